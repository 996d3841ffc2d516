package ads.config.model

/** The online config's "b" part: its rules, each naming the page (fragment route) it opens. */
class Settings2 {
    // The values that the debug console (app.props.console.ConsoleFragment, CleanItem) shows, under the names it reads.
    var host: String? = null
    var apiPath: String? = null
    var retryCount = 0
    var retryLimit = 0
    var timeout = 0L
    var pageTitle: String? = null
    var channel: String? = null
    var items: List<String>? = null
    var countName: String? = null
    var countEntries: List<String>? = null
    var outNewsSwitch: List<String>? = null
    var maxPages = 0
    var firstDelay = 0L
    var secondDelay = 0L
    var thirdDelay = 0L
    var fourthDelay = 0L
    var fifthDelay = 0L
    var sixthDelay = 0L
    var summaryLimit = 0
    var summaryEntries: List<String>? = null
    var proxyEntries: List<String>? = null
    var proxyType: String? = null
    var appName: String? = null
    var version: String? = null
    var listMsg: List<String>? = null
    var count = 0
    var processId: String? = null
    var urlPrefix: String? = null

    /** One rule: the route name that RouteResolver picks the page by, its URL prefix, close action and paths. */
    class Rule {
        var name: String = ""
        var urlPrefix: String? = null
        var closeAction: String? = null
        var paths: List<String>? = null

        /** Whether the rule sets a close action (the page then shows full screen). */
        val isCloseActionSet: Boolean
            get() = !closeAction.isNullOrEmpty()
    }
}
