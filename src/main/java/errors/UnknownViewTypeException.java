package errors;

/** kotlin.NoWhenBranchMatchedException under a readable name: a value no branch of a when covers. */
public final class UnknownViewTypeException extends kotlin.NoWhenBranchMatchedException {
}
