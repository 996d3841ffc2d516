package ads.config.model

/** The online config's "b" part: its rules, each naming the page (fragment route) it opens. */
class Settings2 {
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
