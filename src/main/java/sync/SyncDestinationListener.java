package sync;

import android.view.View;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

import ir.zalrotec.ui.activity.MainActivity;

import r0.m_2;
import r0.u_2;
import r0.x_2;

/** Main-screen destination listener (kind 1): the bottom bar shows only on the destinations it has items for. */
public final class SyncDestinationListener implements m_2 {
    public final int kind;
    public final MainActivity activity;

    public SyncDestinationListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(x_2 controller, u_2 destination) {
        ExpandableBottomBar bar = (ExpandableBottomBar) activity.binding.bottomBar;
        bar.setVisibility(bar.findViewById(destination.u.a) != null ? View.VISIBLE : View.GONE);
    }
}
