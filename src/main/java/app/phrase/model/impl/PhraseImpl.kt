package app.phrase.model.impl

import app.data.entry.Article
import app.data.provider.DataProvider
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import com.mc.cpyr.module_phrase.source.WordSource

/**
 * The phrase store read through the phrase database's dao: each of the four character positions has its own query
 * (find/lookup/fetch/resolve for one phrase, listKeys/listValues/listItems/listTags for the other characters), taken
 * in the dao's declared order.
 */
class PhraseImpl(private val dao: DataProvider = PhraseDatabase.database.phraseDao()) : WordSource {

    override fun create(): Article? = dao.current()

    override fun fetchValue(index: Int, word: String?, content: String, factor: Float): Article? {
        if (word == null) return null
        return when (index) {
            0 -> dao.find(word, content)
            1 -> dao.lookup(word, content)
            2 -> dao.fetch(word, content)
            else -> dao.resolve(word, content)
        }
    }

    override fun fetchList(index: Int, word: String?, limit: Int, factor: Float): List<String>? {
        if (word == null) return null
        return when (index) {
            0 -> dao.listKeys(word, limit)
            1 -> dao.listValues(word, limit)
            2 -> dao.listItems(word, limit)
            else -> dao.listTags(word, limit)
        }
    }

    override fun submit(word: String, answer: String): Boolean = word.isNotEmpty() && answer.isNotEmpty()
}
