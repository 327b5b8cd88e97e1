/*
 * Builds the subscription screen's header as a single-row RecyclerView adapter. The row is
 * assembled in code when it is created rather than inflated from a layout, and since it shows no
 * per-position data, binding does nothing.
 */
package recycler;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.zalrotec.R;

/** The subscription screen's top row: a back arrow (the click action given) and the screen title. */
public final class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final android.view.View.OnClickListener backAction;

    public UserAdapter(android.view.View.OnClickListener backAction) {
        this.backAction = backAction;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so the header row is the only position the list ever has.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16 dp to pixels with the display density, e.g. 16 × 2.0 = 32 px on a
        // 2.0-density screen. The same value pads the row on all four sides and the title on its
        // left and right.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        ImageView back = new ImageView(parent.getContext());
        back.setImageResource(R.drawable.abc_ic_ab_back_material);
        // The back arrow runs the listener given to the constructor; the adapter itself decides
        // nothing about what going back does.
        back.setOnClickListener(backAction);
        row.addView(back);
        TextView title = new TextView(parent.getContext());
        title.setText("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9");
        title.setTextSize(20);
        title.setPadding(padding, 0, padding, 0);
        row.addView(title);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract, and
        // the row keeps no child references that binding would update.
        return new RecyclerView.ViewHolder(row) {
        };
    }
}
