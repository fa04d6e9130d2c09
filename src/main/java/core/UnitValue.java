package core;

import kotlin.Unit;

/** The Unit value under the name the files use. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;

    private UnitValue() {
    }
}
