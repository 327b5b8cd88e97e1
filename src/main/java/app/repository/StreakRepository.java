/*
 * Holds an ApiService and the streak profile and item DAOs, and offers the helpers that move
 * streak data between them. getBodyOrThrow turns a Retrofit response into its body or an
 * IllegalStateException. The two mappers turn streak DTOs into entities, converting ISO timestamp
 * strings to epoch milliseconds through parseDateToMillis. fetchStreakData switches to the IO
 * dispatcher and passes this repository, the user id and the count to
 * StreakBestRecordUpdateKt.updateBestRecord.
 */
package app.repository;

import kotlin.text.StringsKt;
import ir.zalrotec.data.local.table.StreakItemDao;
import ir.zalrotec.data.local.table.StreakItemEntity;
import ir.zalrotec.data.local.table.StreakProfileDao;
import ir.zalrotec.data.local.table.StreakProfileEntity;
import ir.zalrotec.data.remote.api.ApiService;
import ir.zalrotec.data.remote.dto.StreakItemDto;
import ir.zalrotec.data.remote.dto.StreakProfileDto;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class StreakRepository {

    public final ApiService api;
    public final StreakProfileDao streakProfileDao;
    public final StreakItemDao streakItemDao;

    public StreakRepository(
            ApiService api,
            StreakProfileDao streakProfileDao,
            StreakItemDao streakItemDao
    ) {
        this.api = api;
        this.streakProfileDao = streakProfileDao;
        this.streakItemDao = streakItemDao;
    }

    /**
     * A body is returned only when the response is successful and the body is non-null, so a
     * successful response with no body also throws. The message is "HTTP <code> <message>". When
     * the error body could be read and StringsKt.isBlank returns false for it, ": <error body>" is added to
     * the end.
     */
    public static final Object getBodyOrThrow(
            StreakRepository streakRepository,
            Response response
    ) {
        Object result = response.body();
        if (response.isSuccessful() && result != null) return result;
        String result2 = null;
        try {
            ResponseBody body = response.errorBody();
            // A missing error body leaves result2 null, so the message carries only the status.
            result2 = (body != null) ? body.string() : null;
        } catch (Throwable e) {
            // an unreadable error body leaves only the status in the message
        }
        // For example, a 404 with message Not Found and error body missing gives "HTTP 404 Not
        // Found: missing"; with a blank error body it gives "HTTP 404 Not Found".
        throw new IllegalStateException(
                (result2 != null && !StringsKt.isBlank(result2)) ?
                        new StringBuilder("HTTP ")
                                .append(response.code())
                                .append(" ")
                                .append(response.message())
                                .append(": ").append(result2).toString()
                        :
                        "HTTP " + response.code() + " " + response.message());
    }

    /**
     * Returns epoch milliseconds, or null when neither ISO parser accepts the string. Both callers
     * in this class check for null before calling.
     */
    public static Long parseDateToMillis(String dateString) {
        // an offset timestamp is tried first, then a plain instant
        try {
            try {
                // OffsetDateTime.parse needs an explicit offset such as +03:30 or Z; any Throwable
                // here, not only a parse error, falls through to Instant.parse.
                return OffsetDateTime.parse(dateString)
                        .toInstant()
                        .toEpochMilli();
            } catch (Throwable e) {
                // Only a DateTimeParseException from Instant.parse is turned into null by the
                // outer catch; any other exception propagates.
                return Instant.parse(dateString).toEpochMilli();
            }
        } catch (DateTimeParseException e2) {
            return null;
        }
    }

    /**
     * withContext suspends the caller until updateBestRecord finishes on the IO dispatcher and
     * returns its result; the lambda's continuation is cast to pass it on.
     */
    public final Object fetchStreakData(String userId, int requestCount, kotlin.coroutines.Continuation streakSectionCompletedHandler) {
        return kotlinx.coroutines.BuildersKt.withContext(
                kotlinx.coroutines.Dispatchers.getIO(),
                (scope, continuation) -> StreakBestRecordUpdateKt.updateBestRecord(
                        this,
                        userId,
                        requestCount,
                        (kotlin.coroutines.Continuation) continuation),
                streakSectionCompletedHandler
        );
    }

    public static final StreakItemEntity streakItemToEntity(
            StreakRepository streakRepository,
            StreakItemDto streakItemDto
    ) {
        String id = streakItemDto.getId();
        String streakProfileId = streakItemDto.getStreakProfileId();
        String startDate = streakItemDto.getStartDate();
        String endDate = streakItemDto.getEndDate();
        java.util.List<String> savedDays = streakItemDto.getSavedDays();
        String createdAt = streakItemDto.getCreatedAt();
        Long updatedAtMillis = null;
        // Each timestamp is parsed only when present, so a missing or unparseable value is stored
        // as null rather than a default time.
        Long createdAtMillis = createdAt != null ? parseDateToMillis(createdAt) : null;
        String updatedAt = streakItemDto.getUpdatedAt();
        if (updatedAt != null) {
            updatedAtMillis = parseDateToMillis(updatedAt);
        }
        return new StreakItemEntity(
                id, streakProfileId, startDate, endDate, savedDays, createdAtMillis, updatedAtMillis);
    }

    public static final StreakProfileEntity streakProfileToEntity(
            StreakRepository streakRepository,
            StreakProfileDto streakProfileDto
    ) {
        String id = streakProfileDto.getId();
        String userId = streakProfileDto.getUserId();
        int bestRecord = streakProfileDto.getBestRecord();
        int remainSavers = streakProfileDto.getRemainSavers();
        int rank = streakProfileDto.getRank();
        String createdAt = streakProfileDto.getCreatedAt();
        Long updatedAtMillis = null;
        // Timestamps follow the same null-or-millis rule as the item mapper above.
        Long createdAtMillis = createdAt != null ? parseDateToMillis(createdAt) : null;
        String updatedAt = streakProfileDto.getUpdatedAt();
        if (updatedAt != null) {
            updatedAtMillis = parseDateToMillis(updatedAt);
        }
        return new StreakProfileEntity(
                id, userId, bestRecord, remainSavers, rank, createdAtMillis, updatedAtMillis);
    }
}
