package app.settings;

/** Selects one option of a settings page row: hands the option to the row's callback. */
public final class OptionSelectLambda extends E4.l_2 implements D4.a_2 {
    public final D4.c_2 callback;
    public final int kind;
    public final Object option;

    public OptionSelectLambda(D4.c_2 callback, int kind, Object option) {
        super(0);
        this.callback = callback;
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object o() {
        this.callback.j(this.option);
        return q4.m_2.a;
    }
}
