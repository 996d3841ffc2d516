/*
 * Logs a decoded message followed by the response status in parentheses, then saves the current
 * time as the status time and stores that status.
 */
package app.config.online

import app.crypto.base64.StringDecoder

internal class ConfigFetchCoroutine(private val ref: ApiResponse<*>) {
    suspend operator fun invoke() {
        SessionManager.instance.log(
            StringDecoder.decode(
                byteArrayOf(),
                231
            ) + ref.status + ")"
        )
        OnlinePersistence.instance.storeStatusTime(System.currentTimeMillis())
        OnlinePersistence.instance.setRespStatus(status = ref.status)
    }
}
