package app.autostart.model

data class NetworkStatus(
    val type: NetworkChangeType,
    val retry: Boolean,
    val code: Int,
    val message: String
)
