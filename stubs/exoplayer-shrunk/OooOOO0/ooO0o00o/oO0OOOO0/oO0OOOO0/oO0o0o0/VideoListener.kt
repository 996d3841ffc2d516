// Stand-in for the video player library's VideoListener under its shrunk name (see ../Player.kt).
package OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oO0o0o0

interface ooo0000O {
    /** The video's size changed. */
    fun oO0OOOO0(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float)
}
