package ad.feed.interaction

/** Returns the response body fetched from the service for the given path, or "" on error. */
class TtConfigFetchContinuation(
    private val platform: PlatformAd,
    private val path: String,
) {
    suspend fun run(): String {
        return try {
            val response = platform.serviceLazy.value.fetchUrl(path).await()
            response.string()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
