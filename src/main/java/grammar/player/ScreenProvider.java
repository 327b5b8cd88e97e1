/*
 * Serves as a zero-argument provider whose result is picked by id, using captured as the input for
 * that branch. Most ids either return captured cast to a fragment type or treat captured as
 * another ScreenProvider, invoke it and cast the result to ViewModelStoreOwner, so a
 * fragment-returning instance can be wrapped by a second one. The remaining ids release a file
 * path from a shared collection, fetch a practice fragment's activity, size an array from a flow
 * array, or check a preferences file name.
 */
package grammar.player;

import W.Q_2;

import androidx.lifecycle.ViewModelStoreOwner;

import holder.FragmentHolder;

import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;
import ir.zalrotec.ui.fragment.learn.LearnFragment;
import ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment;
import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment;
import ir.zalrotec.ui.fragment.leitner.LeitnerVocabListFragment;
import ir.zalrotec.ui.fragment.lessonDetail.LessonDetailFragment;
import ir.zalrotec.ui.fragment.levelAssesment.IntroLevelAssessmentFragment;
import ir.zalrotec.ui.fragment.profile.EditProfileFragment;
import ir.zalrotec.ui.fragment.profile.EnterProfileFragment;
import ir.zalrotec.ui.fragment.profile.ProfileFragment;
import ir.zalrotec.ui.fragment.reading.ReadingPageFragment;
import ir.zalrotec.ui.fragment.setting.SettingsFragment;

import app.practice.PracticeFragment;

import provider.ValueProvider;

import java.io.File;

public final class ScreenProvider extends D6.k implements C6.a_2 {
    /**
     * Selects the switch branch in invoke; any id above 28 falls to the default, which behaves
     * like the wrapping cases.
     */
    public final int id;
    /**
     * Its expected type depends on id: a fragment, another ScreenProvider, a File, a
     * FragmentHolder, a flow array or a ValueProvider; a mismatch throws ClassCastException in
     * invoke.
     */
    public final Object captured;

    public ScreenProvider(int id, Object obj) {
        super(0);
        this.id = id;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return (GrammarPlayerFragment) this.captured;
            case 1:
                // Delegates to the nested provider, so new ScreenProvider(1, new ScreenProvider(0,
                // fragment)) returns that fragment as a ViewModelStoreOwner.
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 2:
                return (LearnFragment) this.captured;
            case 3:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 4:
                return (LeitnerEntryFragment) this.captured;
            case 5:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 6:
                return (LeitnerReviewFragment) this.captured;
            case 7:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 8:
                return (LeitnerVocabListFragment) this.captured;
            case 9:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 10:
                return (LessonDetailFragment) this.captured;
            case 11:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 12:
                // The removal runs while holding the monitor of Q_2.d and is keyed by the absolute
                // path, so a relative File and its absolute form reach the same entry.
                Object lock = Q_2.d;
                File file = (File) this.captured;
                // Releases the file path so it can be opened again.
                synchronized (lock) {
                    Q_2.c.remove(file.getAbsolutePath());
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                return (IntroLevelAssessmentFragment) this.captured;
            case 14:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 15:
                return (PracticeFragment) this.captured;
            case 16:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 17:
                // Captured is a FragmentHolder whose target must be a PracticeFragment;
                // requireActivity throws IllegalStateException if that fragment is not attached.
                return ((PracticeFragment) ((FragmentHolder) this.captured).target).requireActivity();
            case 18:
                // Returns a new array of nulls as long as the captured flow array, so three flows
                // give an Object[3].
                return new Object[((kotlinx.coroutines.flow.Flow[]) this.captured).length];
            case 19:
                return (EditProfileFragment) this.captured;
            case 20:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 21:
                return (EnterProfileFragment) this.captured;
            case 22:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 23:
                return (ProfileFragment) this.captured;
            case 24:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 25:
                // The file is fetched from the captured ValueProvider on each call, so the check
                // runs against whatever it returns at that moment.
                File file2 = (File) ((ValueProvider) this.captured).invoke();
                String name = file2.getName();
                // L6.k.b0 is given the name and an empty string, and only an exact result of
                // preferences_pb is accepted; anything else throws IllegalStateException naming
                // the file.
                if (!L6.k.b0(name, "").equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                // On success the absolute form of the file is returned, not the provider's file as
                // given.
                return file2.getAbsoluteFile();
            case 26:
                return (ReadingPageFragment) this.captured;
            case 27:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
            case 28:
                return (SettingsFragment) this.captured;
            default:
                return (ViewModelStoreOwner) ((ScreenProvider) this.captured).invoke();
        }
    }
}
