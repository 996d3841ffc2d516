/*
 * Contract for tasks that scan files into list entries and delete them.
 */
package app.media.task

import app.data.ListEntry
import items.core.util.function.Consumer2

abstract class MediaTask {
    abstract fun deleteFiles(root: ListEntry): Boolean
    abstract fun scanFiles(consumer: Consumer2<ListEntry>): Boolean
}
