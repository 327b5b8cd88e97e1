package app.profile;

/** Outcome of a profile save: Idle, Loading, SuccessResult or ErrorResult. */
public interface ProfileResult {
}
