/*
 * Component that keeps the singleton and activity-retained components and builds a
 * LessonDetailHelper on each viewModelFactory() call. The helper pairs a KeyMap over a fresh
 * read-only map of 33 string keys with a SubscriptionBinding that is given both stored components.
 */
package app.di;

import builders.MapBuilder;

import keys.KeyMap;

import maps.Checks;
import maps.ReadOnlyMap;

import app.base.ViewModelComponentBuilder;
import app.generated.GeneratedComponent;
import hilt.LessonDetailHelper;
import hilt.SubscriptionBinding;
import app.ui.handlers.DialogHandler;
import app.ui.handlers.NavigationHandler;
import app.ui.handlers.SearchHandler;
import app.ui.handlers.ShareHandler;
import app.ui.handlers.UiEventHandler;
import hilt.ViewComponentBuilder;
import hilt.ViewWithFragmentComponentBuilder;

public final class ViewModelFactoryComponent implements hilt.AvatarViewHolder, hilt.ViewEntryPoint, ViewModelComponentBuilder, ViewComponentBuilder, ViewWithFragmentComponentBuilder, GeneratedComponent, UiEventHandler, DialogHandler, NavigationHandler, SearchHandler, ShareHandler {
    /**
     * self always refers to this same instance; the two component fields are set once in the
     * constructor and never reassigned.
     */
    public final SingletonComponentImpl singletonComponent; public final ActivityRetainedComponentImpl activityRetainedComponent; public final ViewModelFactoryComponent self =this;

    public ViewModelFactoryComponent(SingletonComponentImpl singletonImpl,
                                     ActivityRetainedComponentImpl activityRetainedImpl) {this.singletonComponent=singletonImpl;this.activityRetainedComponent=activityRetainedImpl;}
    
    /**
     * Allocates new objects on every call; nothing is cached, so two calls return two distinct
     * helpers over maps with the same keys.
     */
    public final LessonDetailHelper viewModelFactory() {
        // The 33 checked here and given to MapBuilder equals the number of put calls below; keep
        // them in step when keys are added or removed.
        Checks.checkNonNegative(33, "expectedSize");
        // Lookup keys registered in the factory map
        MapBuilder builder = new MapBuilder(33);
        // Every key maps to this one Boolean.TRUE value, so only the presence of a key carries
        // information; all 33 keys are distinct.
        Boolean enabled = Boolean.TRUE;
        builder.put("G5.f", enabled);
        builder.put("F5.h", enabled);
        builder.put("E5.D", enabled);
        builder.put("H5.v", enabled);
        builder.put("P5.d", enabled);
        builder.put("I5.H", enabled);
        builder.put("N5.u", enabled);
        builder.put("Z5.r", enabled);
        builder.put("R5.D", enabled);
        builder.put("R5.N", enabled);
        builder.put("D5.a", enabled);
        builder.put("S5.I", enabled);
        builder.put("W5.l", enabled);
        builder.put("T5.N", enabled);
        builder.put("U5.n", enabled);
        builder.put("U5.y", enabled);
        builder.put("U5.F", enabled);
        builder.put("V5.j", enabled);
        builder.put("D5.f", enabled);
        builder.put("y5.f", enabled);
        builder.put("Y5.n", enabled);
        builder.put("Z5.H", enabled);
        builder.put("a6.n", enabled);
        builder.put("D5.k", enabled);
        builder.put("b6.m", enabled);
        builder.put("y5.i", enabled);
        builder.put("c6.v", enabled);
        builder.put("d6.E", enabled);
        builder.put("J5.t", enabled);
        builder.put("e6.G", enabled);
        builder.put("f6.l", enabled);
        builder.put("f6.B", enabled);
        builder.put("g6.x", enabled);
        ReadOnlyMap map=builder.build();
        return new LessonDetailHelper(new KeyMap(map, 1), new SubscriptionBinding(17, singletonComponent, activityRetainedComponent));
    }
}
