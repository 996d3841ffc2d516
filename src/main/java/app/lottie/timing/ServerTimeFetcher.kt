package app.lottie.timing

import app.timesync.NetworkTimeSync

/** Asks a time server for the current time; OpenTimeManager keeps the last answer in [openTime]. */
class ServerTimeFetcher {
    var openTime: OpenTime? = null

    /** The server's current time in ms, read by NetworkTimeSync from a time server's answer. */
    fun requestServerTime(): Long = NetworkTimeSync.syncOffset()
}
