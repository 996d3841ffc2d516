package app.lottie.timing

/** One moment as the open-time records keep it: the server's time (0 while unknown), the device's time and the elapsed realtime. */
class OpenTime {
    var serverTime: Long = 0
    var localTime: Long = 0
    var startTime: Long = 0

    /** Whether the record holds a server time. */
    fun isSynced(): Boolean = serverTime > 0
}
