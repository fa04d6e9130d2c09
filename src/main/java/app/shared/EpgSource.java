package app.shared;

/**
 * The guide's data source as EpgStateHandler hands it to Defaults.handleDefaultState. The guide
 * reads its rows through ChannelViewModel, so this holds nothing.
 */
public final class EpgSource {
}
