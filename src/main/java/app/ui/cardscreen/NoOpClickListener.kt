/*
 * Does nothing on click; the AlertDialog closes itself when its button is pressed.
 */
package app.ui.cardscreen

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }

}
