/*
 * Builds one 4×4 phrase puzzle from the repository's word source. It picks a random target row and
 * column, fetches an article and derives a second entry from the article's field at that row. It
 * lays the two out as a cross in the grid and adds shuffled answer options. invoke repeats the
 * attempt until one succeeds.
 */
package app.phrase.data

import android.util.Log
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.data.entry.Article
import app.data.model.Option
import app.data.model.Section
import app.data.model.SettingsSnapshot

/**
 * 生成短语游戏所需的 [Section] 数据。
 *
 * 每次调用生成一个 4×4 网格题目：随机选定目标行(0..3)与目标列(0..3)，
 * 其余行/列为待填充的上下文，最终返回包含 16 个槽位的 [Section]。
 */
class GetPhraseDataLambda(private val repository: PhraseRepository) : () -> Section? {

    /**
     * Null results from resolve, which come from a missing article or entry, are retried, so this
     * never returns null; a missing option list throws instead and ends the loop.
     */
    override fun invoke(): Section? {
        while (true) {
            val resolved = resolve() ?: continue
            return resolved
        }
    }

    /**
     * 生成一次完整的 4×4 短语网格。
     *
     * 流程：
     * 1. 随机挑选 [row] / [col] 作为目标格坐标
     * 2. 通过 [PhraseRepository.wordSource] 生成 [Article]
     * 3. 取目标行字段，并据此获取 [targetField]
     * 4. 按 4×4 遍历填充：目标格标记为输入格，同行同列为已填词，其余为空
     * 5. 构造候选选项池 [possibleErrors]
     *
     * @return 成功时返回 [Section]；生成文章或词汇失败时返回 null
     */
    private fun resolve(): Section? {
        val col = (0 until 4).random()
        val row = (0 until 4).random()
        val tag = EncodedStringResolver.decode(byteArrayOf(), 212)
        val builder = StringBuilder()
        ByteDecoderUtil.appendLabeledInt(byteArrayOf(), 193, builder, col)
        ByteDecoderUtil.appendLabeledValue(byteArrayOf(), 9, builder, row)
        Log.i(tag, builder.append(EncodedStringResolver.decode(byteArrayOf(), 108)).append(1.0f).toString())

        // 获取文章
        val article = repository.wordSource.create()
        Log.i(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 137), EncodedStringResolver.decode(byteArrayOf(), 178) + article)

        if (article == null) {
            Log.i(EncodedStringResolver.decode(byteArrayOf(), 153), oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 17))
            return null
        }

        // subWord is the correct answer: the article's field at the target row, which the enabled
        // target cell also shows.
        val subWord = repository.fieldOf(article, row)
        Log.i(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 172), oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 136) + subWord)

        val content = article.title
        val targetField = repository.wordSource.fetchValue(col, subWord, content, 1.0f)
        Log.i(EncodedStringResolver.decode(byteArrayOf(), 62), EncodedStringResolver.decode(byteArrayOf(), 147) + targetField)

        if (targetField == null) {
            Log.i(EncodedStringResolver.decode(byteArrayOf(), 218), oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 65))
            return null
        }

        val possibleErrors = mutableListOf<Option>()

        val grid = mutableListOf<SettingsSnapshot>()

        // Cells are added row by row, so cell r,c sits at index r*4+c. With row 1 and col 2, index
        // 6 is the enabled cell, indices 4, 5 and 7 hold targetField fields 0, 1 and 3, indices 2,
        // 10 and 14 hold article fields 0, 2 and 3, and the other nine are empty.
        for (rIndex in 0 until 4) {
            for (cIndex in 0 until 4) {
                // 选中
                if (rIndex == row && cIndex == col) {
                    grid.add(SettingsSnapshot(token = repository.fieldOf(article, rIndex) ?: "", enabled = true))
                } else if (rIndex == row) {
                    grid.add(SettingsSnapshot(token = repository.fieldOf(targetField, cIndex) ?: ""))
                } else if (cIndex == col) {
                    grid.add(SettingsSnapshot(token = repository.fieldOf(article, rIndex) ?: ""))
                } else {
                    grid.add(SettingsSnapshot(token = ""))
                }
            }
        }

        // 获取其他的可能的值
        repository.wordSource.fetchList(col, subWord, 3, 1.0f)?.run {
            forEach {
                possibleErrors.add(Option(label = it))
            }
            // The range includes size, so with three fetched options the answer can land at any of
            // the four positions, the last one included.
            possibleErrors.add((0..size).random(), Option(label = subWord ?: ""))
        } ?: throw NullPointerException(EncodedStringResolver.decode(byteArrayOf(), 93))
        return Section(col, row, article, targetField, subWord ?: "", grid, possibleErrors)
    }
}
