package practice;

/** The screen hosting practice pages: told when the user has answered a page. */
public interface PracticeHost {
    void onPracticeAnswered();
}
