/*
 * Holds a branch number and two untyped values fixed at construction, and each call to invoke runs
 * one body picked by that number. Most bodies return a ViewModelProvider.Factory. They read a
 * ViewModelStoreOwner from a kotlin.Lazy in the argument and return that owner's default factory
 * when it offers a non-null one. Otherwise they cast the receiver to a fragment type and return
 * that fragment's default factory. Three bodies do other work: one tests a string with a regex
 * held by the receiver, one opens SharedPreferences under a name, and one builds the File for a
 * preferences data store under the app's files directory.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;
import ir.zalrotec.ui.fragment.belveVel.BelveVelFragment;
import ir.zalrotec.ui.fragment.belveVelSample.BelveVelSampleFragment;
import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;
import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment;
import ir.zalrotec.ui.fragment.calendar.StreakFragment;
import ir.zalrotec.ui.fragment.chat.ChatFragment;
import ir.zalrotec.ui.fragment.conversation.ConversationFragment;
import ir.zalrotec.ui.fragment.explore.ExploreFragment;
import ir.zalrotec.ui.fragment.explore.ExploreListFragment;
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
import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment;

import java.io.File;

/**
 * Several zero-argument lambdas merged into one class; caseId selects which body runs.
 * Most bodies resolve a view model factory: the owner's default factory if it has one,
 * otherwise the receiver's own default factory.
 */
public final class DispatchLambda extends D6.k implements C6.a_2 {
    /**
     * Branch number. Values 0 to 25, 27 and 28 each have their own case, and any other value runs
     * the default case. Changing the value sends the lambda to a body with different casts, so the
     * receiver and argument must fit the new case.
     */
    public final int caseId;
    /**
     * The object the chosen body works on. It is a fragment in the factory cases, a Context in
     * cases 21 and 22, and a textutil.MapTransform in case 10. It is stored as Object and cast
     * only inside a branch, so a wrong type fails with ClassCastException during invoke, not here.
     */
    public final Object receiver;
    /**
     * The second input. It is a kotlin.Lazy holding a ViewModelStoreOwner in every factory case, a
     * String in cases 10 and 21, and a Z.b_2 in case 22. Case 22 reads only that object's a field,
     * as the base of the file name.
     */
    public final Object argument;

    /**
     * Stores the three values without any check. A null or wrongly typed value shows up only when
     * invoke reaches the cast or call that uses it in the chosen branch.
     */
    public DispatchLambda(int caseId, Object receiver, Object argument) {
        super(0);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Nothing is cached between calls. Each call runs the chosen branch again: it reads the Lazy
     * again, asks for the factory again, or builds a new File object. Callers that need one
     * instance must keep the result themselves.
     */
    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // The Lazy is read before the receiver is touched. A Lazy whose initializer throws
                // makes the branch throw before any factory lookup, and an argument that is not a
                // kotlin.Lazy fails this cast first.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                // instanceof is false for null. A null owner and an owner without the interface
                // therefore both give null here, and both go to the receiver fallback.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // The && makes the assignment run only for a non-null owner. An owner whose
                // getDefaultViewModelProviderFactory returns null also falls through instead of
                // being returned. For example, an owner that is an androidx Fragment offering a
                // factory returns at this point, and the receiver is never read.
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // For caseId 0 the receiver is the CefrLevelFragment that built this lambda. The cast is reached only when the owner gave no factory, so
                // a receiver of the wrong type can go unnoticed for as long as the owner supplies
                // one. The same holds for the receiver cast in every branch of this shape.
                CefrLevelFragment fragment = (CefrLevelFragment) this.receiver;

                // The fallback result is returned as is, with no null check. Only case 9 checks
                // it.
                return fragment.getDefaultViewModelProviderFactory();
            }
            // Cases 1 and 2 cast the receiver only to androidx Fragment, so any fragment subclass
            // passes. The other factory cases each demand one exact fragment class.
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // When the owner is a different object from this fragment, the two factories may
                // differ. Which one is returned depends only on whether the owner offers a
                // non-null factory.
                androidx.fragment.app.Fragment factoryOwner = (androidx.fragment.app.Fragment) this.receiver;

