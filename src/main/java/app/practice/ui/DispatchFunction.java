/*
 * Implements a one-argument function whose behaviour is chosen by kind: item and extra hold
 * captured values, and p1 is the call argument. Kind 3 packs an Explore into named pairs for
 * navigation. Kind 4 records the chosen Explore on the view model and then hands it to another
 * DispatchFunction. Kind 5 picks a destination or a coroutine from a LessonDetail's type. Other
 * kinds rewrite sentence text, record a practice answer, delegate DAO inserts with a continuation
 * or adjust a navigation builder, while kinds 1, 2 and any above 9 throw IllegalStateException.
 */
package app.practice.ui;



import coroutines.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.measurement.B1_2;

import ir.zalrotec.data.local.table.Explore;
import ir.zalrotec.data.local.table.LeitnerDao;
import ir.zalrotec.data.local.table.LeitnerDao_Impl;
import ir.zalrotec.data.local.table.LessonDetail;
import ir.zalrotec.data.local.table.Practice;
import ir.zalrotec.data.local.table.SubscriptionDao;
import ir.zalrotec.data.local.table.SubscriptionDao_Impl;
import ir.zalrotec.ui.activity.PracticeActivity;
import ir.zalrotec.ui.fragment.explore.ExploreFragment;
import ir.zalrotec.ui.fragment.lessonDetail.LessonDetailFragment;


