package app.chat.model

data class PriorityEntry(
    val id: Int,
    val name: String,
    val key: String,
    var priority: Int
) : Comparable<PriorityEntry> {

    var count: Int = 1

    // Non-negative priorities sort first in ascending order; negative ones go last.
    override fun compareTo(other: PriorityEntry): Int {
        return when {
            this.priority == other.priority -> 0
            this.priority > -1 && (other.priority <= -1 || this.priority <= other.priority) -> -1
            else -> 1
        }
    }

}
