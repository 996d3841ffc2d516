package app.config.online

internal class OnlineConfigUpdateCoroutine(private val _ConfigResponse: ConfigResponse) {
    operator fun invoke() {
        SessionManager.addResponse(response = _ConfigResponse)
    }
}
