/*
 * Holds one lesson level as read through Gson; order is bound to the JSON key order by its
 * annotation, and lang may be null.
 */
package ir.zalrotec.data.remote.dto

import com.google.gson.annotations.SerializedName
import ir.zalrotec.data.local.table.Lang

data class LessonLevelDto(
    val id: Int,
    val title: String,
    val desc: String,
    val titleFa: String,
    val langId: Int,
    @SerializedName("order")
    val order: Int,
    val lang: Lang?
)
