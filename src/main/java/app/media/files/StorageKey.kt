package app.media.files

import app.ads.logging.LogHelper

/** The storage layer's log helper: logs under its own tag. */
object StorageKey : LogHelper() {
    override fun getTag(): String = tag
}
