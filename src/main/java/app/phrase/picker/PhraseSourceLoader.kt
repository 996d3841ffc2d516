/*
 * Reads the start and end of the repository's range source into a Range.
 */
package app.phrase.picker

import app.data.params.Range

class PhraseSourceLoader (
    private val repository: AdPoolManager
) {
    suspend fun load(): Range {
        return Range(repository.getRangeSource().getStart(), repository.getRangeSource().getEnd())
    }
}
