package com.mc.cpyr.module_phrase.source

import app.data.entry.Article

/** The phrases that a puzzle is made from (the phrase store), as GetPhraseDataLambda and the answer settlement ask for them. */
interface WordSource {
    /** A phrase to build the puzzle's column on, or null when the store has none. */
    fun create(): Article?

    /** A phrase other than [content] with [word] at position [index], for the puzzle's row. */
    fun fetchValue(index: Int, word: String?, content: String, factor: Float): Article?

    /** Up to [limit] other characters found at position [index] of phrases next to [word]: the wrong options. */
    fun fetchList(index: Int, word: String?, limit: Int, factor: Float): List<String>?

    /** Takes an answer [answer] for the cell of [word]; false when it can't be taken. */
    fun submit(word: String, answer: String): Boolean
}
