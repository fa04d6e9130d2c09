package app.epg2;

/**
 * The guide's open sheet, one of the overlays EpgStateHandler checks before it acts; the guide
 * opens none, so its state stays null.
 */
public final class OverlaySheetState {
}
