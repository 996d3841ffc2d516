/*
 * Accepts a removal result, casts it to the gallery MediaItem, and launches removeMedia through
 * ScopeHelper with the fragment and an iterator over the original items.
 */
package app.clean.dialog

import app.core.values.MediaItem
import app.core.values.ValueConsumer
import app.files.ScopeHelper
import kotlin.jvm.internal.Ref

class ScanResultCallback<T>(
    private val scanTask:ScanTask,
    private val items:List<MediaItem>
) : ValueConsumer<T>{
    override fun accept(value:T) {
        val gallery = value as app.gallery.model.MediaItem
        val iterator = Ref.ObjectRef<Iterator<*>>()
        iterator.element = items.iterator()
        ScopeHelper.launch { removeMedia(scanTask.fragment, iterator, gallery) }
    }
}
