package o6;

/** kotlin.Unit under its shrunk name: the single value a Unit-returning lambda gives back. */
public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
