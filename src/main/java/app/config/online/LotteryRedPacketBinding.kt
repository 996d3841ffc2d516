/*
 * Sends each config callback result either down the failure path or into the session manager.
 */
package app.config.online

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class LotteryRedPacketBinding(private val _ConfigResponse: Ref.ObjectRef<ApiResponse<*>>) : Function1<ConfigResponse?, Unit> {
    override fun invoke(response: ConfigResponse?) {
        // Null and invalid responses share this path; the status that gets logged is read from the
        // shared reference's element when the coroutine runs, not from this argument.
        if (response == null || !response.isValid()){
            SessionManager.timeRecord.save(System.currentTimeMillis())
            GlobalScope.launch {
                ConfigFetchCoroutine(_ConfigResponse.element)()
            }
            return
        }

        GlobalScope.launch { ConfigDelayCoroutine()() }
        SessionManager.addResponse(response = response)
    }
}
