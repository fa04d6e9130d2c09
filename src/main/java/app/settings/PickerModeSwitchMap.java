package app.settings;

/**
 * Maps ImportResult ordinals for switch statements. A slot left at 0 has no case.
 */
public abstract class PickerModeSwitchMap {
    public static final int[] $SwitchMap$app$settings$ImportResult;

    static {
        // The size follows the number of ImportResult constants. A missing constant is skipped by
        // the catch.
        int[] ordinals = new int[ImportResult.values().length];
        try {
            ImportResult mode = ImportResult.CREATE;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ImportResult mode = ImportResult.RESTORE;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$ImportResult = ordinals;
    }
}
