// Stand-in for the video player library's PlayerView under its shrunk name (see ../Player.kt): a frame that holds the
// player, the controller switch and the resize mode; it draws no video.
package OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oooOOO0O

import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.ooO0O0OO
import android.content.Context
import android.widget.FrameLayout

class oOO0OoO0(context: Context) : FrameLayout(context) {
    private var shownPlayer: ooO0O0OO? = null
    private var controllerUsed = true
    private var currentResizeMode = 0

    fun getPlayer(): ooO0O0OO? = shownPlayer

    fun setUseController(value: Boolean) {
        controllerUsed = value
    }

    fun setPlayer(value: ooO0O0OO?) {
        shownPlayer = value
    }

    fun setResizeMode(mode: Int) {
        currentResizeMode = mode
    }
}
