package base.func.core.stats.ad

/** Which ad is showing now (the ad id last handed to an ad page). */
class AdStats {
    @Volatile
    var showing: String? = null
        private set

    fun markShowing(adId: String) {
        showing = adId
    }

    companion object {
        private val stats = AdStats()

        @JvmStatic
        fun instance(): AdStats = stats
    }
}
