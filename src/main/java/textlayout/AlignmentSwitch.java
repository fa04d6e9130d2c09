package textlayout;

import android.text.Layout;

/** Maps a paragraph alignment, by ordinal, to its case in the ellipsis padding code: 1 is centered, 0 any other. */
public final class AlignmentSwitch {
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
    }

    private AlignmentSwitch() {
    }
}
