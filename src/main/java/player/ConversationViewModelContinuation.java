/*
 * Holds the suspended state of PlayerViewModel.syncCurrentSegment in its current, position, state
 * and label fields, and resumes by calling that method again with itself.
 */
package player;

public final class ConversationViewModelContinuation extends u6.c_2 {
    public PlayerViewModel current;
    public long position;
    public int state;
    public Object result;
    public int label;
    public final PlayerViewModel viewModel;

    public ConversationViewModelContinuation(PlayerViewModel playerViewModel, u6.c_2 continuation) {
        super(continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.syncCurrentSegment(this.viewModel, 0, this);
    }
}
