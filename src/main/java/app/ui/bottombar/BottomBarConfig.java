/*
 * Bundles a bottom bar, its selection host and a starting index, plus a mutable enabled flag that
 * starts false. The constructor needs a non-null callback, because it reads callback.index.
 */
package app.ui.bottombar;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

import selection.SelectionListener;

import java.lang.ref.WeakReference;

public final class BottomBarConfig {

  public final SelectionListener host;
  public final ExpandableBottomBar bottomBar;
  public final int initialIndex;
  public boolean enabled;

  public BottomBarConfig(ResultSheetCallback callback, ExpandableBottomBar bar,
      SelectionListener host) {
    this.bottomBar = bar;
    this.host = host;
    new WeakReference<>(host);
    this.initialIndex = callback.index;
  }
}
