package app.settings;

/**
 * The on and off rows of the player settings page: one action class for the three switches, picked
 * by kind. An even kind (2, 4, 6) sends true to the callback, an odd kind (3, 5, 7) sends false.
 */
public final class SeriesOrganizer extends E4.l_2 implements D4.a_2 {
    public final int kind;
    public final D4.c_2 callback;

    public SeriesOrganizer(int kind, D4.c_2 callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object o() {
        this.callback.j(Boolean.valueOf(this.kind % 2 == 0));
        return q4.m_2.a;
    }
}
