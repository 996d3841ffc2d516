package app.state.api

/** A view that tells whether it is ready for the pull-cover gesture (its content scrolled to its end). */
interface ReadyCheck {
    fun isReady(): Boolean
}
