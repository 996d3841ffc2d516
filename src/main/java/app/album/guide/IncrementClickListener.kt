/*
 * Advances the guide dialog's step and persists the new value to MMKV storage on each click.
 */
package app.album.guide

import android.view.View
import app.storage.MmkvStore

class IncrementClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.step++
        MmkvStore.instance.writeInt(fragment.step)
    }
}
