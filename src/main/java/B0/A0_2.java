package B0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under its short names: a is itemView, s the adapter that bound it, b() the binding-adapter position. */
public abstract class A0_2 extends RecyclerView.ViewHolder {
    public final View a;
    public b0_2 s;

    public A0_2(View view) {
        super(view);
        this.a = view;
    }

    public final int b() {
        return getBindingAdapterPosition();
    }
}
