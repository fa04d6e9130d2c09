package kotlincore;

import kotlin.Unit;

/** The Unit value under the name the files use. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;


    private UnitValue() {
    }
}
