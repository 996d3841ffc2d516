package app.phrase.data

import app.text.codec.EncodedStringResolver
import app.data.entry.Article
import app.settings.api.SettingsStorage as Source
import com.mc.cpyr.module_phrase.source.WordSource
import app.phrase.model.impl.PhraseImpl
import app.phrase.model.impl.SettingsStore
import app.data.model.Binding
import app.data.model.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 短语游戏数据仓库。
 *
 * 聚合两个底层数据源：
 * - [wordSource]：词汇/短语数据源，提供 [WordSource.create] / [WordSource.fetchValue] / [WordSource.fetchList] 等请求
 * - [phraseSource]：由 [SettingsStore] 实现的 [Source]，提供 Binding 所需的数据
 *
 * 两者均为 `by lazy`，首次访问时才实例化。
 */
class PhraseRepository {

    companion object {
        /** 默认索引 */
        const val DEFAULT_INDEX = 0

        init {
            // 解码结果未被使用
            EncodedStringResolver.decode(byteArrayOf(), 61)
        }
    }

    /** 词汇数据源（延迟初始化） */
    val wordSource by lazy<WordSource> { PhraseImpl() }
    /** 持久化数据源（延迟初始化） */
    val phraseSource by lazy<Source> { SettingsStore() }

    /**
     * 从 [Article] 中取第 [index] 个字段。
     *
     * 字段顺序：0=leadQuote, 1=insight, 2=theme, 3=closing。
     * 其余下标返回 [Article.leadQuote]。
     *
     * @param article 文章实体
     * @param index 字段下标（0..3）
     * @return 对应字段的字符串
     */
    fun fieldOf(article: Article, index: Int): String? = when (index) {
        1 -> article.source
        2 -> article.summary
        3 -> article.body
        else -> article.author
    }

    /** The stored play counts: today's snapshot and the answer counter. */
    fun loadSettings(): Binding = ProvidePhraseLambda(this)()

    /** A new puzzle, made from the phrase store off the main thread. */
    suspend fun loadSection(): Section? = withContext(Dispatchers.IO) { GetPhraseDataLambda(this@PhraseRepository)() }
}
