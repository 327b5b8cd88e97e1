/*
 * Pairs two flow values for combine and reduces them to one result chosen by kind. invoke copies
 * the inputs into a fresh instance, and invokeSuspend then casts them to the types that kind
 * expects. Kinds 0 to 3 build pairs or a look-up, kind 4 merges SharedPreferences entries into
 * DataStore Preferences, and any other kind builds a ResultState. Inputs of the wrong type for the
 * kind throw ClassCastException.
 */
package app.dispatch

import ir.zalrotec.data.local.table.LessonLevel
import app.practice2.ResultState
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

class FlowCombiner(val kind: Int) : suspend (Any?, Any?) -> Any? {
    /**
     * These fields hold the inputs of one invoke call and are set only on the fresh instance made
     * there.
     */
    var first: Any? = null
    var second: Any? = null

    override suspend fun invoke(left: Any?, right: Any?): Any? {
        // A new instance per call leaves the receiver's fields untouched, so repeated or
        // overlapping combine calls do not share first and second.
        val combiner = FlowCombiner(kind)
        when (kind) {
            0 -> {
                combiner.first = left
                combiner.second = right
            }

            1 -> {
                combiner.first = left
                combiner.second = right
            }

            2 -> {
                combiner.first = left
                combiner.second = right
            }

            3 -> {
                combiner.first = left
                combiner.second = right
            }

            4 -> run {
                combiner.first = left
                combiner.second = right
            }

            else -> {
                // Unknown kinds store the arguments swapped, so the ResultState branch reads left
                // as the list and right as the map.
                combiner.second = left
                combiner.first = right
            }
        }
        return combiner.invokeSuspend()
    }

    fun invokeSuspend(): Any? {
        when (kind) {
            0 -> {
                val first = first
                val map = first as Map<*, *>
                val map1 = second as Map<*, *>

                // A missing entry counts as 0, so the result is true only for exactly 100. For
                // example, {154=100} with {12=true} gives Pair(true, true), and an empty map gives
                // false.
                val isComplete = (map[154] as Int? ?: 0) == 100
                val isEnabled = map1[12] == true
                return Pair(isComplete, isEnabled)
            }

            1 -> {
                val list = first as List<*>
                val string = second as String
                return Pair(list, string)
            }

            2 -> {
                val first = first as Int?
                val second = second as Int?
                return Pair(first, second)
            }

            3 -> {
                val intStateFlow1 = first as Int?
                val lessonLevels = second as List<LessonLevel>
                // A null id and a missing match both yield null. With id 2 and levels whose ids
                // are 1, 2, 2, the first level with id 2 is returned.
                return if (intStateFlow1 == null) null else lessonLevels.firstOrNull { it.id == intStateFlow1 }
            }

            4 -> run {
                val prefsView = first as SharedPreferencesView
                val mountableBundle = second as Preferences

                // Names of the keys already present in the current preferences
                val list = mountableBundle.asMap().keys.map { it.name }

                val all = prefsView.getAll()

                val arrayList = LinkedHashMap<String, Any?>()
                for (entry in all.entries) {
                    val key = entry.key as String
                    // The view hands out only the keys it was built with (all of them for a null key set).
                    arrayList[key] = entry.value
                }

                // Set values are copied into a new set, and other values pass through unchanged.
                val accept = arrayList.mapValues { (_, value) ->
                    if (value is Set<*>) value.toSet() else value
                }

                // Only entries whose keys are not present yet are migrated
                val list2 = accept.filter { (key, _) -> key !in list }

                // Writes go to a mutable copy, so the incoming preferences object stays as it was.
                val b = mountableBundle.toMutablePreferences()

                for ((key2, value2) in list2) {
                    val ks = key2 as String
                    // Values of any type not listed here match no branch and are not copied.
                    when (value2) {
                        is Boolean -> {
                            b[booleanPreferencesKey(ks)] = value2
                        }

                        is Float -> {
                            b[floatPreferencesKey(ks)] = value2
                        }

                        is Int -> {
                            b[intPreferencesKey(ks)] = value2
                        }

                        is Long -> {
                            b[longPreferencesKey(ks)] = value2
                        }

                        is String -> {
                            b[stringPreferencesKey(ks)] = value2
                        }

                        is Set<*> -> {
                            // The cast is unchecked, so a set with non-String elements is stored
                            // here without an error.
                            b[stringSetPreferencesKey(ks)] = value2 as Set<String>
                        }
                    }
                }
                return b.toPreferences()
            }

            else -> {
                val second = second as List<*>
                val first = first as Map<*, *>

                // For example, left = [x, y, z] and right = {a=true, b=false} give ResultState(3,
                // 2, 1). Every map value must be a non-null Boolean, or the cast throws.
                return ResultState(
                    second.size,
                    first.size,
                    first.values.count { (it as Boolean) }
                )

            }
        }

    }
}
