package camera.log

import app.log3.LogManager

/** The camera module's debug log; lines go to the app's LogManager. */
class DebugLog private constructor() {

    fun log(message: String) {
        LogManager.debug(message)
    }

    companion object {
        private val shared by lazy { DebugLog() }

        @JvmStatic
        fun getInstance(): DebugLog = shared
    }
}
