/*
 * Holds the resume state of a suspended preparePlayer call on the view model. invokeSuspend stores
 * the resumed value in result and calls preparePlayer again with this object, whose label tells
 * that call where to continue.
 */
package audioplayer;

import u6.c_2;

public final class ContinuationWrapper extends c_2 {
    public final AudioPlayerViewModel viewModel;
    public int label;
    public Object result;

    public ContinuationWrapper(AudioPlayerViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.preparePlayer(null, 0, this);
    }
}
