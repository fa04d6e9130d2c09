package scrollstate;

/** The scroll state that the guide's previous and next keys move. */
public interface EpgStore {
}
