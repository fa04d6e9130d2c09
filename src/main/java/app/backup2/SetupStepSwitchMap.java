/*
 * Static lookup tables that turn enum ordinals into case numbers starting at 1, built once when
 * the class initializes. Ordinals that are not assigned keep the array default of 0.
 */
package app.backup2;

import app.playlist.ProviderType;

/**
 * Switch lookup table. The LoadState table is built and kept in the field.
 */
public abstract class SetupStepSwitchMap {
    /**
     * Indexed by LoadState ordinal. Ordinals 3, 4, 5, 0, 1, 2 and 6 map to 1 through 7 in that
     * order, so ordinal 3 reads 1 and ordinal 0 reads 4.
     */
    public static final int[] $SwitchMap$app$backup2$LoadState;

    static {
        // Sized by LoadState.values(), which must hold at least seven constants. A shorter enum
        // throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not catch.
        int[] loadStateMap = new int[LoadState.values().length];
        try {
            loadStateMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState welcome = LoadState.WELCOME;
            loadStateMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState welcome = LoadState.WELCOME;
            loadStateMap[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState welcome = LoadState.WELCOME;
            loadStateMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState welcome = LoadState.WELCOME;
            loadStateMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState welcome = LoadState.WELCOME;
            loadStateMap[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState welcome = LoadState.WELCOME;
            loadStateMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // ProviderType ordinals 0 to 3 map to 1 to 4, so at least four constants are needed for
        // the same reason.
        int[] providerTypeMap = new int[ProviderType.values().length];
        try {
            providerTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProviderType xtream = ProviderType.XTREAM;
            providerTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProviderType xtream = ProviderType.XTREAM;
            providerTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProviderType xtream = ProviderType.XTREAM;
            providerTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$backup2$LoadState = loadStateMap;
    }
}