import app.practice.PracticeFragment;
import practice.PracticeHost;
import app.practice2.LessonPracticeViewModel;
import lesson.detail.sync.LessonResultCoroutine;
import lesson.detail.sync.LessonSubmitCoroutine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DispatchFunction implements C6.l_2 {
    public final int kind;
    public final Object item;
    public final Object extra;

    public DispatchFunction(int kind, Object item, Object extra) {
        this.kind = kind;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // Replaces each match in the piece's first value with its bold display text
                textutil.MapTransform regex = (textutil.MapTransform) item;
                SentenceBuilderView owner = (SentenceBuilderView) extra;
                Map piece = (Map) p1;
                // The text rewritten is the value of the entry that p6.j.c0 picks from
                // piece.entrySet(). Each regex match is replaced by whatever
                // PracticeResultForwarder2 returns with kind 1, which runs that class's default
                // branch.
                return regex.replace((String) ((Map.Entry) p6.j.c0(piece.entrySet())).getValue(),
                        new PracticeResultForwarder2(owner, 1));
            }
            case 1: {
                throw new IllegalStateException("DispatchFunction kind 1 has no caller: no preference store with KEY exists in the app");
            }
            case 2: {
                throw new IllegalStateException("DispatchFunction kind 2 is kotlinx HandlerContext code, which the real library runs itself");
            }
            case 3: {
                ExploreFragment fragment = (ExploreFragment) item;
                r0.x_2 navController = (r0.x_2) extra;
                Explore explore = (Explore) p1;
                o6.f_2 exploreId = new o6.f_2("exploreId", explore.getId());
                o6.f_2 imageUrl = new o6.f_2("imageUrl", explore.getImageUrl());
                o6.f_2 artistName = new o6.f_2("artistName", explore.getArtistName());
                o6.f_2 title = new o6.f_2("title", explore.getTitle());
                o6.f_2 titleFa = new o6.f_2("titleFa", explore.getTitleFa());
                o6.f_2 totalDurationSec = new o6.f_2("totalDurationSec", explore.getTotalDurationInSec());
                o6.f_2 introduction = new o6.f_2("introduction", explore.getIntroduction());
                o6.f_2 isFree = new o6.f_2("isFree", explore.isFree());
                // The level title is looked up in fragment.initialState by lesson level id; when
                // it is absent, the id itself becomes the text, so level 3 with no entry gives
                // "3".
                String levelTitle = (String) ((Map) fragment.initialState).get(explore.getLessonLevelId());
                String lessonLevelTitle = levelTitle == null ? String.valueOf(explore.getLessonLevelId()) : levelTitle;
                // All nine pairs go into one a.a_2.c call, and its result is passed to
                // navController.b together with the destination id.
                navController.b(2131361867,
                        a.a_2.c(exploreId, imageUrl, artistName, title, titleFa, totalDurationSec, introduction,
                                isFree, new o6.f_2("lessonLevelTitle", lessonLevelTitle)),
                        null);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ExploreFragment fragment = (ExploreFragment) item;
                DispatchFunction onOpen = (DispatchFunction) extra;
                Explore explore = (Explore) p1;
                // The view model receives the selected id first; then onOpen, itself a
                // DispatchFunction, gets the same Explore, so one tap runs both steps.
                fragment.getViewModel().onLevelSelected(explore.getId());
                onOpen.invoke(explore);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Opens the screen that matches the clicked detail's type
                LessonDetailFragment fragment = (LessonDetailFragment) item;
                r0.x_2 navController = (r0.x_2) extra;
                LessonDetail detail = (LessonDetail) p1;
                // Branches by detail type. Types 0 and 6 send the detail and lesson ids, and types
                // 3, 4 and 5 share one destination and also send isLevelAssessment. Types 1 and 2
                // launch a coroutine on the fragment's lifecycle scope, and any other type
                // navigates with no arguments.
                switch (detail.getType()) {
                    case 0: {
                        o6.f_2[] pairs = new o6.f_2[2];
                        pairs[0] = new o6.f_2("lesson_detail_id", detail.getId());
                        pairs[1] = new o6.f_2("lesson_id", fragment.lessonId);
                        navController.b(2131361876, a.a_2.c(pairs), null);
                        break;
                    }
                    case 1: {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.p()), null,
                                new LessonResultCoroutine(detail, fragment, navController.controller, null), 3);
                        break;
                    }
                    case 2: {
                        // isOpening is set before the launch, so further taps on a type 2 detail
                        // are ignored while it is true; this branch never clears it.
                        if (fragment.isOpening) {
                            break;
                        }
                        fragment.isOpening = true;
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.p()), null,
                                new LessonSubmitCoroutine(detail, fragment, navController.controller, null), 3);
                        break;
                    }
                    case 3:
                    case 4:
                    case 5: {
                        o6.f_2[] pairs = new o6.f_2[3];
                        pairs[0] = new o6.f_2("lesson_detail_id", detail.getId());
                        pairs[1] = new o6.f_2("lesson_id", fragment.lessonId);
                        pairs[2] = new o6.f_2("is_level_assessment", fragment.isLevelAssessment);
                        navController.b(2131361879, a.a_2.c(pairs), null);
                        break;
                    }
                    case 6: {
                        o6.f_2[] pairs = new o6.f_2[2];
                        pairs[0] = new o6.f_2("lesson_detail_id", detail.getId());
                        pairs[1] = new o6.f_2("lesson_id", fragment.lessonId);
                        navController.b(2131361880, a.a_2.c(pairs), null);
                        break;
                    }
                    default:
                        navController.b(2131361876, null, null);
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                PracticeFragment fragment = (PracticeFragment) item;
                Practice practice = (Practice) extra;
                boolean passed = (Boolean) p1;
                // The answer is recorded on the lesson view model before the host is notified. The
                // host is notified only when the fragment's activity implements PracticeHost, so a
                // null activity also skips it.
                fragment.getLessonViewModel().recordAnswer(practice.getId(), passed);
                android.app.Activity activity = fragment.getActivity();
                PracticeHost host = null;
                if (activity instanceof PracticeHost) {
                    host = (PracticeHost) activity;
                }
                if (host != null) {
                    ((PracticeActivity) host).onPracticeAnswered();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                LeitnerDao_Impl impl = (LeitnerDao_Impl) item;
                List list = (List) extra;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
                // Kinds 7 and 8 return the insertAll result directly, so a suspended call's marker
                // reaches the caller unchanged.
                return LeitnerDao.DefaultImpls.insertAll(impl, list, continuation);
            }
            case 8:
                return SubscriptionDao.DefaultImpls.insertAll((SubscriptionDao_Impl) item, (ArrayList) extra,
                        (kotlin.coroutines.Continuation) p1);
            case 9: {
                // Pops up to the graph's start destination unless the current destination is inside this graph
                r0.u_2 destination = (r0.u_2) item;
                u0.f_2 controllerImpl = ((r0.x_2) extra).b;
                r0.B_2 builder = (r0.B_2) p1;
                r0.z_2 anim = builder.a;
                // Both fields of builder.a are set to 0 for every destination; the rest of this
                // branch applies only when destination is an r0.v_2.
                anim.f = 0;
                anim.g = 0;
                if (destination instanceof r0.v_2) {
                    // Walks the sequence that starts at destination and continues through
                    // MapperLambda(12). If any element equals the v field of controllerImpl.f(),
                    // the loop ends and the builder keeps its other fields.
                    Iterator iterator = kotlin.sequences.SequencesKt.generateSequence(destination, new MapperLambda(12)).iterator();
                    r0.u_2 next;
                    r0.u_2 current;
                    do {
                        if (!iterator.hasNext()) {
                            // Reached only when no element matched: builder.d takes a value
                            // derived from controllerImpl.g(), builder.e becomes false and
                            // builder.f becomes true.
                            builder.d = B1_2.p(controllerImpl.g()).u.a;
                            builder.e = false;
                            builder.e = false;
                            builder.f = true;
                            return kotlin.Unit.INSTANCE;
                        }
                        next = (r0.u_2) iterator.next();
                        current = controllerImpl.f();
                    } while (!Objects.equals(next, current != null ? current.v : null));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                throw new IllegalStateException("DispatchFunction kinds above 9 are Navigator code, which the real navigation library runs itself");
            }
        }
    }
}
