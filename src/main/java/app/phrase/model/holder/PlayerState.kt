package app.phrase.model.holder

/** The video player's states; the page's observer (CalendarAdapter) shows the cover at IDLE and hides it once READY. */
enum class PlayerState { IDLE, READY, PAUSED, BUFFERING, ENDED }
