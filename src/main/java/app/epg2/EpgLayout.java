package app.epg2;

/** The guide layout's base size unit, in dp. */
public final class EpgLayout {
    public static final float baseSize = Defaults.baseDp;

    private EpgLayout() {
    }
}
