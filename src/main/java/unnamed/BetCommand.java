/*
 * Action that reads a bet amount from the achievements input field and checks it against the
 * player's coins. It then sends the bet through NetworkManager and clears every slot's ready flag.
 */
package unnamed;

import calrarel.CalraRel;

final class BetCommand implements Action {

    private TaskList taskList;

    static {
        CalraRel.classLoaded("ts");
    }

    BetCommand(TaskList taskList) {
        this.taskList = taskList;
    }

    @Override
    public final void execute() {
        try {
            int bet;
            // A negative amount returns with the dialog still open. Non-numeric text throws
            // NumberFormatException, which the empty catch swallows, also leaving the dialog open.
            // Zero passes.
            if ((bet = Integer.parseInt(GameScreen.achievements.input.getText())) < 0) {
                return;
            }
            GameScreen.hideDialog();
            // The dialog is already hidden here, so an over-limit bet, such as 150 with 100 coins,
            // ends at the message with no bet sent.
            if (bet > TerrainMidlet.player.coins) {
                GameScreen.showMessage("Bạn chỉ có " + TerrainMidlet.player.coins
                        + " xu. Bạn chỉ có thể đặt tối đa được bao nhiêu đây.");
                return;
            }
            NetworkManager.getInstance().placeBet(bet);
            int i = 0;

            // Runs only after placeBet, so no slot keeps its earlier ready state once a bet is
            // sent.
            while (i < this.taskList.slots.size()) {
                ((PlayerSlot) this.taskList.slots.elementAt(i)).ready = false;
                ++i;
            }
        } catch (Exception e) {
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ts");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
