package app.collect;

/**
 * Shared state that BandwidthMeter holds in a static field; BaseDataSource reads it before each
 * update of a meter.
 */
public final class ListIndexState {
}
