package app.ui.host.model

/**
 * How an ad slot request ended; NOT_INITIALIZED when no ad loader is set up. The dialog states come first, in this
 * order: the launcher's callers tell them by ordinal (6 closed, 7 failed).
 */
enum class SlotType {
    ShowLoading, HideLoading, Empty, Dismiss, Click, Retry, Close, Error,

    NOT_INITIALIZED,

    /** The ad dialog's result: it ended as asked. */
    NORMAL,

    /** The ad screen was closed. */
    CLOSED
}
