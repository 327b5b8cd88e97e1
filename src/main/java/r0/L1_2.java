package r0;

/** navigation's navOptions { ... }: n runs the block on a new builder and gives the options. */
public final class L1_2 {
    private L1_2() {
    }

    public static A_2 n(kotlin.jvm.functions.Function1<Object, Object> optionsBuilder) {
        B_2 builder = new B_2();
        optionsBuilder.invoke(builder);
        return builder.build();
    }
}
