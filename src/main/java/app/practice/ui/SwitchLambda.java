/*
 * Single-argument callback that runs one of many UI and data actions on a captured object, chosen
 * by a kind number fixed at construction. Each branch casts captured and the argument to the types
 * it expects, so a mismatched pairing fails with ClassCastException only when invoked. The
 * branches forward practice results, enable buttons, prune a date-keyed preferences map, navigate
 * with argument pairs, start list and payment coroutines behind a connectivity check, confirm a
 * delete by double tap and release a mutex. Most branches return Unit, while kind 7 returns null.
 */
package app.practice.ui;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.datastore.DateKeyFactory;
import app.dispatch.LessonLevelsFragment;
import app.dispatch.ResultListFragment;
import app.explore.ExploreListCoroutine;
import app.explore.ExploreListViewModel;
import app.explore.ExploreViewModel;
import app.lesson2.AvatarItemBinding;
import app.lesson2.EditProfileBinding;
import app.lesson2.LessonDetailHelper;
import app.databinding.LessonLevelBinding;
import app.lesson2.SubscriptionBinding;
import app.playersync.ToggleStoryPlayback;
import app.subscription.SepPaymentCoroutine;
import bellelor.CreatePaymentSuspend;
import bellelor.DialogDismissListener;
import leitner.coroutines.LeitnerVocabListLambda;
import network.NetworkMonitor;

