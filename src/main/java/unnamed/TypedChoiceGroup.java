/*
 * A ChoiceGroup that keeps the choice type given to its constructor; getChoiceType returns it.
 */
package unnamed;

import javax.microedition.lcdui.ChoiceGroup;

import calrarel.CalraRel;

public final class TypedChoiceGroup extends ChoiceGroup {

    private int choiceType;

    static {
        CalraRel.classLoaded("nx");
    }

    public TypedChoiceGroup(String label, int choiceType) {
        super(label, choiceType);
        this.choiceType = choiceType;
    }

    public final int getChoiceType() {
        return choiceType;
    }

    public static void staticClinitSuperClone() { CalraRel.classLoaded("nx"); }
    public static void staticSuperCleaningRoutine() { }
}
