/*
 * Sends one JSON request to the app's server, with an optional bearer token, and returns the
 * parsed body; a 404 becomes FileNotFoundException so callers can catch a missing resource.
 */
package ir.zalrotec.explore;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;

import ir.zalrotec.AppDriver;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Calls the stand-in server as the app's client would, to set up a user's server-side data. */
final class Http {
    private static final OkHttpClient client = new OkHttpClient();

    static JsonElement call(String method, String path, String token, String json) throws IOException {
        // The trailing-slash replace lets a base URL with or without a final slash join the
        // relative path as base/path.
        Request.Builder r = new Request.Builder().url(AppDriver.server.baseUrl().replaceFirst("/?$", "/") + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        if (token != null) r.header("Authorization", "Bearer " + token);
        try (Response response = client.newCall(r.build()).execute()) {
            if (response.code() == 404) throw new FileNotFoundException(path);
            return JsonParser.parseString(response.body().string());
        }
    }
}
