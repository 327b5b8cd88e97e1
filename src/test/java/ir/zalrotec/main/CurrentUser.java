package ir.zalrotec.main;

import android.content.Context;

import com.google.gson.JsonObject;

import ir.zalrotec.AppDriver;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Signs in the user the app treats as its own: UserDao reads and writes the local row with id 1, and the
 * stand-in numbers users in the order they register in this JVM, so this is the first phone registered
 * (or 09120000001 when none is).
 */
final class CurrentUser {
    static String token;

    @SuppressWarnings("unchecked")
    static String signIn() throws Exception {
        Field field = AppDriver.server().getClass().getDeclaredField("usersByPhone");
        field.setAccessible(true);
        String phone = "09120000001";
        synchronized (AppDriver.server()) {
            for (Map.Entry<String, JsonObject> e : ((Map<String, JsonObject>) field.get(AppDriver.server())).entrySet())
                if (e.getValue().get("id").getAsInt() == 1) phone = e.getKey();
        }
        token = AppDriver.server().tokenFor(phone);
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).edit().putString("authToken", token).commit();
        return token;
    }

    /** Changes the signed-in user on the stand-in as the app's profile update (PUT users/{id}) would. */
    static void update(JsonObject changes) throws Exception {
        call("PUT", "users/1", changes.toString());
    }

    static String call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
