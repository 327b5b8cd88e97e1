/*
 * Holds one reading tied to a lesson detail by id, where only the id, title, link and timestamps
 * are required.
 */
package ir.zalrotec.data.remote.dto

data class ReadingDto(
    val id:Int,
    val title:String,
    val titleFa:String?,
    val desc:String?,
    val descFa:String?,
    val audioUrl:String?,
    val lessonDetailId:Int,
    val imageUrl:String?,
    val createdAt:String,
    val updatedAt:String
)
