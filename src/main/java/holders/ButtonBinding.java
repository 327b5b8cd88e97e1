package holders;

/** View binding of fragment_choose_ai_character: the two character layouts and the confirm button. */
public final class ButtonBinding {
    public final Object layout;
    public final Object layout1;
    public final Object button;
    public final int kind;

    public ButtonBinding(Object layout, Object layout1, Object button, int kind) {
        this.layout = layout;
        this.layout1 = layout1;
        this.button = button;
        this.kind = kind;
    }
}
