package common;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import ir.zalrotec.ui.fragment.learn.LearnFragment;

/** Fragment-result listeners merged by the shrinker; kind 13: the level picked for the learn list. */
public final class ResultCallback implements FragmentResultListener {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (kind == 13) {
            // "level_pick" carries the picked level's id; its lessons replace the list.
            ((LearnFragment) owner).getViewModel().selectLevel(result.getInt("level_id"));
        }
    }
}
