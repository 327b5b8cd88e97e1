package v6;

/** kotlin.enums.EnumEntries under its shrunk name: the entries of an enum, as an unmodifiable list. */
public abstract class a_2<E> extends java.util.AbstractList<E> {
}
