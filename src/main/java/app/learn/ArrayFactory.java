/*
 * Builds a new, all-null o6.f_2 array with one slot per stored flow; for example, three flows give
 * an array of length three.
 */
package app.learn;

public final class ArrayFactory implements C6.a_2 {
    public final P6.g_2[] flows;

    public ArrayFactory(P6.g_2[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        return new o6.f_2[this.flows.length];
    }
}
