// Suspend forms of ApiService's methods for Kotlin callers: each hands its continuation to the
// Retrofit method of the same name.
package ir.zalrotec.data.remote.api

import ir.zalrotec.data.local.table.AiCategory
import ir.zalrotec.data.local.table.AiCategorySample
import ir.zalrotec.data.local.table.AiPrompt
import ir.zalrotec.data.local.table.AppVersion
import ir.zalrotec.data.local.table.Explore
import ir.zalrotec.data.local.table.Lang
import ir.zalrotec.data.local.table.Lesson
import ir.zalrotec.data.remote.dto.ChatCompletionResponse
import ir.zalrotec.data.remote.dto.ConfirmMyketPurchaseRequest
import ir.zalrotec.data.remote.dto.ConfirmMyketPurchaseResponse
import ir.zalrotec.data.remote.dto.CreateChatRequest
import ir.zalrotec.data.remote.dto.CreateMyketOrderRequest
import ir.zalrotec.data.remote.dto.CreateMyketOrderResponse
import ir.zalrotec.data.remote.dto.CreateSepPaymentRequest
import ir.zalrotec.data.remote.dto.CreateSepPaymentResponse
import ir.zalrotec.data.remote.dto.DeleteLeitnerItemResponseDto
import ir.zalrotec.data.remote.dto.DeleteProgressResponseDto
import ir.zalrotec.data.remote.dto.GrammarLevelDto
import ir.zalrotec.data.remote.dto.LessonDetailDto
import ir.zalrotec.data.remote.dto.LessonLevelDto
import ir.zalrotec.data.remote.dto.PlayerDto
import ir.zalrotec.data.remote.dto.PlayerSegmentDto
import ir.zalrotec.data.remote.dto.PracticeDto
import ir.zalrotec.data.remote.dto.PullLeitnerItemsResponseDto
import ir.zalrotec.data.remote.dto.PullLessonDetailProgressResponseDto
import ir.zalrotec.data.remote.dto.PullPlayerProgressResponseDto
import ir.zalrotec.data.remote.dto.PushLeitnerItemsRequestDto
import ir.zalrotec.data.remote.dto.PushLessonDetailProgressRequestDto
import ir.zalrotec.data.remote.dto.PushPlayerProgressRequestDto
import ir.zalrotec.data.remote.dto.ReadingDto
import ir.zalrotec.data.remote.dto.RegisterResponse
import ir.zalrotec.data.remote.dto.StreakItemDto
import ir.zalrotec.data.remote.dto.StreakProfileDto
import ir.zalrotec.data.remote.dto.UpdateUserBody
import ir.zalrotec.data.remote.dto.UserDto
import ir.zalrotec.data.remote.dto.VerifyResponse
import ir.zalrotec.data.remote.dto.VocabularyDto
import ir.zalrotec.data.remote.request.AuthRegisterRequest
import ir.zalrotec.data.remote.request.AuthVerifyRequest
import ir.zalrotec.data.repository.SubscriptionDto
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/**
 * suspendCoroutineUninterceptedOrReturn passes the raw continuation; the callee either returns its
 * result at once or returns COROUTINE_SUSPENDED and resumes the continuation later, and that value
 * is passed back unchanged.
 */
suspend fun ApiService.getAppLatestVersion(): Response<AppVersion> =
    suspendCoroutineUninterceptedOrReturn { getAppLatestVersion(it) }

/**
 * Yields the user body alone, with no Response wrapper, so the status code and headers are not
 * visible here.
 */
suspend fun ApiService.getMe(): UserDto =
    suspendCoroutineUninterceptedOrReturn { getMe(it) }

/**
 * Arguments are forwarded in the order received, with the continuation last; the same holds for
 * every wrapper below.
 */
suspend fun ApiService.updateUser(id: Int, updateUserBody: UpdateUserBody): UserDto =
    suspendCoroutineUninterceptedOrReturn { updateUser(id, updateUserBody, it) }

/**
 * The Response wrapper lets the caller read the status code and errorBody of a failed registration
 * instead of just a body.
 */
suspend fun ApiService.registerUser(authRegisterRequest: AuthRegisterRequest): Response<RegisterResponse> =
    suspendCoroutineUninterceptedOrReturn { registerUser(authRegisterRequest, it) }

suspend fun ApiService.verifyUser(authVerifyRequest: AuthVerifyRequest): Response<VerifyResponse> =
    suspendCoroutineUninterceptedOrReturn { verifyUser(authVerifyRequest, it) }

/**
 * This is one of two overloads of the same name; this one forwards the isActive flag.
 */
suspend fun ApiService.getLanguages(isActive: Boolean): Response<List<Lang>> =
    suspendCoroutineUninterceptedOrReturn { getLanguages(isActive, it) }

/**
 * It has no filter argument, so it is chosen when getLanguages is called with no arguments.
 */
suspend fun ApiService.getLanguages(): Response<List<Lang>> =
    suspendCoroutineUninterceptedOrReturn { getLanguages(it) }

