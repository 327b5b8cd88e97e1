/*
 * Makes sure a language id is set, taking the first synced language when none is stored, then
 * syncs levels and refreshes explore data for that id; a null id skips both steps.
 */
package app.explore

import kotlinx.coroutines.flow.first

suspend fun ExploreListViewModel.syncLanguageAndLevel() {
    val langId = langId
    if (langId.value == null) {
        // No language chosen yet: sync languages and take the first one
        langRepo.syncLanguages()
        // first() suspends until the languages flow gives its first value.
        val langs = langRepo.languages.first()
        val id = langs?.firstOrNull()?.getId()
        langId.value = id
        if (id == null) return
        levelRepo.syncLevels(id)
        exploreRepo.refreshExplore(id)
    } else {
        val id = langId.value as Int?
        if (id != null) {
            levelRepo.syncLevels(id)
            exploreRepo.refreshExplore(id)
        }
    }
}
