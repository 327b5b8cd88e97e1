/*
 * Acts as an OkHttp interceptor that reads the token from shared preferences anew on each request,
 * so a token stored or cleared later applies from the next call onward.
 */
package app.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the signed-in user's token (prefs "auth"/"authToken") to every API request as a Bearer header. */
public final class HeaderInterceptor implements Interceptor {
    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String token = context.getSharedPreferences("auth", Context.MODE_PRIVATE).getString("authToken", null);
        Request.Builder builder = chain.request().newBuilder();
        // Without a stored token the request goes out unchanged.
        if (token != null) {
            // header() replaces any Authorization value already on the request.
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
