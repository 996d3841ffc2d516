package app.base.log

import app.log3.LogManager

/** A logger bound to one tag; it prints through the app's LogManager. */
class TagLog private constructor(private val tag: String) {

    fun print(message: String) {
        LogManager.getLogger(tag).info(message)
    }

    companion object {
        @JvmStatic
        fun create(tag: String): TagLog = TagLog(tag)
    }
}
