// Stand-in for the video player library's DefaultExtractorsFactory under its shrunk name (see ../Player.kt).
package OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.ooOOOO0o

class oOO0oOOo_2
