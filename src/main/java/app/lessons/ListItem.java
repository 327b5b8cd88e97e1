package app.lessons;

/** A row of the tiny-lessons list: a section header, a content card, a tips block or a section footer. */
public abstract class ListItem {
}
