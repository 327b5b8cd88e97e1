package flow

import androidx.datastore.preferences.core.Preferences
import app.profile.ProfileState
import ir.zalrotec.data.local.table.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import prefs.PreferenceStore

/**
 * A flow whose every value is mapped by kind on its way to the collector: 5 a User (or none) to
 * the profile screen's ProfileState; 6, 7 and 8 the settings Preferences to the lessons, progress
 * and results sync switches (on unless turned off).
 */
class MappedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        5 -> (value as User?)?.let {
            ProfileState(false, it.userName, it.phoneNumber, it.imageUrl, it.currentLevel, it.createdAt, it.subscriptionId, it.subsPurchaseDate, it.botToken)
        } ?: ProfileState(511)
        6 -> (value as Preferences)[PreferenceStore.SYNC_LESSONS] ?: true
        7 -> (value as Preferences)[PreferenceStore.SYNC_PROGRESS] ?: true
        8 -> (value as Preferences)[PreferenceStore.SYNC_RESULTS] ?: true
        else -> throw IllegalArgumentException("No mapping of kind $kind")
    }
}
