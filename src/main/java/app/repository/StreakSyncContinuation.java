/*
 * Resume object for LanguageRepository.syncLanguages; it stores the resumed value in input, sets
 * the sign bit of flags while leaving the other bits unchanged, and re-enters syncLanguages with
 * itself as the only argument.
 */
package app.repository;

public final class StreakSyncContinuation extends u6.c_2 {

    public LanguageRepository streak;
    public Object input;
    public int flags;
    public final LanguageRepository outer;

    public StreakSyncContinuation(
            LanguageRepository languageRepository,
            u6.c_2 continuation
    ) {
        super(continuation);
        this.outer = languageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        flags |= Integer.MIN_VALUE;
        input = obj;
        return outer.syncLanguages(this);
    }
}
