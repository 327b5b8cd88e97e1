// Suspend forms of the Java DAO interfaces' methods for Kotlin callers: each hands its
// continuation to the DAO method of the same name (Room's suspend convention).
package ir.zalrotec.data.local.table

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The lambda returns the DAO method's Object result unchanged. That result is either
 * COROUTINE_SUSPENDED, in which case the DAO resumes the caller later with the value, or the
 * finished value itself. The two-argument call resolves to the Java member, not back to this
 * one-argument extension.
 */
suspend fun StreakItemDao.getByKey(key: String): StreakItemEntity? =
    suspendCoroutineUninterceptedOrReturn { getByKey(key, it) }

/**
 * The list is copied into a new ArrayList, so later changes to the caller's list do not reach the
 * DAO call. Several list wrappers below make the same copy.
 */
suspend fun StreakItemDao.deleteAll(items: List<StreakItemEntity>): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteAll(ArrayList(items), it) }

suspend fun StreakItemDao.replaceForKey(key: String, keepIds: List<String>): Unit =
    suspendCoroutineUninterceptedOrReturn { replaceForKey(key, ArrayList(keepIds), it) }

suspend fun StreakItemDao.upsert(entity: StreakItemEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { upsert(entity, it) }

/**
 * The streak profile read is typed nullable, so callers must handle the case where no profile is
 * found.
 */
suspend fun StreakProfileDao.getById(id: String): StreakProfileEntity? =
    suspendCoroutineUninterceptedOrReturn { getById(id, it) }

suspend fun StreakProfileDao.insert(entity: StreakProfileEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { insert(entity, it) }

/**
 * Unlike the streak wrappers, this insertAll passes the caller's list itself, with no ArrayList
 * copy.
 */
suspend fun AiCategoryDao.insertAll(items: List<AiCategory>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertAll(items, it) }

suspend fun AiCategorySampleDao.insertAll(items: List<AiCategorySample>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertAll(items, it) }

suspend fun AiPromptDao.findById(id: Int): AiPrompt? =
    suspendCoroutineUninterceptedOrReturn { findById(id, it) }

/**
 * ids is passed without a copy, and the DAO's List<Int> is returned as it comes.
 */
suspend fun AiPromptDao.findExistingIds(ids: List<Int>): List<Int> =
    suspendCoroutineUninterceptedOrReturn { findExistingIds(ids, it) }

suspend fun AiPromptDao.insert(aiPrompt: AiPrompt): Unit =
    suspendCoroutineUninterceptedOrReturn { insert(aiPrompt, it) }

/**
 * The Explore wrappers copy their list arguments into an ArrayList, as the streak wrappers do.
 */
suspend fun ExploreDao.insertAll(explores: List<Explore>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertAll(ArrayList(explores), it) }

suspend fun ExploreDao.getLocalFieldsByIds(ids: List<Int>): List<ExploreLocalFields> =
    suspendCoroutineUninterceptedOrReturn { getLocalFieldsByIds(ArrayList(ids), it) }

/**
 * The timestamp comes from the caller; nothing here reads the clock.
 */
suspend fun ExploreDao.updateLastOpenedAt(id: Int, lastOpenedAt: Long): Unit =
    suspendCoroutineUninterceptedOrReturn { updateLastOpenedAt(id, lastOpenedAt, it) }

/**
 * clear takes only the continuation, so the lambda passes just it.
 */
suspend fun ExploreDao.clear(): Unit =
    suspendCoroutineUninterceptedOrReturn { clear(it) }

/**
 * The Int count comes back through the same suspended-or-value return.
 */
suspend fun LangDao.count(): Int =
    suspendCoroutineUninterceptedOrReturn { count(it) }

suspend fun LangDao.insertAll(items: List<Lang>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertAll(items, it) }

suspend fun LessonLevelDao.countByLangId(langId: Int): Int =
    suspendCoroutineUninterceptedOrReturn { countByLangId(langId, it) }

/**
 * The result is Int?, so callers must check it for null.
 */
suspend fun LessonLevelDao.getByTitle(title: String): Int? =
    suspendCoroutineUninterceptedOrReturn { getByTitle(title, it) }

/**
 * levels is copied into an ArrayList before the call.
 */
suspend fun LessonLevelDao.insertAll(levels: List<LessonLevel>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertAll(ArrayList(levels), it) }

suspend fun LessonDao.getLessonById(id: Int): Lesson? =
    suspendCoroutineUninterceptedOrReturn { getLessonById(id, it) }

suspend fun LessonDao.getLessonDownloadState(id: Int): Int? =
    suspendCoroutineUninterceptedOrReturn { getLessonDownloadState(id, it) }

/**
 * downloadState and lastVerifiedAt are passed through unchanged from the caller.
 */
suspend fun LessonDao.updateSyncState(id: Int, downloadState: Int, lastVerifiedAt: Long): Unit =
    suspendCoroutineUninterceptedOrReturn { updateSyncState(id, downloadState, lastVerifiedAt, it) }

suspend fun LessonDao.deleteLessonById(lessonLevelId: Int): Int =
    suspendCoroutineUninterceptedOrReturn { deleteLessonById(lessonLevelId, it) }

suspend fun LessonDao.updateProgress(id: Int, progressPct: Int, updatedAt: Long): Int =
    suspendCoroutineUninterceptedOrReturn { updateProgress(id, progressPct, updatedAt, it) }

/**
 * completedAt is nullable, so a caller can pass null through to the DAO.
 */
suspend fun LessonDao.updateDownloadState(id: Int, completedAt: Long?): Unit =
    suspendCoroutineUninterceptedOrReturn { updateDownloadState(id, completedAt, it) }

/**
 * lessons is passed without an ArrayList copy, unlike the level and explore lists.
 */
suspend fun LessonDao.insertLessons(lessons: List<Lesson>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertLessons(lessons, it) }

/**
 * insertVersion yields a Long taken from the DAO method.
 */
suspend fun AppVersionDao.insertVersion(version: AppVersion): Long =
    suspendCoroutineUninterceptedOrReturn { insertVersion(version, it) }

suspend fun AppVersionDao.getAllVersions(): List<AppVersion> =
    suspendCoroutineUninterceptedOrReturn { getAllVersions(it) }

suspend fun SubscriptionDao.insert(items: List<Subscription>) = insert(ArrayList(items))

suspend fun GrammarByLevelDao.replaceLevel(level: Int, items: List<GrammarByLevel>) = replaceLevel(level, ArrayList(items))

/**
 * The Player reads return the DAO's list or nullable row unchanged.
 */
suspend fun PlayerDao.getPlayersByExploreId(exploreId: Int): List<Player> =
    suspendCoroutineUninterceptedOrReturn { getPlayersByExploreId(exploreId, it) }

suspend fun PlayerDao.countByExploreId(exploreId: Int): Int =
    suspendCoroutineUninterceptedOrReturn { countByExploreId(exploreId, it) }

suspend fun PlayerDao.getPlayerById(id: Int): Player? =
    suspendCoroutineUninterceptedOrReturn { getPlayerById(id, it) }

suspend fun PlayerDao.countByLessonDetailId(lessonDetailId: Int): Int =
    suspendCoroutineUninterceptedOrReturn { countByLessonDetailId(lessonDetailId, it) }

/**
 * update() further down stores a changed player row through this same call.
 */
suspend fun PlayerDao.insertPlayer(player: Player): Unit =
    suspendCoroutineUninterceptedOrReturn { insertPlayer(player, it) }

/**
 * players is copied into an ArrayList, as are segments and practices below.
 */
suspend fun PlayerDao.insertPlayers(players: List<Player>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertPlayers(ArrayList(players), it) }

suspend fun PlayerSegmentDao.countByPlayer(playerId: Int): Int =
    suspendCoroutineUninterceptedOrReturn { countByPlayer(playerId, it) }

suspend fun PlayerSegmentDao.insertAll(segments: List<PlayerSegment>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertAll(ArrayList(segments), it) }

suspend fun PracticeDao.insert(practice: Practice): Unit =
    suspendCoroutineUninterceptedOrReturn { insert(practice, it) }

suspend fun PracticeDao.insertAll(practices: List<Practice>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertAll(ArrayList(practices), it) }

suspend fun PracticeDao.updateById(lessonDetailId: Int): Int =
    suspendCoroutineUninterceptedOrReturn { updateById(lessonDetailId, it) }

/**
 * A single practice read is nullable, while getByLesson returns a list.
 */
suspend fun PracticeDao.getById(id: Int): Practice? =
    suspendCoroutineUninterceptedOrReturn { getById(id, it) }

suspend fun PracticeDao.getByLesson(lessonDetailId: Int): List<Practice> =
    suspendCoroutineUninterceptedOrReturn { getByLesson(lessonDetailId, it) }

suspend fun ReadingDao.upsert(reading: Reading): Unit =
    suspendCoroutineUninterceptedOrReturn { upsert(reading, it) }

/**
 * Both reading lookups return a nullable single row.
 */
suspend fun ReadingDao.getById(id: Int): Reading? =
    suspendCoroutineUninterceptedOrReturn { getById(id, it) }

suspend fun ReadingDao.getByLessonDetailId(lessonDetailId: Int): Reading? =
    suspendCoroutineUninterceptedOrReturn { getByLessonDetailId(lessonDetailId, it) }

suspend fun ReadingDao.updateById(lessonDetailId: Int): Int =
    suspendCoroutineUninterceptedOrReturn { updateById(lessonDetailId, it) }

suspend fun VocabularyDao.insert(vocabulary: Vocabulary): Unit =
    suspendCoroutineUninterceptedOrReturn { insert(vocabulary, it) }

/**
 * list is passed without an ArrayList copy.
 */
suspend fun VocabularyDao.updateAll(list: List<Vocabulary>): Unit =
    suspendCoroutineUninterceptedOrReturn { updateAll(list, it) }

suspend fun VocabularyDao.findById(id: Int): Vocabulary? =
    suspendCoroutineUninterceptedOrReturn { findById(id, it) }

suspend fun VocabularyDao.getByLessonDetailId(lessonDetailId: Int): List<Vocabulary> =
    suspendCoroutineUninterceptedOrReturn { getByLessonDetailId(lessonDetailId, it) }

suspend fun VocabularyDao.updateById(lessonDetailId: Int): Int =
    suspendCoroutineUninterceptedOrReturn { updateById(lessonDetailId, it) }


/**
 * A second name for getPlayerById above; the one-argument call resolves to that extension, which
 * does the continuation work.
 */
suspend fun PlayerDao.getById(id: Int): Player? = getPlayerById(id)

/** Stores the changed player row (insertPlayer replaces the row with the same id). */
suspend fun PlayerDao.update(player: Player) = insertPlayer(player)

/**
 * The LessonDetail marks and resets yield the Int that their DAO methods return.
 */
suspend fun LessonDetailDao.findById(id: Int): LessonDetail? =
    suspendCoroutineUninterceptedOrReturn { findById(id, it) }

suspend fun LessonDetailDao.insertAll(details: List<LessonDetail>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertAll(ArrayList(details), it) }

suspend fun LessonDetailDao.markStarted(id: Int): Int =
    suspendCoroutineUninterceptedOrReturn { markStarted(id, it) }

suspend fun LessonDetailDao.markCompleted(id: Int): Int =
    suspendCoroutineUninterceptedOrReturn { markCompleted(id, it) }

/**
 * ids is passed without a copy, unlike insertAll just above.
 */
suspend fun LessonDetailDao.resetByIds(ids: List<Int>): Int =
    suspendCoroutineUninterceptedOrReturn { resetByIds(ids, it) }

/**
 * resetAll takes nothing but the continuation.
 */
suspend fun LessonDetailDao.resetAll(): Int =
    suspendCoroutineUninterceptedOrReturn { resetAll(it) }
