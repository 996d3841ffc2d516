package app.lock.forceshow

import app.log3.LogManager

/** The force-show lock's shared log: getPreferences() is the app's default tagged logger. */
object ConfigHolder {

    @JvmStatic
    val logManager: LogManager = LogManager()

    @JvmStatic
    fun getPreferences(): LogManager.TaggedLogger = LogManager.getDefaultLogger()
}
