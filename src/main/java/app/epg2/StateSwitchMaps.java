/*
 * Fills ordinal-indexed int tables for switching on enums when the class loads, with each write
 * inside a try that swallows NoSuchFieldError; the one published field,
 * $SwitchMap$epg2$PanelState, receives the ScreenState table.
 */
package app.epg2;

import state.ScreenState;

public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$epg2$PanelState;

    static {
        int[] is = new int[PanelState.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PanelState panelState = PanelState.CLOSED;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PanelState panelState = PanelState.CLOSED;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PanelState panelState = PanelState.CLOSED;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[ScreenState.values().length];
        try {
            // ScreenState ordinal 1 maps to 1 and every other ordinal keeps the default 0.
            is1[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$epg2$PanelState = is1;
        int[] is2 = new int[SourceType.values().length];
        try {
            is2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SourceType sourceType = SourceType.STORAGE;
            is2[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
