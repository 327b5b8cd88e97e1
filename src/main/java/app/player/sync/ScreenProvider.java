/*
 * Supplies a screen object on demand as a no-argument function. Even kinds from 0 to 10 cast owner
 * to one of six fragment types and return it. Every other kind treats owner as another
 * ScreenProvider and returns its result, so providers can be chained until one with an even kind
 * yields the fragment.
 */
package app.player.sync;

import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;
import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment;
import ir.zalrotec.ui.fragment.tinyLessons.ThemePickerFragment;
import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;
import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenProvider extends Lambda implements Function0 {
    public final Object owner;

    // حالت‌های زوج فرگمنت را برمی‌گردانند و بقیه نتیجه‌ی owner را
    public final int kind;

    public ScreenProvider(int kind, Object owner) { super(0); this.kind = kind; this.owner = owner; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return (StoryPlayerFragment) owner;
            // For a delegating kind, owner must be a ScreenProvider, or this cast throws
            // ClassCastException.
            case 1: return ((ScreenProvider) owner).invoke();
            case 2: return (StoryPreviewFragment) owner;
            case 3: return ((ScreenProvider) owner).invoke();
            case 4: return (SubscriptionFragment) owner;
            case 5: return ((ScreenProvider) owner).invoke();
            case 6: return (ThemePickerFragment) owner;
            case 7: return ((ScreenProvider) owner).invoke();
            case 8: return (TinyLessonsFragment) owner;
            case 9: return ((ScreenProvider) owner).invoke();
            case 10: return (VocabularyFragment) owner;
            // Kinds above 10 and all negative kinds also delegate to owner.
            default: return ((ScreenProvider) owner).invoke();
        }
    }
}