import ir.zalrotec.R;
import ir.zalrotec.data.local.table.AiCategory;
import ir.zalrotec.data.local.table.AiCategorySample;
import ir.zalrotec.data.local.table.Explore;
import ir.zalrotec.data.local.table.Lang;
import ir.zalrotec.data.local.table.LessonLevel;
import ir.zalrotec.data.local.table.Player;
import ir.zalrotec.data.local.table.Subscription;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import ir.zalrotec.ui.fragment.belveVel.BelveVelFragment;
import ir.zalrotec.ui.fragment.belveVelSample.BelveVelSampleFragment;
import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment;
import ir.zalrotec.ui.fragment.explore.ExploreFragment;
import ir.zalrotec.ui.fragment.explore.ExploreListFragment;
import ir.zalrotec.ui.fragment.leitner.LeitnerVocabListFragment;
import ir.zalrotec.ui.fragment.profile.EditProfileFragment;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;
import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment;
import ir.zalrotec.ui.fragment.tinyLessons.ThemePickerFragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SwitchLambda implements C6.l_2 {
    /**
     * Selects the branch. Values 0 to 18 pick a numbered case, and any other value reaches the
     * default branch.
     */
    public final int switching_field;
    /**
     * Receiver of the action. Each branch casts it to the fragment, view, factory or mutex it
     * needs.
     */
    public final Object captured;

    public SwitchLambda(int i, Object obj) {
        this.switching_field = i;
        this.captured = obj;
    }

    /**
     * This constructor always builds kind 14, and its second argument is not stored.
     */
    public SwitchLambda(kotlinx.coroutines.sync.Mutex owner, Object other) {
        this.switching_field = 14;
        this.captured = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the branches that finish normally.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.captured;
        switch (this.switching_field) {
            case 0:
                {
                    textutil.MapTransform regex = (textutil.MapTransform) target;
                    Map map = (Map) obj;
                    Intrinsics.checkNotNullParameter(map, "piece");
                    String str2 = (String) p6.j.e0(map.values());
                    // When p6.j.e0 yields null, the empty string is searched instead. MapperLambda
                    // kind 0 turns every match into six underscores.
                    return regex.replace(str2 != null ? str2 : "", new MapperLambda(0));
                }
            case 1:
                {
                    QuizItemView view = (QuizItemView) target;
                    Boolean result = (Boolean) obj;
                    // Unboxing here makes a null result throw NullPointerException before the
                    // callback is reached.
                    result.booleanValue();
                    kotlin.jvm.functions.Function1 resultCallback = view.getOnPracticeResult();
                    // With no callback set, the result is dropped.
                    if (resultCallback != null) {
                        resultCallback.invoke(result);
                    }
                    return unit;
                }
            case 2:
                {
                    // Kinds 2, 3 and 4 are identical to kind 1 except that the captured object is
                    // a ComponentHost.
                    app.base.ComponentHost view = (app.base.ComponentHost) target;
                    Boolean result = (Boolean) obj;
                    result.booleanValue();
                    kotlin.jvm.functions.Function1 resultCallback2 = view.getOnPracticeResult();
                    if (resultCallback2 != null) {
                        resultCallback2.invoke(result);
                    }
                    return unit;
                }
            case 3:
                {
                    app.base.ComponentHost view = (app.base.ComponentHost) target;
                    Boolean result = (Boolean) obj;
                    result.booleanValue();
                    kotlin.jvm.functions.Function1 resultCallback3 = view.getOnPracticeResult();
                    if (resultCallback3 != null) {
                        resultCallback3.invoke(result);
                    }
                    return unit;
                }
            case 4:
                {
                    app.base.ComponentHost view = (app.base.ComponentHost) target;
                    Boolean result = (Boolean) obj;
                    result.booleanValue();
                    kotlin.jvm.functions.Function1 resultCallback4 = view.getOnPracticeResult();
                    if (resultCallback4 != null) {
                        resultCallback4.invoke(result);
                    }
                    return unit;
                }
            case 5:
                {
                    LessonLevelsFragment fragment = (LessonLevelsFragment) target;
                    Intrinsics.checkNotNullParameter((LessonLevel) obj, "it");
                    LessonLevelBinding lessonLevelBinding = fragment.binding;
                    // binding must be non-null when a level arrives, or checkNotNull throws. Any
                    // non-null level enables the continue button.
                    Intrinsics.checkNotNull(lessonLevelBinding);
                    ((ThreeDButton) lessonLevelBinding.continueButton).setEnabled(true);
                    return unit;
                }
            case 6:
                {
                    ResultListFragment fragment = (ResultListFragment) target;
                    Lang lang = (Lang) obj;
                    AvatarItemBinding avatarItemBinding = fragment.binding;
                    Intrinsics.checkNotNull(avatarItemBinding);
                    ((ThreeDButton) avatarItemBinding.button).setEnabled(lang != null);
                    return unit;
                }
            case 7:
                {
                    // Acts as a preferences edit block. It rewrites the given MutablePreferences
                    // in place and returns null instead of Unit.
                    DateKeyFactory dateKeyFactory = (DateKeyFactory) target;
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) obj;
                    // Key for the count of surviving date sets. Its Long value is not a Set, so
                    // the loop below skips it.
                    androidx.datastore.preferences.core.Preferences.Key countKey = DateKeyFactory.KEY;
                    long j = 0L;
                    // Keep only today's entry in every date set and count the sets that still have it
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) preferences.asMap().entrySet()) {
                        // Only Set-valued entries are touched, and each one is either reduced to
                        // today's key or removed.
                        if (entry.getValue() instanceof Set) {
                            androidx.datastore.preferences.core.Preferences.Key key = (androidx.datastore.preferences.core.Preferences.Key) entry.getKey();
                            Set value = (Set) entry.getValue();
                            // today is recomputed for every entry from the current clock through
                            // dateKeyFactory.format.
                            String today = dateKeyFactory.format(System.currentTimeMillis());
                            // Example: entries A={d1,today}, B={today} and C={d1} become A={today}
                            // and B={today}, C is removed, and the count key is set to 2.
                            if (value.contains(today)) {
                                Object[] elements = {today};
                                HashSet set = new HashSet<>(1);
                                Object element = elements[0];
                                Objects.requireNonNull(element);
                                if (!set.add(element)) {
                                    throw new IllegalArgumentException("duplicate element: " + element);
                                }
                                // Stored as an unmodifiable one-element set holding only today's
                                // key.
                                preferences.set(key, Collections.unmodifiableSet(set));
                                j += 1L;
                                continue;
                            }
                            preferences.remove(key);
                        }
                    }
                    // When no set contains today, the count key is removed rather than stored as
                    // zero.
                    if (j == 0L) {
                        preferences.remove(countKey);
                    } else {
                        preferences.set(countKey, j);
                    }
                    return null;
                }
            case 8:
                {
                    BelveVelFragment belveVelFragment = (BelveVelFragment) target;
                    o6.f_2[] pairs = new o6.f_2[2];
                    AiCategory category = (AiCategory) obj;
                    Intrinsics.checkNotNullParameter(category, "item");
                    r0.x_2 navController = a.a_2.l(belveVelFragment);
                    Integer categoryId = category.getId();
                    // Navigates from this fragment with the category's id and title under the keys
                    // categoryId and categoryTitle.
                    pairs[0] = new o6.f_2("categoryId", categoryId);
                    String categoryTitle = category.getTitle();
                    pairs[1] = new o6.f_2("categoryTitle", categoryTitle);
                    navController.b(R.id.action_belveVelFragment_to_belveVelSampleFragment, a.a_2.c(pairs), null);
                    return unit;
                }
            case 9:
                {
                    j0.v_2 belveVelSampleFragment = (BelveVelSampleFragment) target;
                    AiCategorySample sample = (AiCategorySample) obj;
                    Intrinsics.checkNotNullParameter(sample, "item");
                    r0.x_2 findNavController = a.a_2.l(belveVelSampleFragment);
                    BaseBundle bundle = belveVelSampleFragment.y;
                    // Missing fragment arguments fall back to an empty category title and to
                    // English as the language. These values and the sample's title are passed on
                    // under the same key names.
                    String string = bundle != null ? bundle.getString("categoryTitle") : null;
                    if (string == null) {
                        string = "";
                    }
                    BaseBundle bundle2 = belveVelSampleFragment.y;
                    String string2;
                    if (bundle2 == null || (string2 = bundle2.getString("language")) == null) {
                        string2 = "English";
                    }
                    o6.f_2[] pairs = new o6.f_2[3];
                    pairs[0] = new o6.f_2("categoryTitle", string);
                    String sampleTitle = sample.getTitle();
                    pairs[1] = new o6.f_2("sampleTitle", sampleTitle);
                    pairs[2] = new o6.f_2("language", string2);
                    findNavController.b(R.id.action_belveVelSampleFragment_to_aiChatFragment, a.a_2.c(pairs), null);
                    return unit;
                }
            case 10:
                {
                    BelleLorFragment belleLorFragment = (BelleLorFragment) target;
                    Subscription subscription = (Subscription) obj;
                    // Rejects a null subscription before any connectivity check.
                    Intrinsics.checkNotNullParameter(subscription, "sub");
                    NetworkMonitor networkMonitor = belleLorFragment.network;
                    // network is a late-initialized property, so reading it before assignment
                    // throws through throwUninitializedPropertyAccessException.
                    if (networkMonitor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("network");
                        throw null;
                    }
                    // When offline, this shows a dialog with a title, a message and one button
                    // wired to DialogDismissListener kind 0, and nothing is launched.
                    if (!(Boolean) networkMonitor.connected.getValue()) {
                        R3.b_2 dialogBuilder = new R3.b_2(belleLorFragment.Q(), 0)
                                .d("\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a");
                        dialogBuilder.a_3.f = "\u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0627\u0631\u06cc\u062f. \u0644\u0637\u0641\u0627\u064b \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u0633\u067e\u0633 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
                        dialogBuilder.c("\u0628\u0627\u0634\u0647", new DialogDismissListener(0));
                        dialogBuilder.a();
                    } else {
                        LessonDetailHelper lessonDetailHelper = belleLorFragment.binding;
                        Intrinsics.checkNotNull(lessonDetailHelper);
                        ((ProgressBar) lessonDetailHelper.secondary).setVisibility(0);
                        belleLorFragment.Q();
                        bellelor.SubscriptionViewModel subscriptionViewModel = belleLorFragment.getViewModel();
                        int subscriptionId = subscription.getId();
                        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(subscriptionViewModel);
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // Hands the view model's scope, the IO dispatcher and a
                        // CreatePaymentSuspend for this subscription id to
                        // CoroutineLauncher.launch.
                        CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), new CreatePaymentSuspend(subscriptionViewModel, subscriptionId, null), 2);
                    }
                    return unit;
                }
            case 11:
                {
                    ExploreFragment exploreFragment = (ExploreFragment) target;
                    LessonLevel level = (LessonLevel) obj;
                    ExploreViewModel exploreViewModel = exploreFragment.getViewModel();
                    Integer levelId = level != null ? Integer.valueOf(level.getId()) : null;
                    // A null level clears the selection by storing null.
                    exploreViewModel.selectedLevelState.setValue(levelId);
                    return unit;
                }
            case 12:
                {
                    ExploreListFragment exploreListFragment = (ExploreListFragment) target;
                    Explore explore = (Explore) obj;
                    Intrinsics.checkNotNullParameter(explore, "item");
                    ExploreListViewModel viewModel = exploreListFragment.getViewModel();
                    int exploreId = explore.getId();
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // The coroutine for the tapped id starts before any navigation and whatever
                    // the list type.
                    CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), new ExploreListCoroutine(exploreId, viewModel, null), 2);
                    // listType 251 opens artist detail with seven arguments. Types 252 and 253
                    // open series detail with only the first five, and any other type does not
                    // navigate.
                    switch (exploreListFragment.getViewModel().listType) {
                        case 251:
                            {
                                o6.f_2[] pairs = new o6.f_2[7];
                                pairs[0] = new o6.f_2("exploreId", (Integer) explore.getId());
                                pairs[1] = new o6.f_2("imageUrl", explore.getImageUrl());
                                pairs[2] = new o6.f_2("artistName", explore.getArtistName());
                                pairs[3] = new o6.f_2("title", explore.getTitle());
                                pairs[4] = new o6.f_2("titleFa", explore.getTitleFa());
                                o6.f_2 durationPair = new o6.f_2("totalDurationSec", explore.getTotalDurationInSec());
                                o6.f_2 introductionPair = new o6.f_2("introduction", explore.getIntroduction());
                                pairs[5] = durationPair;
                                pairs[6] = introductionPair;
                                Bundle bundle = a.a_2.c(pairs);
                                a.a_2.l(exploreListFragment).b(R.id.action_exploreListFragment_to_artistDetailFragment, bundle, null);
                                break;
                            }
                        case 252:
                        case 253:
                            {
                                o6.f_2[] pairs = new o6.f_2[5];
                                pairs[0] = new o6.f_2("exploreId", (Integer) explore.getId());
                                pairs[1] = new o6.f_2("imageUrl", explore.getImageUrl());
                                pairs[2] = new o6.f_2("artistName", explore.getArtistName());
                                pairs[3] = new o6.f_2("title", explore.getTitle());
                                pairs[4] = new o6.f_2("titleFa", explore.getTitleFa());
                                Bundle bundle = a.a_2.c(pairs);
                                a.a_2.l(exploreListFragment).b(R.id.action_exploreListFragment_to_seriesDetailFragment, bundle, null);
                                break;
                            }
                        default:
                            break;
                    }
                    return unit;
                }
            case 13:
                {
                    LeitnerVocabListFragment leitnerFragment = (LeitnerVocabListFragment) target;
                    // Unboxing tappedId throws NullPointerException for a null argument.
                    Integer tappedId = (Integer) obj;
                    int intValue = tappedId;
                    long currentTimeMillis = System.currentTimeMillis();
                    // cachedCount holds the id awaiting confirmation, and lastRefreshTime holds
                    // the time of its first tap.
                    Integer pendingId = leitnerFragment.cachedCount;
                    // A second tap on the same item within the window deletes it
                    if (pendingId == null || pendingId.intValue() != intValue
                            || currentTimeMillis - leitnerFragment.lastRefreshTime > leitnerFragment.autoAdvanceDelay) {
                        // A first tap, a different id or a gap longer than autoAdvanceDelay arms
                        // the id and shows a short toast. With a 2000 ms window, id 5 tapped at
                        // 1000 and again at 2500 gives a gap of 1500, which is not above 2000, so
                        // the second tap launches. A second tap at 3500 would re-arm instead.
                        leitnerFragment.cachedCount = tappedId;
                        leitnerFragment.lastRefreshTime = currentTimeMillis;
                        Toast.makeText(leitnerFragment.Q(),
                                "\u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u062f\u0648\u0628\u0627\u0631\u0647 \u0636\u0631\u0628\u0647 \u0628\u0632\u0646\u06cc\u062f",
                                0).show();
                    } else {
                        // Launches LeitnerVocabListLambda for the id on the lifecycle scope of
                        // p()'s result. It then clears both fields so that a third tap starts
                        // over.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(leitnerFragment.p()), null, new LeitnerVocabListLambda(leitnerFragment, intValue, null), 3);
                        leitnerFragment.cachedCount = null;
                        leitnerFragment.lastRefreshTime = 0L;
                    }
                    return unit;
                }
            case 14:
                {
                    kotlinx.coroutines.sync.Mutex owner = (kotlinx.coroutines.sync.Mutex) target;
                    Throwable cause = (Throwable) obj;
                    // Releases the captured mutex whatever cause arrives.
                    owner.unlock(null);
                    return unit;
                }
            case 15:
                {
                    EditProfileFragment editProfileFragment = (EditProfileFragment) target;
                    String chosen = (String) obj;
                    Intrinsics.checkNotNullParameter(chosen, "chosen");
                    editProfileFragment.selectedAvatar = chosen;
                    // getIdentifier looks up a drawable by the chosen name in this app's package
                    // and returns 0 when none exists. An unknown name therefore keeps the old
                    // image, although selectedAvatar is still updated.
                    int identifier = editProfileFragment.n().getIdentifier(chosen, "drawable", editProfileFragment.Q().getPackageName());
                    if (identifier != 0) {
                        EditProfileBinding editProfileBinding = editProfileFragment.binding;
                        Intrinsics.checkNotNull(editProfileBinding);
                        ((ImageView) editProfileBinding.avatarImage).setImageResource(identifier);
                    }
                    // Runs in both cases so that the save button reflects the new selectedAvatar.
                    editProfileFragment.refreshSaveButton();
                    return unit;
                }
            case 16:
                {
                    StoryPreviewFragment storyPreviewFragment = (StoryPreviewFragment) target;
                    Player player = (Player) obj;
                    Intrinsics.checkNotNullParameter(player, "player");
                    // Uses the view lifecycle owner's scope, so the toggle is cancelled when the
                    // fragment's view is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(storyPreviewFragment.getViewLifecycleOwner()), null, new ToggleStoryPlayback(storyPreviewFragment, player, null), 3);
                    return unit;
                }
            case 17:
                {
                    SubscriptionFragment subscriptionFragment = (SubscriptionFragment) target;
                    Subscription subscription = (Subscription) obj;
                    Intrinsics.checkNotNullParameter(subscription, "sub");
                    NetworkMonitor networkMonitor = subscriptionFragment.network;
                    if (networkMonitor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("network");
                        throw null;
                    }
                    // Follows the same offline-dialog and launch flow as kind 10, but uses
                    // DialogDismissListener kind 9, requireContext and SepPaymentCoroutine.
                    if (!(Boolean) networkMonitor.connected.getValue()) {
                        R3.b_2 dialogBuilder = new R3.b_2(subscriptionFragment.requireContext(), 0)
                                .d("\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a");
                        dialogBuilder.a_3.f = "\u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0627\u0631\u06cc\u062f. \u0644\u0637\u0641\u0627\u064b \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u0633\u067e\u0633 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
                        dialogBuilder.c("\u0628\u0627\u0634\u0647", new DialogDismissListener(9));
                        dialogBuilder.a();
                    } else {
                        SubscriptionBinding subscriptionBinding = subscriptionFragment.binding;
                        Intrinsics.checkNotNull(subscriptionBinding);
                        ((ProgressBar) subscriptionBinding.progressBar).setVisibility(0);
                        subscriptionFragment.requireContext();
                        app.subscription.SubscriptionViewModel subscriptionViewModel = subscriptionFragment.getViewModel();
                        int subscriptionId = subscription.getId();
                        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(subscriptionViewModel);
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), new SepPaymentCoroutine(subscriptionViewModel, subscriptionId, null), 2);
                    }
                    return unit;
                }
            case 18:
                {
                    ThemePickerFragment themePickerFragment = (ThemePickerFragment) target;
                    String str5 = (String) obj;
                    // While injected is true, titles are ignored. Otherwise, a null title fails
                    // checkNotNull.
                    if (!themePickerFragment.injected) {
                        Intrinsics.checkNotNull(str5);
                        themePickerFragment.setPickerTitle(str5, true);
                    }
                    return unit;
                }
            default:
                {
                    androidx.navigation.fragment.FragmentNavigator entryFactory = (androidx.navigation.fragment.FragmentNavigator) target;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) obj;
                    // Any kind outside 0 to 18 ends here and always throws after the null check.
                    Intrinsics.checkNotNullParameter(backStackEntry, "entry");
                    throw new IllegalStateException("FragmentNavigator builds its own view observer: " + entryFactory);
                }
        }
    }
}