/**
 * isActiveInApp is nullable and forwarded as is, null included.
 */
suspend fun ApiService.getLevelsByLang(langId: Int, isActiveInApp: Boolean?): Response<List<LessonLevelDto>> =
    suspendCoroutineUninterceptedOrReturn { getLevelsByLang(langId, isActiveInApp, it) }

suspend fun ApiService.getLessonDetails(lessonId: Int): Response<List<LessonDetailDto>> =
    suspendCoroutineUninterceptedOrReturn { getLessonDetails(lessonId, it) }

/**
 * Practices, players, readings and vocabulary are all fetched by lesson detail id, like the call
 * above.
 */
suspend fun ApiService.getPracticesByDetailId(detailId: Int): Response<List<PracticeDto>> =
    suspendCoroutineUninterceptedOrReturn { getPracticesByDetailId(detailId, it) }

/**
 * Yields a single PlayerDto for a detail, while getPlayersByExploreId below yields a list.
 */
suspend fun ApiService.getPlayerByLessonDetail(detailId: Int): Response<PlayerDto> =
    suspendCoroutineUninterceptedOrReturn { getPlayerByLessonDetail(detailId, it) }

suspend fun ApiService.getPlayersByExploreId(exploreId: Int): Response<List<PlayerDto>> =
    suspendCoroutineUninterceptedOrReturn { getPlayersByExploreId(exploreId, it) }

/**
 * Segments are keyed by player id, so the player has to be fetched first.
 */
suspend fun ApiService.getSegmentsByPlayerId(playerId: Int): Response<List<PlayerSegmentDto>> =
    suspendCoroutineUninterceptedOrReturn { getSegmentsByPlayerId(playerId, it) }

suspend fun ApiService.getReadingByDetailId(detailId: Int): Response<ReadingDto> =
    suspendCoroutineUninterceptedOrReturn { getReadingByDetailId(detailId, it) }

suspend fun ApiService.getVocabularyByDetailId(detailId: Int): Response<List<VocabularyDto>> =
    suspendCoroutineUninterceptedOrReturn { getVocabularyByDetailId(detailId, it) }

/**
 * Keyed by level id, not by detail id like the neighbouring content calls.
 */
suspend fun ApiService.getGrammarByLevel(levelId: Int): Response<List<GrammarLevelDto>> =
    suspendCoroutineUninterceptedOrReturn { getGrammarByLevel(levelId, it) }

/**
 * Fetches one vocabulary entry by its own id, returning a single item rather than a list.
 */
suspend fun ApiService.getVocabularyById(id: Int): Response<VocabularyDto> =
    suspendCoroutineUninterceptedOrReturn { getVocabularyById(id, it) }

suspend fun ApiService.getAiCategoriesByLang(langId: Int): Response<List<AiCategory>> =
    suspendCoroutineUninterceptedOrReturn { getAiCategoriesByLang(langId, it) }

suspend fun ApiService.searchAiCategorySamples(categoryId: Int): Response<List<AiCategorySample>> =
    suspendCoroutineUninterceptedOrReturn { searchAiCategorySamples(categoryId, it) }

/**
 * All four filters are nullable and passed in the order levelId, type, langId, isAvailableInApp;
 * swapping the two Int? arguments would still compile, so their order has to be kept by hand.
 */
suspend fun ApiService.searchExplore(levelId: Int?, type: Int?, langId: Int?, isAvailableInApp: Boolean?): Response<List<Explore>> =
    suspendCoroutineUninterceptedOrReturn { searchExplore(levelId, type, langId, isAvailableInApp, it) }

suspend fun ApiService.getLessonsByLevel(levelId: Int): Response<List<Lesson>> =
    suspendCoroutineUninterceptedOrReturn { getLessonsByLevel(levelId, it) }

/**
 * Yields a plain List with no Response wrapper, so an empty list and a missing status look alike
 * to the caller.
 */
suspend fun ApiService.getSubscriptions(): List<SubscriptionDto> =
    suspendCoroutineUninterceptedOrReturn { getSubscriptions(it) }

/**
 * Uses the same request and response types as the other create-order call further down.
 */
suspend fun ApiService.createBazaarOrder(createMyketOrderRequest: CreateMyketOrderRequest): CreateMyketOrderResponse =
    suspendCoroutineUninterceptedOrReturn { createBazaarOrder(createMyketOrderRequest, it) }

/**
 * Uses the same request and response types as the other confirm-purchase call further down.
 */
suspend fun ApiService.confirmBazaarPurchase(confirmMyketPurchaseRequest: ConfirmMyketPurchaseRequest): ConfirmMyketPurchaseResponse =
    suspendCoroutineUninterceptedOrReturn { confirmBazaarPurchase(confirmMyketPurchaseRequest, it) }

suspend fun ApiService.createMyketOrder(createMyketOrderRequest: CreateMyketOrderRequest): CreateMyketOrderResponse =
    suspendCoroutineUninterceptedOrReturn { createMyketOrder(createMyketOrderRequest, it) }

