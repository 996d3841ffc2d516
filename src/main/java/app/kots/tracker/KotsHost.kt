package app.kots.tracker

/** An activity that the keep-alive tracker drives: it can be marked valid, asked whether it is ready, and closed. */
interface KotsHost {
    fun setActivityValid(valid: Boolean)

    fun isReady(): Boolean

    fun finishWithAnimation()
}
