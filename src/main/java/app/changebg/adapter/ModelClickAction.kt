/*
 * Click handler for one list item. It reports the clicked view, the holder's current position and
 * the model's path to the adapter's listener.
 */
package app.changebg.adapter

import android.view.View
import app.media.parcel.MediaDetails

class ModelClickAction(
    private val adapter: ShowImageAdapter2,
    private val holder: ShowImageViewHolder,
    private val model: MediaDetails
) : (View) -> Unit {
    override fun invoke(v: View) {
        val position = adapter.getPosition(holder)
        // A negative position means the holder has no valid slot, so the click is dropped.
        if (position >= 0) {
            adapter.listener.onItemClick(v, position, model.path)
        }
    }
}
