package app.ui.adapter;

/** A row of the Leitner vocabulary list: a letter header or a word. */
public abstract class ListItem {
}
