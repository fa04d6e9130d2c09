/*
 * Holds five R.b_2 values created once when the class loads. Each one gets a fixed int, the flag
 * false and one ActionType constant, for the track icon, label, status, actions and divider.
 */
package app.epg2;

public abstract class TrackMenuComposables {
    public static final R.b_2 trackTypeIcon = new R.b_2(-752845948, false, ActionType.TRACK_TYPE_ICON);

    public static final R.b_2 trackLabel = new R.b_2(-1036365650, false, ActionType.TRACK_LABEL);

    public static final R.b_2 trackStatus = new R.b_2(395711223, false, ActionType.TRACK_STATUS);

    public static final R.b_2 trackActions = new R.b_2(504420763, false, ActionType.TRACK_ACTIONS);

    public static final R.b_2 trackDivider = new R.b_2(1704557431, false, ActionType.TRACK_DIVIDER);
}
