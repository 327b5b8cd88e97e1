/*
 * Declares the backend endpoints the app calls through Retrofit, each as a Kotlin suspend function
 * seen from Java: the trailing Continuation parameter receives the result, and the Object return
 * type lets the call suspend. Reads cover app versions, languages, levels, lessons, practices,
 * players, readings, vocabulary, grammar, explores and AI categories. Writes cover auth, user
 * updates, store and bank payments, Leitner and progress sync, chat and streak profiles. Paths
 * have no leading slash, so each one resolves under the base URL's path. Methods typed with
 * Response<T> return the status and body even for error codes, while the others return the parsed
 * body directly.
 */
package ir.zalrotec.data.remote.api;

import ir.zalrotec.data.local.table.AiCategory;
import ir.zalrotec.data.local.table.AiCategorySample;
import ir.zalrotec.data.local.table.AiPrompt;
import ir.zalrotec.data.local.table.AppVersion;
import ir.zalrotec.data.local.table.Explore;
import ir.zalrotec.data.local.table.Lang;
import ir.zalrotec.data.local.table.Lesson;
import ir.zalrotec.data.remote.dto.ChatCompletionResponse;
import ir.zalrotec.data.remote.dto.ConfirmMyketPurchaseRequest;
import ir.zalrotec.data.remote.dto.ConfirmMyketPurchaseResponse;
import ir.zalrotec.data.remote.dto.CreateChatRequest;
import ir.zalrotec.data.remote.dto.CreateMyketOrderRequest;
import ir.zalrotec.data.remote.dto.CreateMyketOrderResponse;
import ir.zalrotec.data.remote.dto.CreateSepPaymentRequest;
import ir.zalrotec.data.remote.dto.CreateSepPaymentResponse;
import ir.zalrotec.data.remote.dto.DeleteLeitnerItemResponseDto;
import ir.zalrotec.data.remote.dto.DeleteProgressResponseDto;
import ir.zalrotec.data.remote.dto.GrammarLevelDto;
import ir.zalrotec.data.remote.dto.LessonDetailDto;
import ir.zalrotec.data.remote.dto.LessonLevelDto;
import ir.zalrotec.data.remote.dto.PlayerDto;
import ir.zalrotec.data.remote.dto.PlayerSegmentDto;
import ir.zalrotec.data.remote.dto.PracticeDto;
import ir.zalrotec.data.remote.dto.PullLeitnerItemsResponseDto;
import ir.zalrotec.data.remote.dto.PullLessonDetailProgressResponseDto;
import ir.zalrotec.data.remote.dto.PullPlayerProgressResponseDto;
import ir.zalrotec.data.remote.dto.PushLeitnerItemsRequestDto;
import ir.zalrotec.data.remote.dto.PushLessonDetailProgressRequestDto;
import ir.zalrotec.data.remote.dto.PushPlayerProgressRequestDto;
import ir.zalrotec.data.remote.dto.ReadingDto;
import ir.zalrotec.data.remote.dto.RegisterResponse;
import ir.zalrotec.data.remote.dto.StreakItemDto;
import ir.zalrotec.data.remote.dto.StreakProfileDto;
import ir.zalrotec.data.remote.dto.UpdateUserBody;
import ir.zalrotec.data.remote.dto.UserDto;
import ir.zalrotec.data.remote.dto.VerifyResponse;
import ir.zalrotec.data.remote.dto.VocabularyDto;
import ir.zalrotec.data.remote.request.AuthRegisterRequest;
import ir.zalrotec.data.remote.request.AuthVerifyRequest;
import ir.zalrotec.data.repository.SubscriptionDto;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ApiService {

    /**
     * Wrapping the result in Response lets callers read the status code and handle a non-2xx reply
     * without catching an exception.
     */
    @GET("app-versions/latest")
    Object getAppLatestVersion(Continuation<? super Response<AppVersion>> continuation);

    /**
     * With a bare UserDto result, Retrofit throws an HttpException on a non-2xx status instead of
     * returning, so callers must catch it. The same holds for updateUser, getSubscriptions and the
     * payment calls.
     */
    @GET("users/me")
    Object getMe(Continuation<? super UserDto> continuation);

    /**
     * The id is placed in the path, so an id of 7 sends PUT users/7 with the body serialized by
     * the configured converter.
     */
    @PUT("users/{id}")
    Object updateUser(@Path("id") int id, @Body UpdateUserBody updateUserBody, Continuation<? super UserDto> continuation);

    @POST("auth/register")
    Object registerUser(@Body AuthRegisterRequest authRegisterRequest, Continuation<? super Response<RegisterResponse>> continuation);

    /**
     * Both auth calls return a Response, so a rejected request can be examined through its status
     * and error body.
     */
    @POST("auth/verify")
    Object verifyUser(@Body AuthVerifyRequest authVerifyRequest, Continuation<? super Response<VerifyResponse>> continuation);

    /**
     * This overload always sends isactive=true or isactive=false; the overload below sends no
     * query parameter, so it applies no filter of its own.
     */
    @GET("langs")
    Object getLanguages(@Query("isactive") boolean isActive, Continuation<? super Response<List<Lang>>> continuation);

    @GET("langs")
    Object getLanguages(Continuation<? super Response<List<Lang>>> continuation);

    /**
     * isActiveInApp is boxed: passing null leaves the parameter out of the URL, while true or
     * false adds it.
     */
    @GET("levels/lang/{langId}")
    Object getLevelsByLang(@Path("langId") int langId, @Query("isActiveInApp") Boolean isActiveInApp, Continuation<? super Response<List<LessonLevelDto>>> continuation);

    @GET("details/lesson/{lessonId}/details")
    Object getLessonDetails(@Path("lessonId") int lessonId, Continuation<? super Response<List<LessonDetailDto>>> continuation);

    @GET("practice/practices/detailId/{detailId}")
    Object getPracticesByDetailId(@Path("detailId") int detailId, Continuation<? super Response<List<PracticeDto>>> continuation);

    @GET("practice/players/detail/{detailId}")
    Object getPlayerByLessonDetail(@Path("detailId") int detailId, Continuation<? super Response<PlayerDto>> continuation);

    @GET("practice/players/explore/{exploreId}")
    Object getPlayersByExploreId(@Path("exploreId") int exploreId, Continuation<? super Response<List<PlayerDto>>> continuation);

    @GET("practice/segments/playerId/{playerId}")
    Object getSegmentsByPlayerId(@Path("playerId") int playerId, Continuation<? super Response<List<PlayerSegmentDto>>> continuation);

    @GET("reading/detail/{detailId}")
    Object getReadingByDetailId(@Path("detailId") int detailId, Continuation<? super Response<ReadingDto>> continuation);

    @GET("vocabulary/detail/{detailId}")
    Object getVocabularyByDetailId(@Path("detailId") int detailId, Continuation<? super Response<List<VocabularyDto>>> continuation);

    /**
     * Unlike the path-based level lookups, levelId goes in the query string, so 3 sends
     * levels/grammar-by-level?levelId=3.
     */
    @GET("levels/grammar-by-level")
    Object getGrammarByLevel(@Query("levelId") int levelId, Continuation<? super Response<List<GrammarLevelDto>>> continuation);

    @GET("vocabulary/{id}")
    Object getVocabularyById(@Path("id") int id, Continuation<? super Response<VocabularyDto>> continuation);

    @GET("ai-categories/lang/{langId}")
    Object getAiCategoriesByLang(@Path("langId") int langId, Continuation<? super Response<List<AiCategory>>> continuation);

    @GET("ai-category-samples/search")
    Object searchAiCategorySamples(@Query("categoryId") int categoryId, Continuation<? super Response<List<AiCategorySample>>> continuation);

    /**
     * Every filter is nullable and Retrofit leaves out null query values, so callers can combine
     * any subset; levelId 2 with the rest null sends explores/search?levelId=2. The wire name
     * keeps the spelling isAvaliableInApp, which differs from the Java parameter name.
     */
    @GET("explores/search")
    Object searchExplore(@Query("levelId") Integer levelId, @Query("type") Integer type, @Query("langId") Integer langId, @Query("isAvaliableInApp") Boolean isAvailableInApp, Continuation<? super Response<List<Explore>>> continuation);

    @GET("lesson/level/{levelId}")
    Object getLessonsByLevel(@Path("levelId") int levelId, Continuation<? super Response<List<Lesson>>> continuation);

    @GET("subscriptions")
    Object getSubscriptions(Continuation<? super List<SubscriptionDto>> continuation);

    /**
     * The Bazaar create and confirm calls reuse the Myket request and response types, so one DTO
     * shape serves both stores.
     */
    @POST("payments/bazaar/create")
    Object createBazaarOrder(@Body CreateMyketOrderRequest createMyketOrderRequest, Continuation<? super CreateMyketOrderResponse> continuation);

    @POST("payments/bazaar/confirm")
    Object confirmBazaarPurchase(@Body ConfirmMyketPurchaseRequest confirmMyketPurchaseRequest, Continuation<? super ConfirmMyketPurchaseResponse> continuation);

    @POST("payments/myket/create")
    Object createMyketOrder(@Body CreateMyketOrderRequest createMyketOrderRequest, Continuation<? super CreateMyketOrderResponse> continuation);

    @POST("payments/myket/confirm")
    Object confirmMyketPurchase(@Body ConfirmMyketPurchaseRequest confirmMyketPurchaseRequest, Continuation<? super ConfirmMyketPurchaseResponse> continuation);

    @POST("payments/sep/create")
    Object createSepPayment(@Body CreateSepPaymentRequest createSepPaymentRequest, Continuation<? super CreateSepPaymentResponse> continuation);

    /**
     * Push calls only report success or failure: with Unit as the body type, nothing beyond the
     * status matters in a successful reply.
     */
    @POST("leitner/push")
    Object pushLeitnerItems(@Body PushLeitnerItemsRequestDto pushLeitnerItemsRequestDto, Continuation<? super Response<Unit>> continuation);

    /**
     * since is nullable: null leaves the parameter out entirely, while a value such as 42 is sent
     * as leitner/pull?since=42. The progress pulls below follow the same rule.
     */
    @GET("leitner/pull")
    Object pullLeitnerItems(@Query("since") Long since, Continuation<? super Response<PullLeitnerItemsResponseDto>> continuation);

    @DELETE("leitner/{vocabularyId}")
    Object deleteLeitnerItem(@Path("vocabularyId") int vocabularyId, Continuation<? super Response<DeleteLeitnerItemResponseDto>> continuation);

    @POST("progress/lesson-details/push")
    Object pushLessonDetailProgress(@Body PushLessonDetailProgressRequestDto pushLessonDetailProgressRequestDto, Continuation<? super Response<Unit>> continuation);

    @GET("progress/lesson-details/pull")
    Object pullLessonDetailProgress(@Query("since") Long since, Continuation<? super Response<PullLessonDetailProgressResponseDto>> continuation);

    @POST("progress/players/push")
    Object pushPlayerProgress(@Body PushPlayerProgressRequestDto pushPlayerProgressRequestDto, Continuation<? super Response<Unit>> continuation);

    @GET("progress/players/pull")
    Object pullPlayerProgress(@Query("since") Long since, Continuation<? super Response<PullPlayerProgressResponseDto>> continuation);

    /**
     * userId is a long here while the other numeric ids are int, so this call accepts values
     * beyond the int range.
     */
    @DELETE("progress/users/{userId}")
    Object deleteAllProgressForUser(@Path("userId") long userId, Continuation<? super Response<DeleteProgressResponseDto>> continuation);

    /**
     * AiChatDtoKt.firstTextOrNull extracts the reply text from this response.
     */
    @POST("chat")
    Object createChat(@Body CreateChatRequest createChatRequest, Continuation<? super Response<ChatCompletionResponse>> continuation);

    @GET("aiprompts/{id}")
    Object getAiPromptById(@Path("id") int id, Continuation<? super Response<AiPrompt>> continuation);

    /**
     * Streak ids are Strings rather than ints.
     */
    @GET("streak/profiles/by-user/{userId}")
    Object getProfile(@Path("userId") String userId, Continuation<? super Response<StreakProfileDto>> continuation);

    /**
     * Profile and item bodies are raw maps that the converter serializes key by key, so the caller
     * chooses the field names rather than a DTO.
     */
    @POST("streak/profiles")
    Object createProfile(@Body Map<String, Object> map, Continuation<? super Response<StreakProfileDto>> continuation);

    /**
     * PATCH with a map lets a caller send only the keys it wants changed.
     */
    @PATCH("streak/profiles/{id}")
    Object patchProfile(@Path("id") String id, @Body Map<String, Object> map, Continuation<? super Response<StreakProfileDto>> continuation);

    /**
     * profileId is the String id of a profile obtained from getProfile or createProfile.
     */
    @GET("streak/items")
    Object getItems(@Query("profileId") String profileId, Continuation<? super Response<List<StreakItemDto>>> continuation);

    @POST("streak/items")
    Object createItem(@Body Map<String, Object> map, Continuation<? super Response<StreakItemDto>> continuation);

    @PATCH("streak/items/{id}")
    Object updateItem(@Path("id") String id, @Body Map<String, Object> map, Continuation<? super Response<StreakItemDto>> continuation);
}
