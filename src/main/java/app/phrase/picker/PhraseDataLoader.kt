/*
 * Builds one round of a 4x4 grid puzzle. It picks a random row and column, fetches a record and
 * the phrase for that column, loads a second record from that phrase, and fills the grid cells on
 * the chosen row and column. It then mixes the correct phrase into a list of candidate options.
 * All data comes through the injected AdPoolManager and its source, and the result is a Route2.
 */
package app.phrase.picker

import android.util.Log
import app.util.bytes2.StringHelper
import app.crypto.StringKeyDecoder
import app.data.params.Options
import app.data.params.RequestParams
import app.data.params.Route2
import app.text.Strings

class PhraseDataLoader(
    private val repository: AdPoolManager,
) {
    /**
     * Returns only once both getRecord and loadRecord give non-null results. Otherwise it logs and
     * loops again with a fresh row and column, with no delay or attempt limit.
     */
    suspend fun load(): Route2 {
        // Retries until both the record and its matching record are available
        while (true) {
            val size = AdPoolManager.SIZE
            // Both indices are in 0..3: row is compared with the inner loop index j and col with
            // the outer loop index i.
            val row = (0..3).random()
            val col = (0..3).random()
            val tag = Strings.decode(byteArrayOf(), 241)
            val builder = StringBuilder()
            StringHelper.appendTextAndInt(byteArrayOf(), 198, builder, row)
            StringHelper.appendLabelAndInt(byteArrayOf(), 170, builder, col)
            Log.i(tag, builder.append(Strings.decode(byteArrayOf(), 104)).append(1.0f).toString())
            val track = repository.getSource().getRecord()
            Log.i(Strings.decode(byteArrayOf(), 82), Strings.decode(byteArrayOf(), 137) + track)

            if (track == null) {
                Log.i(Strings.decode(byteArrayOf(), 5), Strings.decode(byteArrayOf(), 54))
            } else {
                // This is the same text later placed in the intersection cell and inserted among
                // the options as the correct answer.
                val phrase = repository.getPhrase(track, col)
                Log.i(Strings.decode(byteArrayOf(), 251), StringKeyDecoder.decode(byteArrayOf(), 216) + phrase)
                val title = track.title
                val resp = repository.getSource().loadRecord(row, phrase, title, 1.0f)
                Log.i(Strings.decode(byteArrayOf(), 251), StringKeyDecoder.decode(byteArrayOf(), 212) + resp)

                if (resp != null) {
                    val records = mutableListOf<RequestParams>()

                    // 4x4 grid: only the cells on the chosen row and column carry text
                    for (i in 0..3) {
                        for (j in 0..3) {
                            // Cell (i, j) lands at index i*4+j. For row=1, col=2, index 9 is the
                            // intersection. Indices 8, 10 and 11 take resp phrases 0, 2 and 3,
                            // indices 1, 5 and 13 take track phrases 0, 1 and 3, and the other 9
                            // cells get null text.
                            if (i == col && j == row) {
                                records.add(
                                    RequestParams(
                                        text = repository.getPhrase(track, i),
                                        isSameCol = true,
                                    )
                                )
                            } else if (i == col) {
                                records.add(
                                    RequestParams(
                                        text = repository.getPhrase(resp, j),
                                    )
                                )
                            } else if (j == row) {
                                records.add(
                                    RequestParams(
                                        text = repository.getPhrase(track, i),
                                    )
                                )
                            } else {
                                records.add(RequestParams(text = null))
                            }
                        }
                    }

                    // Three candidates are requested, but n below uses the count actually
                    // returned.
                    val choices = repository.getSource()
                        .getCandidates(row, phrase, 3, 1.0f)
                    val data = choices.map { Options(title = it) }.toMutableList()

                    // The correct phrase goes to a random position among the candidates
                    val n = choices.size
                    val invert = phrase.let {
                        Options(
                            title = it
                        )
                    }

                    // 0..n is inclusive and add accepts n (it appends), so with 3 candidates the
                    // answer can land at any of positions 0 to 3.
                    val randomIndex = (0..n).random()
                    data.add(randomIndex, invert)

                    return Route2(
                        rowIndex = row,
                        colIndex = col,
                        params = track,
                        resp = resp,
                        phrase = phrase,
                        choices = records,
                        options = data
                    )
                } else {
                    Log.i(StringKeyDecoder.decode(byteArrayOf(), 108), Strings.decode(byteArrayOf(), 196))
                }
            }
        }
    }
}
