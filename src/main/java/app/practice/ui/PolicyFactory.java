package app.practice.ui;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Builds the HTTP clients of the file downloads, one per kind (5: lesson files, 6: dictionary
 * files, 7: audio): each waits longer for reads than for the connection and retries a failed
 * connection.
 */
public final class PolicyFactory implements Function0<OkHttpClient> {
    public final int kind;

    public PolicyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public OkHttpClient invoke() {
        long readSeconds = kind == 7 ? 120L : 60L;
        return new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(readSeconds, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }
}
