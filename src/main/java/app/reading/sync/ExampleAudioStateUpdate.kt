/*
 * Writes a copy of the held vocabulary row back through the DAO with its exAudioState set to 3.
 */
package app.reading.sync

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.builders.copy

import ir.zalrotec.data.local.table.Vocabulary
import ir.zalrotec.data.local.table.VocabularyDao

class ExampleAudioStateUpdate(
    private val dao: VocabularyDao,
    private val vocabulary: Vocabulary
) {
    suspend operator fun invoke() {
        dao.insert(
            vocabulary.copy(
                exAudioState = 3
            )
        )
    }
}
