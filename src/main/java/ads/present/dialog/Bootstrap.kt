package ads.present.dialog

/** The names of the two routes that every rule set may name: the unlock web page and the fallback (no page). */
object Bootstrap {
    const val PRIMARY = "flow_web"
    const val SECONDARY = "fallback"
}
