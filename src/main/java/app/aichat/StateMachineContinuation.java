package app.aichat;

/**
 * Continuation state for AiChatViewModel.initChat: stores the resumed result,
 * marks the label and re-enters initChat.
 */
public final class StateMachineContinuation extends u6.c_2 {

    public final AiChatViewModel viewModel;
    public AiChatViewModel owner;
    public String argument;
    public Object result;
    public int label;
    public int index;

    public StateMachineContinuation(AiChatViewModel viewModel, u6.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume into initChat. The lower bits
        // still hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return AiChatViewModel.initChat(this.viewModel, this);
    }
}
