package app.core.common.service.news

/** The news service's logger; its lines are written by [app.core.common.service.logging.log]. */
object NewsLogger {
    const val TAG = "news"
}
