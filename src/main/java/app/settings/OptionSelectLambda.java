package app.settings;

/**
 * Selects one option of a settings page row, or a season of the series player's season list
 * (callbacks.SelectAction): hands the option to the row's callback.
 */
public class OptionSelectLambda extends E4.l_2 implements D4.a_2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final Object option;

    public OptionSelectLambda(kotlin.jvm.functions.Function1 callback, int kind, Object option) {
        super(0);
        this.callback = callback;
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object o() {
        this.callback.invoke(this.option);
        return q4.m_2.a;
    }
}
