package ui.settings;

import app.mapper.SuspendMapper;

import kotlin.coroutines.Continuation;

/**
 * Resumption frame for a suspend call to repository.emit. It keeps the last result and the state
 * label between resumes.
 */
public final class SettingsSyncContinuation extends u6.c_2 {
    public int label;
    public Object result;
    public final SuspendMapper repository;

    public SettingsSyncContinuation(SuspendMapper suspendMapper, Continuation continuation) {
        super(continuation);
        this.repository = suspendMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resume, so emit reuses this frame instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
