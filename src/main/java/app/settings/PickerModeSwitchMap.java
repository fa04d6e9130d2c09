package app.settings;

/**
 * Maps PickerMode ordinals for switch statements. A slot left at 0 has no case.
 */
public abstract class PickerModeSwitchMap {
    public static final int[] $SwitchMap$app$settings$PickerMode;

    static {
        // The size follows the number of PickerMode constants. A missing constant is skipped by
        // the catch.
        int[] ordinals = new int[PickerMode.values().length];
        try {
            PickerMode mode = PickerMode.CREATE;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PickerMode mode = PickerMode.CREATE;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$PickerMode = ordinals;
    }
}
