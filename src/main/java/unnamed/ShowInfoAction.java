/*
 * Command that keeps the model given at construction and, when run, shows the info text that the
 * static Model.getInfo derives from it.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowInfoAction implements Command {
    private Model model;

    static {
        CalraRel.classLoaded("rs");
    }

    ShowInfoAction(Model model) {
        this.model = model;
    }


    public final void execute() {
        ImageUtil.showInfo(Model.getInfo(model));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rs");
    }

    public static void staticSuperCleaningRoutine() {}
}
