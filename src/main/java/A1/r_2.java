package A1;

/**
 * The playlist parser factory that MediaEventRelay implements and wraps: o() gives the parser for
 * a playlist of unknown kind, r(...) the one for a media playlist read after the given multivariant
 * playlist.
 */
public interface r_2 {
    J1.p_2 o();

    J1.p_2 r(app.live.MultivariantPlaylist request, app.live.MediaPlaylist parser);
}