suspend fun ApiService.confirmMyketPurchase(confirmMyketPurchaseRequest: ConfirmMyketPurchaseRequest): ConfirmMyketPurchaseResponse =
    suspendCoroutineUninterceptedOrReturn { confirmMyketPurchase(confirmMyketPurchaseRequest, it) }

/**
 * Returns the payment response body directly, without a Response wrapper.
 */
suspend fun ApiService.createSepPayment(createSepPaymentRequest: CreateSepPaymentRequest): CreateSepPaymentResponse =
    suspendCoroutineUninterceptedOrReturn { createSepPayment(createSepPaymentRequest, it) }

/**
 * Response<Unit> carries no body value, so the outcome of a push is read from the status alone.
 */
suspend fun ApiService.pushLeitnerItems(pushLeitnerItemsRequestDto: PushLeitnerItemsRequestDto): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { pushLeitnerItems(pushLeitnerItemsRequestDto, it) }

/**
 * since may be null and is forwarded unchanged.
 */
suspend fun ApiService.pullLeitnerItems(since: Long?): Response<PullLeitnerItemsResponseDto> =
    suspendCoroutineUninterceptedOrReturn { pullLeitnerItems(since, it) }

/**
 * Deletion is addressed by vocabulary id, not by any local row id.
 */
suspend fun ApiService.deleteLeitnerItem(vocabularyId: Int): Response<DeleteLeitnerItemResponseDto> =
    suspendCoroutineUninterceptedOrReturn { deleteLeitnerItem(vocabularyId, it) }

/**
 * Lesson-detail progress has the same push and pull shape as the calls above: the push returns
 * Response<Unit>, and the pull takes a nullable since.
 */
suspend fun ApiService.pushLessonDetailProgress(pushLessonDetailProgressRequestDto: PushLessonDetailProgressRequestDto): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { pushLessonDetailProgress(pushLessonDetailProgressRequestDto, it) }

suspend fun ApiService.pullLessonDetailProgress(since: Long?): Response<PullLessonDetailProgressResponseDto> =
    suspendCoroutineUninterceptedOrReturn { pullLessonDetailProgress(since, it) }

/**
 * The request DTO is built entirely by the caller; this wrapper adds nothing to it.
 */
suspend fun ApiService.pushPlayerProgress(pushPlayerProgressRequestDto: PushPlayerProgressRequestDto): Response<Unit> =
    suspendCoroutineUninterceptedOrReturn { pushPlayerProgress(pushPlayerProgressRequestDto, it) }

suspend fun ApiService.pullPlayerProgress(since: Long?): Response<PullPlayerProgressResponseDto> =
    suspendCoroutineUninterceptedOrReturn { pullPlayerProgress(since, it) }

/**
 * userId is a Long here, while getProfile below takes its user id as a String.
 */
suspend fun ApiService.deleteAllProgressForUser(userId: Long): Response<DeleteProgressResponseDto> =
    suspendCoroutineUninterceptedOrReturn { deleteAllProgressForUser(userId, it) }

/**
 * The reply's text can be read with firstTextOrNull from ChatTexts.kt.
 */
suspend fun ApiService.createChat(createChatRequest: CreateChatRequest): Response<ChatCompletionResponse> =
    suspendCoroutineUninterceptedOrReturn { createChat(createChatRequest, it) }

suspend fun ApiService.getAiPromptById(id: Int): Response<AiPrompt> =
    suspendCoroutineUninterceptedOrReturn { getAiPromptById(id, it) }

/**
 * Profile and item ids are Strings, unlike the Int ids used by the content calls above.
 */
suspend fun ApiService.getProfile(userId: String): Response<StreakProfileDto> =
    suspendCoroutineUninterceptedOrReturn { getProfile(userId, it) }

/**
 * The body is a Map<String, Any?>, so its keys and value types get no compile-time check, and null
 * values are allowed.
 */
suspend fun ApiService.createProfile(map: Map<String, Any?>): Response<StreakProfileDto> =
    suspendCoroutineUninterceptedOrReturn { createProfile(map, it) }

/**
 * Takes the profile id plus a map body of the same shape as createProfile's.
 */
suspend fun ApiService.patchProfile(id: String, map: Map<String, Any?>): Response<StreakProfileDto> =
    suspendCoroutineUninterceptedOrReturn { patchProfile(id, map, it) }

/**
 * Items are listed per profile id.
 */
suspend fun ApiService.getItems(profileId: String): Response<List<StreakItemDto>> =
    suspendCoroutineUninterceptedOrReturn { getItems(profileId, it) }

suspend fun ApiService.createItem(map: Map<String, Any?>): Response<StreakItemDto> =
    suspendCoroutineUninterceptedOrReturn { createItem(map, it) }

/**
 * Follows patchProfile's pattern for items: an id plus a map body.
 */
suspend fun ApiService.updateItem(id: String, map: Map<String, Any?>): Response<StreakItemDto> =
    suspendCoroutineUninterceptedOrReturn { updateItem(id, map, it) }
