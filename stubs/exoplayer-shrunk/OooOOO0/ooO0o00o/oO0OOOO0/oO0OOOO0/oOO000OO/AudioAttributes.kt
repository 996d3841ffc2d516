// Stand-in for the video player library's AudioAttributes under its shrunk name (see ../Player.kt).
package OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oOO000OO

class ooooo000_2(val contentType: Int, val flags: Int, val usage: Int) {
    companion object {
        /** The default attributes: unknown content, no flags, media usage. */
        @JvmField val ooOO0 = ooooo000_2(0, 0, 1)
    }
}
