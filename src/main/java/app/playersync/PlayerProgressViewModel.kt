/*
 * Holds the progress state of one story's players as state flows for the preview screen.
 * computeTotalDuration and collectCompletedIds read each player's saved progress from the DAO and
 * publish totals and completed ids, from which a rounded percentage is derived. loadStory cancels
 * any earlier story job, starts LoadStoryJob on the IO dispatcher and remembers the id that
 * prefetchPlayers later syncs. portListState hands the current player list to SaveListJob.
 */
package app.playersync

import ir.zalrotec.data.local.table.*
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PlayerSync
import app.repository.ProgressSyncRepository
import app.story.StoryRepository
import ir.zalrotec.data.local.table.Player
import ir.zalrotec.data.local.table.UserDao
import ir.zalrotec.data.local.table.localOnly.PlayerProgressDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.roundToInt

class PlayerProgressViewModel(
    val playerRepo: PlayerSync,
    private val progressDao: PlayerProgressDao,
    val userDao: UserDao,
    val progressRepo: ProgressSyncRepository,
    val context: Context
) : ViewModel() {

    /**
     * Only one story observation runs at a time: loadStory cancels this job before replacing it.
     */
    private var loadJob: Job? = null
    private val _playerList = MutableStateFlow<List<Player>>(emptyList())
    private val playersFlow = _playerList.asStateFlow()

    private val _completedIds = MutableStateFlow(false)
    private val completedFlow = _completedIds.asStateFlow()

    private val _totalDurationMs = MutableStateFlow(0L)

    private val _totalListenedMs = MutableStateFlow(0L)

    private val totalDurationFlow = _totalDurationMs.asStateFlow()
    private val totalListenedFlow = _totalListenedMs.asStateFlow()

    /**
     * Listened over total duration as a percentage, rounded and clamped to 0..100; a zero duration
     * gives 0 instead of dividing by zero. Example: 45,000 of 120,000 ms is 37.5, rounded to 38.
     * Started eagerly, so the value is current before anyone collects.
     */
    private val _totalProgress = _totalListenedMs.combine(_totalDurationMs) { listened, duration ->
        if (duration <= 0L) return@combine 0
        ((listened.toDouble() / duration.toDouble()) * 100.0)
            .roundToInt()
            .coerceIn(0, 100)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = 0
    )

    private val _completedStoryIds = MutableStateFlow<Set<Int>>(emptySet())
    private val storiesFlow = _completedStoryIds.asStateFlow()
    private val _loadingStoryId = MutableStateFlow(0)
    private val indexFlow = _loadingStoryId.asStateFlow()
    private val _isStoryReady = MutableStateFlow(false)
    private val readyFlow = _isStoryReady.asStateFlow()

    /**
     * Sums every player's duration in milliseconds, then the listened time, capping each player's
     * listened time at that player's duration so one overrun cannot lift the total. A missing row
     * or a lookup that throws counts as 0. Example: a 60 s player with 70,000 ms saved adds
     * 60,000. Both totals are assigned only after both loops finish.
     */
    suspend fun computeTotalDuration(playersList: List<Player>) {
        var totalDurationMs = 0L
        playersList.forEach {
            totalDurationMs += it.durationSec * 1000L
        }

        var totalListenedMs = 0L
        playersList.forEach {
            val durationMs = (it.durationSec) * 1000L
            val listenedMs = runCatching {
                progressDao.findByPlayerId(it.id)?.listenedMs ?: 0L
            }.getOrElse { 0L }

            totalListenedMs += listenedMs.coerceAtMost(durationMs)
        }
        _totalDurationMs.value = totalDurationMs
        _totalListenedMs.value = totalListenedMs
    }

    /**
     * A player counts as completed only when its progress row exists and isCompleted is true; a
     * lookup that throws counts as not completed. The published set replaces the previous one, so
     * an empty list publishes an empty set.
     */
    suspend fun collectCompletedIds(playersList: List<Player>) {
        val completedIds = mutableSetOf<Int>()

        playersList.forEach { player ->
            val progress = runCatching { progressDao.findByPlayerId(player.id) }.getOrNull()

            if (progress?.isCompleted == true) {
                completedIds.add(player.id)
            }
        }

        _completedStoryIds.value = completedIds.toSet()
    }

    fun getTotalProgress(): StateFlow<Int> {
        return _totalProgress
    }

    fun getPlayersFlow(): StateFlow<List<Player>> {
        return playersFlow
    }

    fun getCompletedFlow(): Flow<Boolean> {
        return completedFlow
    }

    fun getTotalDurationFlow(): Flow<Long> {
        return totalDurationFlow
    }

    fun getTotalListenedFlow(): Flow<Long> {
        return totalListenedFlow
    }

    fun getStoriesFlow(): Flow<Set<Int>> {
        return storiesFlow
    }

    fun getIndexFlow(): Flow<Int> {
        return progress
    }

    fun getReadyFlow(): Flow<Boolean> {
        return readyFlow
    }

    /**
     * Playable only when the player row exists, its downloadState equals 2, and its local path
     * names an existing non-empty file; an unknown id gives false. The check does a DAO lookup and
     * file access.
     */
    suspend fun isStoryPlayable(storyId: Int): Boolean {
        val player = playerRepo.playerDao.getById(storyId) ?: return false
        val localPath = player.localPath
        return player.downloadState == 2
                && !localPath.isNullOrBlank()
                && File(localPath).exists()
                && File(localPath).length() > 0L
    }

    /**
     * Reads the list once before launching, so SaveListJob gets the list held at this call even if
     * the flow later gets a new one; an empty list starts no job.
     */
    fun portListState() {
        val snapshot = _playerList.value
        if (snapshot.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            SaveListJob(
                this@PlayerProgressViewModel,
                snapshot,
            ).invoke(
                this
            )
        }
    }

    init {
        (_totalDurationMs as Flow<Long>)
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

        (_totalListenedMs as Flow<Long>)
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)
    }

    /**
     * The id is stored first so prefetchPlayers uses the latest story; the repository receives the
     * string from d_2.o, not the raw id. Cancelling the old job before launching stops an earlier
     * story's status from reaching this view model after a switch.
     */
    fun loadStory(storyId: Int) {
        currentStoryId = storyId
        val slug = com.bumptech.glide.d_2.o(storyId)
        val storyRepo = StoryRepository.create(context)

        loadJob?.cancel()

        loadJob = viewModelScope.launch(Dispatchers.IO) {
            LoadStoryJob(
                storyRepo,
                slug,
                this@PlayerProgressViewModel
            ).run {
                execute()
            }
        }
    }

    /** The story's players, whether the user may play every story, and the story download's state. */
    val playersState: MutableStateFlow<List<Player>> get() = _playerList
    val completedState: MutableStateFlow<Boolean> get() = _completedIds
    /**
     * getIndexFlow returns this flow, so values written here reach index subscribers.
     */
    val progress = MutableStateFlow(0)
    val isDownloading = MutableStateFlow(false)

    /** The story's files are all downloaded: the story can be played. */
    fun onDownloadFinished() {
        _isStoryReady.value = true
    }

    /** The story last loaded; its players are fetched again by [prefetchPlayers]. */
    private var currentStoryId = 0

    /** Syncs the current story's players and queues their downloads. */
    fun prefetchPlayers() {
        // currentStoryId starts at 0, so a value of 0 or below means no story has been loaded and
        // nothing is fetched.
        val storyId = currentStoryId
        if (storyId <= 0) return
        viewModelScope.launch(Dispatchers.IO) { PlayerSyncJob(this@PlayerProgressViewModel, storyId).execute(this) }
    }
}
