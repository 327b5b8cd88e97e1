/*
 * Serves as one Function1 callback with four behaviours for a TinyLessonsFragment, picked by kind,
 * each returning Unit. A section id (kind 0) is looked up in the view model's lessons and, for
 * tips, phrases or vocab sections, turned into a follow-up prompt that launches SeeMoreCoroutine.
 * A Boolean (kind 1) swaps the shimmer placeholder and the list. A section list (kind 2) is
 * flattened into adapter rows while the fragment's lessonsByCategory, selectedTab and
 * lessonsByTheme are refreshed, and tabs are rebuilt when the ids change. Any other kind shows an
 * error dialog for a true value, and TinyLessonsTabListener later reads lessonsByCategory and
 * selectedTab.
 */
package app.lessons;


import coroutines.CoroutineLauncher;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.ui.adapter.MultiTypeAdapter;
import M4.ExploreItemBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TinyLessonsHandler implements Function1 {

    /** Selects the callback: 0 see-more request, 1 loading state, 2 sections list, otherwise error dialog. */
    public final int kind;
    public final TinyLessonsFragment fragment;

    public TinyLessonsHandler(TinyLessonsFragment tinyLessonsFragment, int i) {
        this.kind = i;
        this.fragment = tinyLessonsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is a section id; the name given to checkNotNullParameter is only
                // the label used in its error message.
                final String sectionType = (String) obj;
                TinyLessonsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(sectionType, "sectionId");
                TinyLessonsViewModel viewModel = fragment.getViewModel();
                // Ids already present in announcedTerms skip the whole lookup, so no further
                // request is started for them.
                if (!viewModel.announcedTerms.contains(sectionType)) {
                    Object value = viewModel.lessons.e;
                    // A value identical to N_2.k is read as no list, which leaves section null and
                    // ends this case without work.
                    List<Section> list = (List<Section>) (value == N_2.k ? null : value);
                    Section section = null;
                    if (list != null) {
                        Iterator<Section> it = list.iterator();
                        // Linear search that keeps the first section whose id equals the argument;
                        // when none matches, section stays null.
                        while (true) {
                            if (it.hasNext()) {
                                Section next = it.next();
                                if (Intrinsics.areEqual(next.id, sectionType)) {
                                    section = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (section != null) {
                        List<ContentItem> items = section.items;
                        String prompt = null;
                        // Only three ids yield a prompt, each built from every item's primary text
                        // in list order with its own label, where tips uses the label examples;
                        // any other id leaves prompt null and nothing is launched.
                        switch (sectionType) {
                            case "tips":
                                ArrayList exampleTexts = new ArrayList(p6.l_2.W(items, 10));
                                for (ContentItem contentItem : items) {
                                    exampleTexts.add(contentItem.primary);
                                }
                                prompt = TinyLessonsViewModel.buildFollowUpPrompt(exampleTexts, "examples", viewModel.currentCategory);
                                break;
                            case "phrases":
                                ArrayList phraseTexts = new ArrayList(p6.l_2.W(items, 10));
                                for (ContentItem contentItem : items) {
                                    phraseTexts.add(contentItem.primary);
                                }
                                prompt = TinyLessonsViewModel.buildFollowUpPrompt(phraseTexts, "phrases", viewModel.currentCategory);
                                break;
                            case "vocab":
                                ArrayList termTexts = new ArrayList(p6.l_2.W(items, 10));
                                for (ContentItem contentItem : items) {
                                    termTexts.add(contentItem.primary);
                                }
                                prompt = TinyLessonsViewModel.buildFollowUpPrompt(termTexts, "vocabulary terms", viewModel.currentCategory);
                                break;
                        }
                        if (prompt != null) {
                            // The coroutine runs in the view model's scope and receives the id,
                            // the full section list and the prompt; the null and 3 are passed
                            // through to CoroutineLauncher.launch unchanged.
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SeeMoreCoroutine(viewModel, sectionType, list, prompt, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // True shows and starts the shimmer and hides the list (visibility 0 is VISIBLE, 8
                // is GONE); false stops and hides the shimmer.
                if (((Boolean) obj).booleanValue()) {
                    ExploreItemBinding shimmerBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(shimmerBinding);
                    ((ShimmerFrameLayout) shimmerBinding.shimmer).setVisibility(0);
                    ((ShimmerFrameLayout) shimmerBinding.shimmer).startShimmer();
                    ExploreItemBinding listBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(listBinding);
                    ((RecyclerView) listBinding.recyclerView).setVisibility(8);
                } else {
                    ExploreItemBinding shimmerBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(shimmerBinding);
                    ((ShimmerFrameLayout) shimmerBinding.shimmer).stopShimmer();
                    ExploreItemBinding hiddenShimmerBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(hiddenShimmerBinding);
                    ((ShimmerFrameLayout) hiddenShimmerBinding.shimmer).setVisibility(8);
                    // The list reappears only when lessons holds a non-empty collection; an empty,
                    // null or N_2.k value leaves it hidden.
                    Object value = this.fragment.getViewModel().lessons.e;
                    Collection displayed = (Collection) (value == N_2.k ? null : value);
                    if (displayed != null && !displayed.isEmpty()) {
                        ExploreItemBinding listBinding = this.fragment.binding;
                        Intrinsics.checkNotNull(listBinding);
                        ((RecyclerView) listBinding.recyclerView).setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // A null or empty list returns at once, so the adapter, tabs and fragment fields
                // keep their previous content.
                List<Section> sections = (List) obj;
                if (sections != null && !sections.isEmpty()) {
                    ExploreItemBinding listBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(listBinding);
                    ((RecyclerView) listBinding.recyclerView).setVisibility(0);
                    final TinyLessonsFragment fragment2 = this.fragment;
                    fragment2.getViewModel();
                    final ArrayList listItems = new ArrayList();
                    // section id -> adapter position of its header
                    final LinkedHashMap positions = new LinkedHashMap();
                    for (Section section2 : sections) {
                        final String sectionId = section2.id;
                        final List<ContentItem> sectionItems = section2.items;
                        final String title = section2.title;
                        final String description = section2.description;
                        // The position is stored before the header is added, so it is the header's
                        // index. Example: a first section of three items fills rows 0 to 4, so the
                        // next header is mapped to 5.
                        positions.put(sectionId, Integer.valueOf(listItems.size()));
                        // Ordinals 0 and 1 lay items out inline between header and footer; ordinal
                        // 2 wraps all items in one TipsBlock, using an empty description for null,
                        // so such a section takes exactly three rows; any other ordinal throws.
                        int ordinal = section2.type.ordinal();
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            listItems.add(new SectionHeader(sectionId, title));
                            listItems.add(new TipsBlock(sectionId, description == null ? "" : description, sectionItems));
                            listItems.add(new SectionFooter(sectionId));
                        } else {
                            listItems.add(new SectionHeader(sectionId, title));
                            listItems.addAll(sectionItems);
                            listItems.add(new SectionFooter(sectionId));
                        }
                    }
                    // The grid manager must be set before sections arrive, otherwise an
                    // uninitialized-property exception naming grid is thrown.
                    LinearLayoutManager linearLayoutManager = fragment2.gridLayoutManager;
                    if (linearLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("grid");
                        throw null;
                    }
                    // The first visible position and its child's top offset are captured before
                    // the new list is submitted so the same spot can be restored; -1 (nothing
                    // visible) becomes 0 and a missing child gives offset 0.
                    int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisible < 0) {
                        firstVisible = 0;
                    }
                    ExploreItemBinding offsetBinding = fragment2.binding;
                    Intrinsics.checkNotNull(offsetBinding);
                    View childAt = ((RecyclerView) offsetBinding.recyclerView).getChildAt(0);
                    final int top = childAt != null ? childAt.getTop() : 0;
                    // Header positions are published before the adapter update, so a tab selection
                    // afterwards scrolls to rows of the new list.
                    fragment2.lessonsByCategory = positions;
                    MultiTypeAdapter multiTypeAdapter = fragment2.adapter;
                    if (multiTypeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ((B0.f_2) multiTypeAdapter.extra).b(listItems, null);
                    if (firstVisible >= 0) {
                        GridLayoutManager gridLayoutManager = fragment2.gridLayoutManager;
                        if (gridLayoutManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("grid");
                            throw null;
                        }
                        // Restores the captured row at its previous pixel offset, keeping the view
                        // from jumping when the list is replaced.
                        gridLayoutManager.scrollToPositionWithOffset(firstVisible, top);
                    }
                    // Section ids in the order of sections; this list decides whether tabs are
                    // rebuilt and maps tab positions back to ids.
                    ArrayList sectionIds = new ArrayList(p6.l_2.W(sections, 10));
                    for (Section section3 : sections) {
                        sectionIds.add(section3.id);
                    }
                    // tabs are rebuilt only when the set of sections changed
                    final boolean sectionsChanged = ((List) fragment2.selectedTab).isEmpty() || !Intrinsics.areEqual(fragment2.selectedTab, sectionIds);
                    // The comparison is order-sensitive list equality, so reordered sections also
                    // count as changed; selectedTab is replaced every time and is what
                    // TinyLessonsTabListener indexes by tab position.
                    fragment2.selectedTab = sectionIds;
                    // Each id is paired with its zero-based index, for example tips then vocab
                    // gives (tips, 0) and (vocab, 1), and p6.x_2.J turns the pairs into
                    // lessonsByTheme.
                    ArrayList indexPairs = new ArrayList(p6.l_2.W(sectionIds, 10));
                    int index = 0;
                    for (Object id : sectionIds) {
                        final int nextIndex = index + 1;
                        // The index can only turn negative after int overflow, which is reported
                        // instead of storing a wrong pair.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        indexPairs.add(new Pair((String) id, Integer.valueOf(index)));
                        index = nextIndex;
                    }
                    fragment2.lessonsByTheme = p6.x_2.J(indexPairs);
                    if (sectionsChanged) {
                        // Rebuilding starts from an empty tab strip and adds one tab per section,
                        // in order, with the title as text and as content description.
                        ExploreItemBinding clearBinding = fragment2.binding;
                        Intrinsics.checkNotNull(clearBinding);
                        ((TabLayout) clearBinding.tabLayout).removeAllTabs();
                        for (Section section4 : sections) {
                            ExploreItemBinding tabsBinding = fragment2.binding;
                            Intrinsics.checkNotNull(tabsBinding);
                            TabLayout tabLayout = (TabLayout) tabsBinding.tabLayout;
                            ExploreItemBinding newTabBinding = fragment2.binding;
                            Intrinsics.checkNotNull(newTabBinding);
                            TabLayout.Tab tab = ((TabLayout) newTabBinding.tabLayout).newTab();
                            String sectionTitle = section4.title;
                            if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(sectionTitle)) {
                                tab.view.setContentDescription(sectionTitle);
                            }
                            tab.setText(sectionTitle);
                            TabLayout.TabView tabView = tab.view;
                            if (tabView != null) {
                                tabView.requestLayout();
                            }
                            // false adds the tab without selecting it; the first tab is selected
                            // explicitly below.
                            tabLayout.addTab(tab, false);
                        }
                        ExploreItemBinding preDrawBinding = fragment2.binding;
                        Intrinsics.checkNotNull(preDrawBinding);
                        ((TabLayout) preDrawBinding.tabLayout).getViewTreeObserver().addOnPreDrawListener(new C.g_2(2, fragment2));
                        ExploreItemBinding countBinding = fragment2.binding;
                        Intrinsics.checkNotNull(countBinding);
                        if (((TabLayout) countBinding.tabLayout).getTabCount() > 0) {
                            // The flag is raised around the programmatic selection of the first
                            // tab so that a TinyLessonsTabListener of kind 0 returns without
                            // scrolling the list or moving the indicator; it is cleared straight
                            // after.
                            fragment2.isSelectedTabScrolling = true;
                            ExploreItemBinding firstTabBinding = fragment2.binding;
                            Intrinsics.checkNotNull(firstTabBinding);
                            TabLayout.Tab firstTab = ((TabLayout) firstTabBinding.tabLayout).getTabAt(0);
                            if (firstTab != null) {
                                firstTab.select();
                            }
                            fragment2.isSelectedTabScrolling = false;
                        }
                        ExploreItemBinding listenersBinding = fragment2.binding;
                        Intrinsics.checkNotNull(listenersBinding);
                        ((TabLayout) listenersBinding.tabLayout).clearOnTabSelectedListeners();
                        ExploreItemBinding addListenerBinding = fragment2.binding;
                        Intrinsics.checkNotNull(addListenerBinding);
                        TabLayout tabs = (TabLayout) addListenerBinding.tabLayout;
                        TinyLessonsTabListener tabListener = new TinyLessonsTabListener(0, fragment2);
                        tabs.addOnTabSelectedListener(tabListener);
                        ExploreItemBinding scrollBinding = fragment2.binding;
                        Intrinsics.checkNotNull(scrollBinding);
                        ((RecyclerView) scrollBinding.recyclerView).clearOnScrollListeners();
                        ExploreItemBinding addScrollBinding = fragment2.binding;
                        Intrinsics.checkNotNull(addScrollBinding);
                        ((RecyclerView) addScrollBinding.recyclerView).addOnScrollListener(new B0.y_2(1, fragment2));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Only a true value builds a dialog, whose texts come from the fragment's o with
                // fixed ids; a false value does nothing.
                if (((Boolean) obj).booleanValue()) {
                    TinyLessonsFragment fragment3 = this.fragment;
                    R3.b_2 dialogBuilder = new R3.b_2(fragment3.Q(), 0);
                    i.b_2 params = dialogBuilder.a_3;
                    params.f = fragment3.o(2132017444);
                    // The two buttons get listeners of kind 0 and 1, so one calls onBackPressed
                    // and the other takes the navigation branch of TinyLessonsDialogClickListener.
                    dialogBuilder.b(fragment3.o(2132017204), new TinyLessonsDialogClickListener(fragment3, 0));
                    dialogBuilder.c(fragment3.o(2132017301), new TinyLessonsDialogClickListener(fragment3, 1));
                    params.k = false;
                    dialogBuilder.a();
                    // After the dialog is built, Boolean.FALSE is passed to the view model's
                    // mutableError.
                    fragment3.getViewModel().mutableError.j(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
