/*
 * View-level component that stores only the singleton component passed to its constructor and
 * declares no methods, tying several practice-UI interfaces to one object.
 */
package app.di;

import app.generated.GeneratedComponent;
import app.practice.ui.MatchPracticeListener;
import app.practice.ui.PracticeUiCallback;
import app.practice.ui.PracticeUiEntry;
import app.practice.ui.PracticeUiHandler;

public final class ViewComponentImpl implements GeneratedComponent, PracticeUiHandler, PracticeUiEntry, MatchPracticeListener, PracticeUiCallback {
    public final SingletonComponentImpl singletonComponent;

    public ViewComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonComponent = singletonImpl;
    }
}
