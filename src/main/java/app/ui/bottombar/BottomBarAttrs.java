/*
 * Holds two fixed arrays of attribute resource ids. When used as a styleable set, their order, not
 * just their contents, fixes the index at which each attribute is read.
 */
package app.ui.bottombar;

// Attribute resource ids
public abstract class BottomBarAttrs {

  public static final int[] platformAttrs = { 16842754, 16842960, 16843233, 2130969049, 2130969050,
      2130969051 };
  public static final int[] bottomBarAttrs = { 2130969047, 2130969048, 2130969052, 2130969054,
      2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061,
      2130969062, 2130969063, 2130969064, 2130969065 };
}
