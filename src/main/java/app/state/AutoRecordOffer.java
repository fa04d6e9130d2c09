package app.state;

/**
 * An offer to record a programme every week, shown in a weekly auto-record prompt.
 */
public interface AutoRecordOffer {
}
