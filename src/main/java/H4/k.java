package H4;

import java.util.regex.Pattern;

/** Firebase's RequestLimiter under its shrunk name: c is the API key format, d the shared limiter built on the Utils instance. */
public final class k {
    public static final Pattern c = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static k d;
    public final E4.f_2 utils;

    public k(E4.f_2 utils) {
        this.utils = utils;
    }
}
