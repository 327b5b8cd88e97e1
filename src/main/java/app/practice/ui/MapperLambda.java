/*
 * Single-argument mapper whose behaviour is picked by a kind number fixed at construction. It
 * gathers unrelated small transforms: a text placeholder, map-value extraction, Context
 * unwrapping, View parent and tag lookups, destination field lookups, ViewModel initializers and
 * callbacks that only check their argument. Most branches reject a null argument with
 * Intrinsics.checkNotNullParameter before doing any work. Kinds 5 and 6 break out of the switch
 * and return obj, and any unlisted kind behaves like kind 21.
 */
package app.practice.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.lifecycle.SavedStateHandleSupport;

import app.streak.calendar.PersianDate;
import app.ui.adapter.LessonGrammarRow;
import ir.zalrotec.R;
import ir.zalrotec.data.local.table.Lesson;
import ir.zalrotec.data.local.table.Subscription;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class MapperLambda implements C6.l_2 {
    /**
     * Set once in the constructor, so each instance always runs the same branch.
     */
    public final int switching_field;

    public MapperLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Every match becomes six underscores. SwitchLambda kind 0 passes this instance as
                // its replacement callback.
                Intrinsics.checkNotNullParameter((kotlin.text.MatchResult) obj, "it");
                return "______";
            case 1:
                {
                    Map map = (Map) obj;
                    Intrinsics.checkNotNullParameter(map, "it");
                    // Returns the String that p6.j.e0 gives for the map's values, or an empty
                    // string when that is null. Kinds 7 and 8 repeat this exactly.
                    String str2 = (String) p6.j.e0(map.values());
                    return str2 == null ? "" : str2;
                }
            case 2:
                Intrinsics.checkNotNullParameter((PersianDate) obj, "it");
                return kotlin.Unit.INSTANCE;
            case 3:
                {
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                    throw new IllegalStateException("MapperLambda kind 3 is kotlinx coroutine-context code, which the real library runs itself: " + element);
                }
            case 4:
                {
                    EditText editText = (EditText) obj;
                    Intrinsics.checkNotNullParameter(editText, "it");
                    // Trims surrounding whitespace from the field's current text, so "  hello "
                    // gives "hello".
                    return StringsKt.trim(editText.getText().toString()).toString();
                }
            case 5:
                // Identity: breaking out leaves obj unchanged for the final return.
                break;
            case 6:
                // Replaces obj with a Boolean that is true only when getDownloadState() returns 2.
                // The break then returns that Boolean.
                obj = ((Lesson) obj).getDownloadState() == 2;
                break;
            case 7:
                {
                    Map map = (Map) obj;
                    Intrinsics.checkNotNullParameter(map, "map");
                    String str3 = (String) p6.j.e0(map.values());
                    return str3 == null ? "" : str3;
                }
            case 8:
                {
                    Map map = (Map) obj;
                    Intrinsics.checkNotNullParameter(map, "map");
                    String str4 = (String) p6.j.e0(map.values());
                    return str4 == null ? "" : str4;
                }
            case 9:
                {
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "it");
                    // Unwraps exactly one ContextWrapper layer. A Context that is not a wrapper
                    // gives null, not itself. Kind 10 is identical.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
            case 10:
                {
                    Context context2 = (Context) obj;
                    Intrinsics.checkNotNullParameter(context2, "it");
                    return context2 instanceof ContextWrapper ? ((ContextWrapper) context2).getBaseContext() : null;
                }
            case 11:
                // Kinds 11, 16 and 17 run as ViewModel initializers that receive CreationExtras.
                // Only kind 17 reads them.
                Intrinsics.checkNotNullParameter((androidx.lifecycle.viewmodel.CreationExtras) obj, "$this$initializer");
                return new androidx.navigation.NavControllerViewModel();
            case 12:
                {
                    r0.u_2 destination = (r0.u_2) obj;
                    Intrinsics.checkNotNullParameter(destination, "it");
                    return destination.v;
                }
            case 13:
                {
                    r0.u_2 destination = (r0.u_2) obj;
                    Intrinsics.checkNotNullParameter(destination, "it");
                    r0.u_2 startDestination;
                    if (destination instanceof r0.v_2) {
                        r0.v_2 graph = (r0.v_2) destination;
                        // A destination of type r0.v_2 is passed to g with that object's own z.a
                        // value. Any other destination gives null.
                        startDestination = graph.g(graph.z.a);
                    } else {
                        startDestination = null;
                    }
                    return startDestination;
                }
            case 14:
                {
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "it");
                    ViewParent parent = view.getParent();
                    // A parent that is a ViewParent but not a View, as at the top of a window's
                    // hierarchy, gives null.
                    return parent instanceof View ? (View) parent : null;
                }
            case 15:
                {
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "it");
                    Object tag = view.getTag(R.id.nav_controller_view_tag);
                    // The tag may hold the r0.x_2 directly or through a WeakReference. A cleared
                    // reference, an absent tag or a tag of another type all give null.
                    return tag instanceof WeakReference ? (r0.x_2) ((WeakReference) tag).get()
                            : tag instanceof r0.x_2 ? (r0.x_2) tag : null;
                }
            case 16:
                Intrinsics.checkNotNullParameter((androidx.lifecycle.viewmodel.CreationExtras) obj, "$this$initializer");
                return new androidx.navigation.fragment.FragmentNavigator.ClearEntryStateViewModel();
            case 17:
                {
                    androidx.lifecycle.viewmodel.CreationExtras scope = (androidx.lifecycle.viewmodel.CreationExtras) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$initializer");
                    // createSavedStateHandle takes its owners from the extras and throws when the
                    // required ones are missing.
                    return new u0.b_2(SavedStateHandleSupport.createSavedStateHandle(scope));
                }
            case 18:
                {
                    r0.u_2 destination = (r0.u_2) obj;
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    r0.v_2 navGraphEntry = destination.v;
                    // Returns destination.v only when its z.a equals destination.u.a, otherwise
                    // null. For example, values 7 and 7 return it, while 7 and 9 return null. Kind
                    // 19 is identical.
                    return navGraphEntry == null || navGraphEntry.z.a != destination.u.a ? null : navGraphEntry;
                }
            case 19:
                {
                    r0.u_2 destination = (r0.u_2) obj;
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    r0.v_2 navGraphEntry2 = destination.v;
                    return navGraphEntry2 == null || navGraphEntry2.z.a != destination.u.a ? null : navGraphEntry2;
                }
            case 20:
                {
                    r0.u_2 destination = (r0.u_2) obj;
                    Intrinsics.checkNotNullParameter(destination, "it");
                    return destination.u.a;
                }
            case 21:
                // Kinds 21, 22 and the default branch only null-check their argument and return
                // Unit.
                Intrinsics.checkNotNullParameter((Subscription) obj, "it");
                return kotlin.Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((LessonGrammarRow) obj, "it");
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Subscription) obj, "it");
                return kotlin.Unit.INSTANCE;
        }
        return obj;
    }
}
