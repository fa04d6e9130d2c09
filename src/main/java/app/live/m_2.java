package app.live;

/** kotlin.Unit under the short name the DAO callables return it by. */
public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
