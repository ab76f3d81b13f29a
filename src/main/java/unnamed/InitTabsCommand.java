/*
 * Shows a TabBar on the owner DialogScreen, creating and adding it on first use. It then wires the
 * bar's select and change commands, lays the owner out, focuses the bar and sets the owner's mode
 * to 4.
 */
package unnamed;

import calrarel.CalraRel;

final class InitTabsCommand implements Command {
    final DialogScreen owner;

    static {
        CalraRel.classLoaded("nm");
    }

    InitTabsCommand(DialogScreen owner) {
        this.owner = owner;
    }

    @Override // Command
    public final void execute() {
        // The bar is created only once per owner; later runs reuse it but replace both handlers
        // with fresh instances.
        if (DialogScreen.getActiveList(this.owner) == null) {
            DialogScreen.setActiveList(this.owner, new TabBar());
            this.owner.addComponent(DialogScreen.getActiveList(this.owner));
        }
        DialogScreen.getActiveList(this.owner).setVisible(true);
        DialogScreen.getActiveList(this.owner).onSelect = new InsertSmileyCommand(this);
        DialogScreen.getActiveList(this.owner).onChange = new CloseSmileyListCommand(this);
        this.owner.layoutComponents();
        DialogScreen.getActiveList(this.owner).setFocused(true);
        this.owner.state = 4;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
