package app.ads.config.remote.loader.keys

/** The keys of the remote ad config: [dispatcher] names who hands the config out, unset until a config sets it. */
class ApiKeys private constructor() {
    var dispatcher: String? = null

    companion object {
        @JvmStatic
        val instance: ApiKeys by lazy { ApiKeys() }
    }
}
