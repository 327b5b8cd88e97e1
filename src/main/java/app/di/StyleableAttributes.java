package app.di;

public abstract class StyleableAttributes {
    /**
     * The array is public and mutable, so element writes affect every reader.
     */
    public static final int[] attributeIds = {16842901, 16843692, 2130968706, 2130968709, 2130968745, 2130968935,
            2130968957, 2130969149, 2130969185, 2130969507, 2130969511, 2130969569, 2130969833, 2130969950};

    /** The ThreeDButton styleable: textSize, fontFamily and the button's own attributes. */
    public static final int[] threeDButton = attributeIds;
}
