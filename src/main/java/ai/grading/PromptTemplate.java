/*
 * Substitutes caller values into a prompt template's placeholders.
 */
package ai.grading;

import checks.Checks;

import textutil.MapTransform;

import app.explore.ExploreCallbackFunction;

public abstract class PromptTemplate {
    // Matches the [Level], [Question] and [Lang] placeholders of a template
    public static final MapTransform placeholderPattern = new MapTransform("\\[(Level|Question|Lang)]", 0);

    public static String fillTemplate(String str, String str2,String str3,String str4) {
        // Only the template is checked for null here; the three values go straight to the callback
        // that picks the text for each match.
        Checks.notNull("template", str);
        return placeholderPattern.replace(str, new ExploreCallbackFunction(str2,str3,str4,1));
    }
}