                return factoryOwner.getDefaultViewModelProviderFactory();
            }
            // Same steps as case 1, apart from the local name. Any Fragment subclass passes the
            // cast here too.
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                androidx.fragment.app.Fragment langViewHolder = (androidx.fragment.app.Fragment) this.receiver;

                return langViewHolder.getDefaultViewModelProviderFactory();
            }
            // The cases from here on, except 10, 21 and 22, repeat the case 0 steps. Each differs
            // only in the fragment class the fallback cast requires; this one requires an
            // AiChatFragment.
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                AiChatFragment aiChatFragment = (AiChatFragment) this.receiver;

                return aiChatFragment.getDefaultViewModelProviderFactory();
            }
            // Trace with an owner that is a ViewModelStoreOwner but not a
            // HasDefaultViewModelProviderFactory: instanceof gives null, the if is skipped, and
            // the BelveVelFragment's own factory is returned.
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                BelveVelFragment belveVelFragment = (BelveVelFragment) this.receiver;

                return belveVelFragment.getDefaultViewModelProviderFactory();
            }
            // Trace with an owner that offers a non-null factory: the if returns it at once. The
            // result is then the owner's factory, not the BelveVelSampleFragment's.
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                BelveVelSampleFragment belveVelSampleFragment = (BelveVelSampleFragment) this.receiver;

                return belveVelSampleFragment.getDefaultViewModelProviderFactory();
            }
            // The owner check comes before the receiver on purpose. Reversing the two steps would
            // make the AudioPlayerFragment's factory win even when the owner supplies one.
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) this.receiver;

                return audioPlayerFragment.getDefaultViewModelProviderFactory();
            }
            // The BelleLorFragment fallback is reached only after both the instanceof test and the
            // null test of the owner's factory have failed.
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                BelleLorFragment belleLorFragment = (BelleLorFragment) this.receiver;

                return belleLorFragment.getDefaultViewModelProviderFactory();
            }
            // An argument that is not a kotlin.Lazy throws ClassCastException on the first line of
            // this branch, before the StreakFragment cast is ever reached.
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                StreakFragment streakFragment = (StreakFragment) this.receiver;

                return streakFragment.getDefaultViewModelProviderFactory();
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                ChatFragment chatFragment = (ChatFragment) this.receiver;

                // Unlike the other factory branches, this one passes the fragment's factory
                // through Intrinsics.checkNotNullExpressionValue with a label before returning it. The owner path above returns
                // without that step.
                ViewModelProvider.Factory fragmentFactory = chatFragment.getDefaultViewModelProviderFactory();

                // If the fragment's factory is null, this throws NullPointerException naming
                // defaultViewModelProviderFactory, so the caller never receives null from this
                // branch.
                Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
                return fragmentFactory;
            }
            // This branch produces neither a factory nor a file. It casts the receiver to
            // textutil.MapTransform, reads its regex field, and returns what matches gives for the
            // argument cast to String. A non-String argument fails that cast.
            case 10:
                return ((textutil.MapTransform) this.receiver).regex.matches((String) this.argument);
            // ConversationFragment fallback. Unlike case 9, a null factory from the fragment would
            // be returned to the caller as null.
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                ConversationFragment conversationFragment = (ConversationFragment) this.receiver;

                return conversationFragment.getDefaultViewModelProviderFactory();
            }
            // Cases 12 and 13 need different receivers, ExploreFragment and ExploreListFragment,
            // even though both classes share a package. Passing one where the other is expected
            // fails the fallback cast.
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                ExploreFragment exploreFragment = (ExploreFragment) this.receiver;

                return exploreFragment.getDefaultViewModelProviderFactory();
            }
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                ExploreListFragment exploreListFragment = (ExploreListFragment) this.receiver;

                return exploreListFragment.getDefaultViewModelProviderFactory();
            }
            // invoke returns Object, so callers must cast the result to ViewModelProvider.Factory.
            // Both paths here return that type, whether from the owner or from the
            // GrammarPlayerFragment.
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                GrammarPlayerFragment grammarPlayerFragment = (GrammarPlayerFragment) this.receiver;

                return grammarPlayerFragment.getDefaultViewModelProviderFactory();
            }
            // Trace with a Lazy whose value is null: the cast to ViewModelStoreOwner passes,
            // instanceof is false, and the LearnFragment's factory is returned.
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                LearnFragment learnFragment = (LearnFragment) this.receiver;

                return learnFragment.getDefaultViewModelProviderFactory();
            }
            // Cases 16, 17 and 18 each name a different Leitner fragment class in the fallback
            // cast, so the three case numbers are not interchangeable.
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                LeitnerEntryFragment leitnerEntryFragment = (LeitnerEntryFragment) this.receiver;

                return leitnerEntryFragment.getDefaultViewModelProviderFactory();
            }
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                LeitnerReviewFragment leitnerReviewFragment = (LeitnerReviewFragment) this.receiver;

                return leitnerReviewFragment.getDefaultViewModelProviderFactory();
            }
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                LeitnerVocabListFragment leitnerVocabListFragment = (LeitnerVocabListFragment) this.receiver;

                return leitnerVocabListFragment.getDefaultViewModelProviderFactory();
            }
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                LessonDetailFragment lessonDetailFragment = (LessonDetailFragment) this.receiver;

                return lessonDetailFragment.getDefaultViewModelProviderFactory();
            }
            // IntroLevelAssessmentFragment fallback. Like the other cases of this shape, it never
            // reads anything from the argument except the Lazy's value.
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                IntroLevelAssessmentFragment introLevelAssessmentFragment = (IntroLevelAssessmentFragment) this.receiver;

                return introLevelAssessmentFragment.getDefaultViewModelProviderFactory();
            }
            case 21: {
                // Cases 21 and 22 treat the receiver as a Context rather than a fragment and never
                // touch a Lazy. Mode 0 is Context.MODE_PRIVATE, so only the calling app can access
                // the preferences file. The argument is the preferences name.
                SharedPreferences sharedPreferences = ((Context) this.receiver).getSharedPreferences((String) this.argument, 0);
                // A null from getSharedPreferences throws NullPointerException carrying this
                // label, instead of returning null.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            }
            case 22: {
                // Preferences data store file: <files dir>/datastore/<name>.preferences_pb
                Context context = (Context) this.receiver;
                // The context is only null-checked here. The directory comes from its application
                // context, so passing an Activity still puts the file in the app-wide files
                // directory.
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                // The name is the only part of the argument used. A null name makes
                // checkNotNullParameter throw before any path is built.
                String name = ((Z.b_2) this.argument).a;
                Intrinsics.checkNotNullParameter(name, "name");
                // Worked example: a name of "user" becomes "user.preferences_pb".
                String concat = name.concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(concat, "fileName");
                // Only the File object is built; no directory or file is created on disk here.
                // Continuing the example, the result is the path datastore/user.preferences_pb
                // resolved under getFilesDir().
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(concat));
            }
            // Cases 23, 24 and 25 require EditProfileFragment, EnterProfileFragment and
            // ProfileFragment in turn. Each caseId fits only its own class on the fallback path.
            case 23: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.receiver;

                return editProfileFragment.getDefaultViewModelProviderFactory();
            }
            case 24: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                EnterProfileFragment enterProfileFragment = (EnterProfileFragment) this.receiver;

                return enterProfileFragment.getDefaultViewModelProviderFactory();
            }
            case 25: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                ProfileFragment profileFragment = (ProfileFragment) this.receiver;

                return profileFragment.getDefaultViewModelProviderFactory();
            }
            // The numbering resumes at 27 after case 25. This case needs a ReadingPageFragment
            // receiver when the owner gives no factory.
            case 27: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                ReadingPageFragment readingPageFragment = (ReadingPageFragment) this.receiver;

                return readingPageFragment.getDefaultViewModelProviderFactory();
            }
            // SettingsFragment fallback. Its steps are the same as case 27 apart from the class
            // named in the cast.
            case 28: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                SettingsFragment settingsFragment = (SettingsFragment) this.receiver;

                return settingsFragment.getDefaultViewModelProviderFactory();
            }
            // Reached for every caseId without its own case, such as 26, 29 or -1. Each of these
            // needs a kotlin.Lazy argument and, on the fallback path, a StoryPlayerFragment
            // receiver.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                StoryPlayerFragment storyPlayerFragment = (StoryPlayerFragment) this.receiver;

                return storyPlayerFragment.getDefaultViewModelProviderFactory();
            }
        }
    }
}
