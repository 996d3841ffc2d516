package app.ad.config

/** A part of the online message config (MessageConfig); Gson fills it from the server answer. */
class RemoteSettings {
    /** How often a reward request is retried, and its timeout in seconds; null leaves the reader's default. */
    val maxRetries: Int? = null
    val timeoutValue: Int? = null
}
