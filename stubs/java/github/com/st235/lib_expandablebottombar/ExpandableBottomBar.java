/*
 * Stands in for the view of the library com.github.st235:expandablebottombar
 * (github.com.st235.lib_expandablebottombar.ExpandableBottomBar), which no registry serves. It
 * carries only what the app calls: the menu (getMenu(), whose a(id) selects an item), the
 * item-selected listener, and one child view per menu item whose id is the item's id.
 * The items come from the menu resource named by the app:exb_items attribute. Tapping an item
 * selects it and tells the listener (view, item, true); a selection through the menu tells it
 * with false. The selected item shows its title, the others only their icons.
 */
package github.com.st235.lib_expandablebottombar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.ui.bottombar.c_2;
import app.ui.bottombar.f_2;

import C6.q_2;

public class ExpandableBottomBar extends LinearLayout {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final c_2 menu = new c_2(this::select);
    private q_2 onItemSelectedListener;
    private int selectedId = View.NO_ID;

    public ExpandableBottomBar(Context context) {
        this(context, null);
    }

    public ExpandableBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "exb_items", 0);
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public final f5.b_2 getMenu() {
        return menu;
    }

    public final void setOnItemSelectedListener(q_2 listener) {
        this.onItemSelectedListener = listener;
    }

    private void inflateMenu(int menuRes) {
        Menu source = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, source);
        for (int i = 0; i < source.size(); i++) {
            MenuItem menuItem = source.getItem(i);
            f_2 item = new f_2(menuItem.getItemId(), menuItem.getTitle(), menuItem.getIcon());
            menu.items.add(item);
            addView(createItemView(item), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (!menu.items.isEmpty()) {
            selectedId = menu.items.get(0).c;
        }
        refresh();
    }

    private View createItemView(f_2 item) {
        LinearLayout itemView = new LinearLayout(getContext());
        itemView.setId(item.c);
        itemView.setOrientation(HORIZONTAL);
        itemView.setGravity(Gravity.CENTER);
        itemView.setClickable(true);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        itemView.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(item.icon);
        itemView.addView(icon);
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setPadding(padding / 2, 0, 0, 0);
        itemView.addView(title);
        itemView.setOnClickListener(v -> select(item.c, true));
        return itemView;
    }

    private void select(int id, boolean byUser) {
        f5.f_2 item = find(id);
        if (item == null || id == selectedId) {
            return;
        }
        selectedId = id;
        refresh();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.invoke(findViewById(id), item, byUser);
        }
    }

    private f5.f_2 find(int id) {
        for (f5.f_2 item : menu) {
            if (item.c == id) {
                return item;
            }
        }
        return null;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = child.getId() == selectedId;
            child.setSelected(selected);
            View title = ((LinearLayout) child).getChildAt(1);
            title.setVisibility(selected ? VISIBLE : GONE);
            ((TextView) title).setTypeface(((TextView) title).getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
