/*
 * Orders pairs by comparing their key strings, with null pairs sorting last.
 */
package app.calendar.util.pair

/**
 * 按照首字母排序
 */
class PairKeyComparator : Comparator<Pair<String, String?>> {
    override fun compare(p0: Pair<String, String?>?, p1: Pair<String, String?>?): Int {
        return when {
            p0 == null && p1 == null -> 0
            // A null p0 counts as greater, so nulls go after every non-null pair.
            p0 == null -> 1
            p1 == null -> -1
            else -> p0.first.compareTo(p1.first)
        }
    }
}
