package app.account.ui

import ad.launch.AdLauncher
import app.context.AppContext
import app.core.values.ValueConsumer
import app.nav.router.RedPackInfo
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/** Shows a popup scene's ad over the current page; one at a time ([running] is held until the ad ends). */
object PopupLauncher {

    @JvmField
    val TAG: String = "PopupLauncher"

    @JvmField
    val running = AtomicBoolean(false)

    @JvmField
    var job: Job? = null

    suspend fun launchPopup(adId: String, info: RedPackInfo) {
        withContext(Dispatchers.Main) {
            val started = AdLauncher.launchAdForPlacement(AppContext.getContext(), adId, false,
                ValueConsumer<AdStatus> { status ->
                    if (status == AdStatus.CLOSE || status == AdStatus.ERROR) running.set(false)
                })
            if (!started) running.set(false)
        }
    }
}
