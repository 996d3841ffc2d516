package app.ui.launch.config

/** The argument names under which the routed pages receive their values. */
object ExtraKeys {
    const val flowPathKey = "flow_path"
}
