package com.wallpaper.module.changebg.edit.action

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.changebg.BackgroundEditActivity
import app.crypto.base64.StringDecoder

/**
 * After a save: a saved picture hides the thumbnail strip and the edit bar and shows the result
 * panel (go on editing, share), and the canvas is drawn as saved; either way a toast tells the
 * outcome.
 */
class SaveStateObserver(private val activity: BackgroundEditActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == null) return
        if (value) {
            activity.binding.topPanel.visibility = View.INVISIBLE
            activity.binding.bottomPanel.visibility = View.INVISIBLE
            activity.binding.centerPanel.visibility = View.VISIBLE
            Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), 207), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), 27), Toast.LENGTH_SHORT).show()
        }
    }
}
