/*
 * Serves as one callback type for two unrelated jobs chosen by mode, with the three constructor
 * objects cast to the types that mode needs. Mode 0 handles a selected Explore item. It records
 * the item's id on the fragment's view model, then routes by item type to the dispatch function,
 * the navigation lambda or a confirmation dialog. Mode 1 resolves one regex match of a template
 * placeholder to the level, question or language string.
 */
package app.explore;

import android.widget.Toast;

import app.aichat.ExploreNavigationLambda;
import app.practice.ui.DispatchFunction;

import ir.zalrotec.data.local.table.Explore;
import ir.zalrotec.ui.fragment.explore.ExploreFragment;

import j0.Z_2;

import java.util.ArrayList;
import java.util.Locale;

public final class ExploreCallbackFunction implements C6.l_2 {
    @Override
    public final Object invoke(Object obj) {
        Object p1 = obj;
        switch (mode) {
            case 0: {
                // Mode 0 needs first, second and third to be the fragment, the dispatch function
                // and the navigation lambda; other types fail with ClassCastException.
                ExploreFragment fragment = (ExploreFragment) first;
                DispatchFunction fn = (DispatchFunction) second;
                ExploreNavigationLambda nav = (ExploreNavigationLambda) third;
                Explore item = (Explore)p1;

                // The selection is recorded before the type switch, so it happens even for unknown
                // types and for items that end at the confirmation dialog.
                fragment.getViewModel().onLevelSelected(item.getId());
                switch (item.getType()) {
                    // Type 251 goes straight to the dispatch function, without the
                    // shouldShowExplore check that 252 and 253 pass through.
                    case 251:

                        fn.invoke(item);
                        break;
                    

                    case 252:
                        if (!fragment.shouldShowExplore(item)) {
                            fragment.showConfirmDialog();
                        } else {
                           nav.invoke(item);
                        }

                        break;

                    case 253:
                        if (!fragment.shouldShowExplore(item)) {
                            fragment.showConfirmDialog();
                        } else {
                            nav.invoke(item);
                        }

                        break;

                    default:
                        // Any other type only shows a short toast naming the type; duration 0 is
                        // Toast.LENGTH_SHORT.
                        Toast.makeText(fragment.k(), "Unknown type: " + item.getType(), 0).show();
                } 


                return kotlin.Unit.INSTANCE;
            }


            case 1: {
                // Replaces a matched placeholder with the value for its name
                String level = (String) first;
                String question = (String) second;
                String lang = (String) third;
                kotlin.text.MatchResult m = (kotlin.text.MatchResult)p1;
            // Group 1 holds the placeholder name, and lowercasing with Locale.ROOT makes the match
            // ignore case on any device locale, so a name of QUESTION returns question.
            String key = ((String)((java.util.List)m.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
                  
            switch (key) {
                case "level":
                    return level;
                case "question":
                    return question;
                case "lang":
                    return lang;
                default:
                    // An unknown name returns the whole matched text, leaving that placeholder as
                    // it was.
                    String group = m.getValue();
                     
                return group;
            }
             
            }
            default:
                // A copy of the navigation library's fragment-navigator observer, which reads its private
                // state; the library runs its own, and nothing here creates this mode.
                throw new IllegalStateException("mode " + mode + " is the navigation library's own");
        }
    }

     

    public ExploreCallbackFunction(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
}
