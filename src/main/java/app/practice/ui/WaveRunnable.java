/*
 * Each run reads the owner's bars, handler and listening flag according to kind, gives every bar a
 * new height and reposts itself on that handler. The animation is therefore a self-repeating loop
 * that stops on the first run that finds listening false or no bars. Every kind other than 0 and 1
 * takes the chat-fragment branch.
 */
package app.practice.ui;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The listening wave: while the owner is listening, gives each wave bar a new random height and
 * runs again 100 ms later. kind 0 is PracticeRepeatView, 1 PracticeSpeakingView and 7
 * AiChatFragment.
 */
public final class WaveRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * One generator is kept per runnable and reused for every frame.
     */
    private final Random random = new Random();

    public WaveRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The list is rebuilt on every frame, so bars added or removed between frames are picked
        // up.
        List<View> bars = new ArrayList<>();
        Handler handler;
        boolean listening;
        switch (kind) {
            case 0: {
                PracticeRepeatView view = (PracticeRepeatView) owner;
                addChildren(view.dotsContainer, bars);
                handler = view.mainHandler;
                listening = view.isListening;
                break;
            }
            case 1: {
                PracticeSpeakingView view = (PracticeSpeakingView) owner;
                addChildren(view.dotsContainer, bars);
                handler = view.mainHandler;
                listening = view.isListening;
                break;
            }
            default: {
                AiChatFragment fragment = (AiChatFragment) owner;
                bars.addAll(fragment.waveBars);
                handler = fragment.mainHandler;
                listening = fragment.isListening;
                break;
            }
        }
        if (!listening || bars.isEmpty()) {
            return;
        }
        // Heights are in dp: nextInt(30) yields 0 to 29, so each bar is 6 to 35 dp tall. At
        // density 2.0, a draw of 10 gives (6+10)*2 = 32 px.
        float density = bars.get(0).getResources().getDisplayMetrics().density;
        for (View bar : bars) {
            ViewGroup.LayoutParams params = bar.getLayoutParams();
            params.height = (int) ((6 + random.nextInt(30)) * density);
            bar.setLayoutParams(params);
        }
        // Reposting this same instance keeps the loop going; the next run checks the listening
        // flag again before touching any bar.
        handler.postDelayed(this, 100L);
    }

    private static void addChildren(LinearLayout container, List<View> bars) {
        for (int i = 0; i < container.getChildCount(); i++) {
            bars.add(container.getChildAt(i));
        }
    }
}
