/*
 * Row holder that stores a callback and a click function passed in by its creator, and looks up a
 * label TextView and a marker view once at construction, so binding never searches the view tree
 * again.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.practice.ui.MapperLambda;

public final class DayViewHolder extends B0.A0_2 {
    public final M6.Y_2 callback;
    public final C6.l_2 onDayClick;
    public final TextView dayLabel;
    public final View markerView;

    public DayViewHolder(View view, M6.Y_2 dayCallback, MapperLambda mapperLambda) {
        super(view);
        this.callback = dayCallback;
        this.onDayClick = mapperLambda;
        this.dayLabel = (TextView) view.findViewById(2131362768);
        this.markerView = view.findViewById(2131362108);
    }
}
