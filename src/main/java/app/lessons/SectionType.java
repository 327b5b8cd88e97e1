/*
 * The three kinds of lesson section, one for each section the lesson parser builds.
 */
package app.lessons;

public enum SectionType {
    VOCAB,
    PHRASES,
    TIPS
}
