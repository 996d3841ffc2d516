/*
 * Builds the news page fragment for a tab by loading a news SDK provider at runtime. The outer
 * class holds the tab settings and flags, reads settings from the current ad session, and can
 * produce an error stream. InitRequest does the main work in a fixed order: it logs, resolves a
 * NewsProvider through ARouter, initializes the SDK, requests news, passes the lifecycle owner to
 * the news source, and returns its results. Any null field from viewModel.info is sent to the
 * provider as an empty string.
 */
package app.page.observable

import app.ad.AdSessionRegistry
import app.ad.config.AdSettings
import app.ad.config.ReportInfoHolder
import app.ad.config.TabConfig
import app.base.AppComponentHolder
import app.binding.DebugMarker
import app.log3.LogManager
import app.news.service.NewsProvider
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment

class SdkInitializer(
    val config: TabConfig.Tab?,
    val appContext: LifecycleOwner,
    val insetCompat: Boolean,
    val enabled: Boolean,
    val logEnabled: Boolean = false,
    val forceRefresh: Boolean = false
) {

    fun getCurrentActivity(): AdSettings? {
        // Returns null when no session is registered, or when that session gives no settings.
        return AdSessionRegistry.current()?.settings()
    }

    fun createFailure(
        t: AdSettings?,
        suppress: Boolean
    ): Observable<Fragment?> {
        // The message is a string produced from a byte array, followed by the value of enabled,
        // such as "true".
        val ex = IllegalStateException(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(
            byteArrayOf(), 142
        ) + enabled)
        return Observable.error(ex)
    }

    class InitRequest(
        val appContext: LifecycleOwner,
        val viewModel: ReportInfoHolder,
        val insetCompat: Boolean
    ) {
        fun initialize(): Observable<Fragment?> {
            LogManager.getLogger(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 191)).info(
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 169) + viewModel
            )
            // Resolve the SDK provider via ARouter
            val ret = ARouter.getInstance().build(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 110)).navigation()
            // A missing route or an object of another type ends here as an error stream rather
            // than a ClassCastException. The return inside run exits initialize itself.
            val provider = ret as? NewsProvider ?: run {
                val ex = IllegalStateException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 194))
                return Observable.error(ex)
            }

            // Initialize the SDK
            provider.initSdk(
                AppComponentHolder.baseAppComponent.application, viewModel.info.sdkType() ?: "", viewModel.info.sdkCode() ?: "", viewModel.info.sdkAppId() ?: "",
                DebugMarker.instance.isDebugMarkerPresent,
            )
            // Build the base news Observable
            val base = provider.getNews(
                viewModel.info.adType() ?: "", viewModel.info.appId() ?: "", viewModel.info.newsType() ?: "", viewModel.info.posId() ?: "", viewModel.info.channel() ?: "", viewModel.info.extra() ?: ""
            )
            // Pass appContext to the news source
            base.submit(appContext)

            // The results stream is read only after submit has received the lifecycle owner.
            var out = base.results
            // Optionally wrap for inset compatibility
            if (insetCompat) {
                // Each emitted fragment is replaced by the provider's wrapper. When insetCompat is
                // false, the fragments pass through unchanged.
                out = out.map { f ->
                    provider.wrapInsetCompatFragment(f)
                }
            }
            return out
        }
    }
}
