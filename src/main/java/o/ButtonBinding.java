package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shrunk view binding shared by several small layouts; kind tells which one. Kind 11 is the Leitner
 * word list: root, the empty-list text, the list and the included header. Kind 12 is the theme
 * picker: root, the close button, the submit button and the theme text field.
 */
public final class ButtonBinding {
    public final int kind;
    public View root;
    public TextView emptyText;
    public RecyclerView list;
    public Object header;
    public Object closeButton;
    public Object submitButton;
    public Object dispatchingAndroidInjector;

    public ButtonBinding(LinearLayout root, TextView emptyText, RecyclerView list, Object header, int kind) {
        this.kind = kind;
        this.root = root;
        this.emptyText = emptyText;
        this.list = list;
        this.header = header;
    }

    public ButtonBinding(LinearLayout root, android.widget.ImageView closeButton, View submitButton, TextView input, int kind) {
        this.kind = kind;
        this.root = root;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.dispatchingAndroidInjector = input;
    }

    public View getRoot() {
        return root;
    }
}
