package app.ui.host.model

/** How an ad slot request ended; NOT_INITIALIZED when no ad loader is set up. */
enum class SlotType {
    NOT_INITIALIZED, ShowLoading, HideLoading, Empty, Dismiss, Click, Retry, Close, Error,

    /** The ad dialog's result: it ended as asked. */
    NORMAL,

    /** The ad screen was closed. */
    CLOSED
}
