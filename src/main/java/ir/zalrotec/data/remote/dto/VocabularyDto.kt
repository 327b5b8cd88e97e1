/*
 * Holds one vocabulary entry. It has no SerializedName annotations, so JSON keys must match these
 * property names exactly.
 */
package ir.zalrotec.data.remote.dto

data class VocabularyDto(
	val id: Int,
	val title: String,
	val pron: String,
	val grCat: String,
	val titleFa: String,
	val ex: String,
	val exFa: String,
	val lessonDetailId: Int,
	val audioUrl: String,
	val exAudioUrl: String,
	val order: Int,
	val imageUrl: String,
	val createdAt: String,
	val updatedAt: String
)
