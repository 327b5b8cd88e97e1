/*
 * Coroutine body that reads the bundled anchors.json asset as UTF-8 text and turns each JSON
 * object in its top-level array into a JalaliMonthAnchor. It returns a JalaliCalendar built from
 * the whole list. c creates a fresh instance for the given scope and continuation and runs
 * invokeSuspend on it at once. Any exception from reading or parsing leaves through sneakyThrow
 * unchanged.
 */
package app.streak.calendar;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the bundled month anchors and builds the calendar from them.
 */
public final class AnchorsLoader extends u6.h_2 implements C6.p_2 {
    public final Context $context;

    public AnchorsLoader(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance holding the same context.
        return new AnchorsLoader(this.$context, continuation);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        return ((AnchorsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            android.support.v4.media.session.b_2.z(obj);
            InputStream openStream = this.$context.getAssets().open("anchors.json");
            Intrinsics.checkNotNullExpressionValue(openStream, "open(...)");
            Charset charset = kotlin.text.Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(openStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // Copies the stream in 8192-char chunks until read returns -1, so the text can be
                // any length.
                int read = bufferedReader.read(buffer);
                while (read >= 0) {
                    writer.write(buffer, 0, read);
                    read = bufferedReader.read(buffer);
                }
                text = writer.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            // Only reached on success; the failure path has already closed the reader.
            bufferedReader.close();

            // The text must be a JSON array of objects, each holding integers jy, jm and length
            // and a string gStartIso; a missing key or wrong type throws JSONException.
            JSONArray arr = new JSONArray(text);
            List tmp = kotlin.collections.CollectionsKt.createListBuilder();
            int length = arr.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jSONObject = arr.getJSONObject(i2);
                int i3 = jSONObject.getInt("jy");
                int i4 = jSONObject.getInt("jm");
                String string = jSONObject.getString("gStartIso");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The length comes before the ISO start string in this constructor's argument
                // order.
                tmp.add(new JalaliMonthAnchor(i3, i4, jSONObject.getInt("length"), string));
            }
            List anchors = kotlin.collections.CollectionsKt.build(tmp);
            // An empty array still yields a calendar, but one in which no date converts.
            return new JalaliCalendar(anchors);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
