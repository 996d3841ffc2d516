package camera.log

import app.log3.LogManager

/** The camera module's verbose log; lines go to the app's LogManager. */
class Logger private constructor() {

    fun v(message: String) {
        LogManager.debug(message)
    }

    companion object {
        @JvmStatic
        val instance by lazy { Logger() }
    }
}
