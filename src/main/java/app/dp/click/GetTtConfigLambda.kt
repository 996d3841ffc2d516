/*
 * Fetches the named config's body text through the lazy download service, returning an empty
 * string on any exception.
 */
package app.dp.click

class GetTtConfigLambda(private val config: NewsConfigImpl, private val configName: String) {
    suspend fun invoke(): String {
        return try {
            config.apiLazy.value.download(configName).await().string()
        } catch (t: Exception) {
            t.printStackTrace()
            ""
        }
    }

}
