/*
 * Builds a Binding from the repository's phrase source, pairing its loaded snapshot with its
 * counter.
 */
package app.phrase.data

import app.data.model.Binding

class ProvidePhraseLambda(private val repository: PhraseRepository) : () -> Binding {

    override fun invoke(): Binding {
        return Binding(repository.phraseSource.loadSnapshot(), repository.phraseSource.loadCounter())
    }
}
