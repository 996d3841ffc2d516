package app.battery2

import android.util.Log

/** The loggers of the ad flows, each under its own tag, to android.util.Log. */
class StringKeys private constructor() {

    /** Logs each line under [tag]. */
    class KeyLogger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun report(message: String) {
            Log.i(tag, message)
        }

        fun i(message: String) {
            Log.i(tag, message)
        }
    }

    val primaryPrefsCopy = KeyLogger("flow.embed")
    val quaternaryPrefs = QUATERNARY
    val reporter = KeyLogger("flow.result")

    companion object {
        private val QUATERNARY = KeyLogger("flow.status")

        @JvmStatic
        val instance: StringKeys by lazy { StringKeys() }

        val quaternaryPrefs: KeyLogger get() = QUATERNARY

        val primaryPrefs: KeyLogger get() = instance.primaryPrefsCopy

        private val SCENE = KeyLogger("flow.scene")

        @JvmStatic
        fun sceneLogger(): KeyLogger = SCENE
    }
}
