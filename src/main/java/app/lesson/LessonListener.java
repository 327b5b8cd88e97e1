package app.lesson;

/** Hilt entry point of the lesson screens: the fragment component implements it. */
public interface LessonListener {
}
