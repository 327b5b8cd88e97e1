/*
 * Four row kinds in ordinal order: header, item, tips block and footer.
 */
package app.ui.adapter;

public enum ListItemType {
    HEADER,
    ITEM,
    TIPS_BLOCK,
    FOOTER;
}
