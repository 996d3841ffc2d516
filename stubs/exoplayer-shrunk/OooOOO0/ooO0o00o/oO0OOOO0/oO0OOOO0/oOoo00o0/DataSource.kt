// Stand-ins for the video player library's DefaultDataSourceFactory and DefaultLoadErrorHandlingPolicy under their shrunk
// names (see ../Player.kt).
package OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oOoo00o0

import android.content.Context

class oo00OOO_2(val context: Context)

class ooO0o00o_2
