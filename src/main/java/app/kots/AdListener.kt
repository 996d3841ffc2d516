package app.kots

/**
 * An activity that shows a loading state while an ad dialog works for it (ads.dialog's AdError2 and ActivityLauncher
 * clear it when the ad's state says so). No activity of the build implements it yet.
 */
interface AdListener {
    fun setLoading(loading: Boolean)
}
