/*
 * Looks up a tab by its type string and builds that tab's background fragment, returning a status
 * code instead of throwing. loadDataSync picks one of two loading paths by the tab's type. One
 * path uses a TabPageLoader that chooses a page config. The other uses a ScopedTabLoader that asks
 * a router-provided TabPageProvider for the page. Both paths consult PageGuard first and turn any
 * refusal or failure into an Observable error, and that Observable is then awaited once and folded
 * into a Tagged result: code 0 with the holder on success, code 1 otherwise.
 */
package app.container.tab

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import app.data.Tagged
import app.guard.PageGuard
import app.guard.status.GuardStatus
import app.lifecycle2.AppComponents
import app.base.ScopedFragment
import app.log.AppLog
import app.tab.loader.ScopedTabLoader
import app.tab.loader.TabPageLoader
import app.tab.model.PageConfig
import app.tab.model.PageConfigWrapper
import app.tabs.TabHelper
import app.tabs.provider.TabPageProvider
import app.text.Strings
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull

/**
 * ViewModel with no fields; all state lives in the collaborators it calls, so each call to
 * loadDataSync is independent.
 */
class TabLoadViewModel : ViewModel() {

    companion object {
        /**
         * Runs once, when the class is first initialized; the returned value is not kept.
         */
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 163)
        }
    }

    /**
     * Suspends until the chosen Observable emits, completes or fails. It returns 0 with the holder
     * when an item arrives, and 1 when the tab is unknown, the source completes empty, or anything
     * is thrown while awaiting.
     */
    suspend fun loadDataSync(activity: FragmentActivity, tabType: String): Tagged<BackgroundFragmentHolder> {
        val tabInfo = TabHelper.findTabByType(tabType)
        if (tabInfo == null) {
            // Unknown tab types return straight away, so no loader is created and no guard state
            // is recorded.
            return Tagged(1, Strings.decodeString(byteArrayOf(), 252))
        }
        // Failures while building are delivered as Observable errors and handled below
        val loadResult: Observable<BackgroundFragmentHolder> = when (tabInfo.getType()) {
            Strings.decodeString(byteArrayOf(), 180) -> {
                // When AppComponentHolder.isZero() reports true, this path fails before any loader
                // is built.
                if (AppComponentHolder.isZero()) {
                    Observable.error(IllegalStateException(Base64KeyDecoder.decryptBase64(byteArrayOf(), 222)))
                } else {
                    // The loader is built with true and false as its last two arguments; its
                    // autoLoad and owner are reused by every load call below.
                    val loader = TabPageLoader(tabInfo, activity, true, false)
                    val loaderTab = loader.tabInfo
                    // Fails when the loader holds a tab whose type is null or empty and also
                    // differs from a fixed value; the type is logged before the error is raised.
                    if (loaderTab != null && loaderTab.getType().isNullOrEmpty()
                        && loaderTab.getType() != Base64KeyDecoder.decryptBase64(byteArrayOf(), 125)
                    ) {
                        AppLog.i(Strings.decodeString(byteArrayOf(), 171) + loaderTab.getType())
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 254).toByte()
                        Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    } else {
                        val component = AppComponents.baseAppComponent
                        // Guard checks run in a fixed order and stop at the first hit: blocked,
                        // then paused, then restricted. Each hit records 13 on this path, logs its
                        // reason and fails with GuardStatus.errorMessage().
                        if (PageGuard.isBlocked(component.getApplication())) {
                            PageGuard.recordBlocked(13)
                            AppLog.i(Base64KeyDecoder.decryptBase64(byteArrayOf(), 248) + GuardStatus.blockedReason())
                            Observable.error(IllegalStateException(GuardStatus.errorMessage()))
                        } else if (PageGuard.isPaused()) {
                            PageGuard.recordPaused(13)
                            AppLog.i(Base64KeyDecoder.decryptBase64(byteArrayOf(), 126) + GuardStatus.pausedReason())
                            Observable.error(IllegalStateException(GuardStatus.errorMessage()))
                        } else if (!PageGuard.isRestricted()) {
                            // The restricted test is negated here, so loading happens only when
                            // none of the three guards applies; the restricted case is handled in
                            // the final else.
                            val config = loader.findConfig()
                            // A config counts as usable only when it exists and has a non-empty
                            // code; otherwise the default-code branch below is tried.
                            if (config != null && !config.getCode().isNullOrEmpty()) {
                                (if (config.isWrapped()) {
                                    // Wrapped configs go through a WrappedRequest built from the
                                    // loader's owner and autoLoad flag. Local and other configs
                                    // both call loadPage with the same arguments, so those two
                                    // branches behave alike.
                                    TabPageLoader.WrappedRequest(loader.owner, PageConfigWrapper(config), loader.autoLoad).load()
                                } else if (config.isLocal()) {
                                    loader.loadPage(config, loader.autoLoad)
                                } else {
                                    loader.loadPage(config, loader.autoLoad)
                                }) as Observable<BackgroundFragmentHolder>
                            } else {
                                val fallbackTab = loader.tabInfo
                                // The default applies when the tab has a non-empty default code or
                                // its type equals a fixed value; a null tab goes to the error
                                // branch.
                                if (fallbackTab != null && (!fallbackTab.getDefaultCode().isNullOrEmpty()
                                            || fallbackTab.getType() == Base64KeyDecoder.decryptBase64(byteArrayOf(), 251))
                                ) {
                                    // No usable config: load with a default one
                                    AppLog.w(Base64KeyDecoder.decryptBase64(byteArrayOf(), 20))
                                    // A new PageConfig carrying only a fixed code is loaded with
                                    // the loader's autoLoad flag.
                                    val fallbackConfig = PageConfig()
                                    fallbackConfig.setCode(Base64KeyDecoder.decryptBase64(byteArrayOf(), 9))
                                    loader.loadPage(fallbackConfig, loader.autoLoad)
                                } else {
                                    // The message ends with the config's code in brackets. When
                                    // config is null, the ?. call yields null and the brackets
                                    // read "null".
                                    Observable.error(
                                        IllegalStateException(
                                            Strings.decodeString(byteArrayOf(), 145) + config?.getCode() + "]"
                                        )
                                    )
                                }
                            }
                        } else {
                            // The restricted case for this path, recorded with 13 and reported
                            // like blocked and paused.
                            PageGuard.recordRestricted(13)
                            AppLog.i(Base64KeyDecoder.decryptBase64(byteArrayOf(), 73) + GuardStatus.restrictedReason())
                            Observable.error(IllegalStateException(GuardStatus.errorMessage()))
                        }
                    }
                }
            }
            // Second path: the activity must also be a ScopedFragment, since ScopedTabLoader is
            // built from it.
            Strings.decodeString(byteArrayOf(), 5) -> {
                if (activity !is ScopedFragment) {
                    Observable.error(IllegalStateException(Base64KeyDecoder.decryptBase64(byteArrayOf(), 98)))
                } else {
                    val loader = ScopedTabLoader(activity, tabInfo)
                    val loaderTab = loader.tabInfo
                    if (loaderTab != null) {
                        // Only one tab type is accepted here; any other type is logged and raised
                        // as an error.
                        if (loaderTab.getType() != Strings.decodeString(byteArrayOf(), 179)) {
                            AppLog.i(Strings.decodeString(byteArrayOf(), 162) + loaderTab.getType())
                            val bytes = byteArrayOf()
                            for (i in 29 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 254).toByte()
                            Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                        } else {
                            val component = AppComponents.baseAppComponent
                            // Same guard order as the first path, but recording 4 instead of 13,
                            // and restricted is tested directly and fails like the other two.
                            if (PageGuard.isBlocked(component.getApplication())) {
                                PageGuard.recordBlocked(4)
                                AppLog.i(Base64KeyDecoder.decryptBase64(byteArrayOf(), 72) + GuardStatus.blockedReason())
                                Observable.error(IllegalStateException(GuardStatus.errorMessage()))
                            } else if (PageGuard.isPaused()) {
                                PageGuard.recordPaused(4)
                                AppLog.i(Base64KeyDecoder.decryptBase64(byteArrayOf(), 129) + GuardStatus.pausedReason())
                                Observable.error(IllegalStateException(GuardStatus.errorMessage()))
                            } else if (PageGuard.isRestricted()) {
                                PageGuard.recordRestricted(4)
                                AppLog.i(Base64KeyDecoder.decryptBase64(byteArrayOf(), 252) + GuardStatus.restrictedReason())
                                Observable.error(IllegalStateException(GuardStatus.errorMessage()))
                            } else {
                                // The page provider is resolved through the router
                                val provider = ARouter.getInstance()
                                    .build(Base64KeyDecoder.decryptBase64(byteArrayOf(), 185))
                                    .navigation() as? TabPageProvider
                                // The router result is cast with as?, so both a missing route and
                                // an object of another type arrive here as null.
                                if (provider == null) {
                                    Observable.error(IllegalStateException(Strings.decodeString(byteArrayOf(), 201)))
                                } else {
                                    // The tab is emitted once and passed through OooOOO0 with the
                                    // host's lifecycle binding. It then goes through
                                    // provider.createPage with the loader and tab, and is finally
                                    // reduced to the page's fragment, each step in an o0Ooo0O
                                    // call.
                                    Observable.just(loaderTab)
                                        .OooOOO0(loader.host.getLifecycleBinding())
                                        .o0Ooo0O { tab -> provider.createPage(loader, tab) }
                                        .o0Ooo0O { page -> page.getFragment() }
                                }
                            }
                        }
                    } else {
                        // Reached when ScopedTabLoader holds no tab; unlike the other failures,
                        // this one raises a NullPointerException.
                        AppLog.i(Strings.decodeString(byteArrayOf(), 149))
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 254).toByte()
                        Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                    }
                }
            }
            else -> Observable.error(IllegalStateException(Base64KeyDecoder.decryptBase64(byteArrayOf(), 230)))
        }
        // Tab types matching neither path have already become an error above, so from here on
        // every path is handled the same way.
        return try {
            // awaitFirstOrNull takes only the first emission and then disposes the subscription.
            // An empty completion gives null, and an error is rethrown into the catch.
            val result = loadResult.awaitFirstOrNull()
            if (result != null) {
                Tagged(0, Base64KeyDecoder.decryptBase64(byteArrayOf(), 39), result)
            } else {
                Tagged(1, Base64KeyDecoder.decryptBase64(byteArrayOf(), 95))
            }
        } catch (e: Throwable) {
            // All failures, including the guard refusals built above, are printed and reported
            // only as code 1, so callers cannot tell the causes apart from the code alone.
            e.printStackTrace()
            Tagged(1, Base64KeyDecoder.decryptBase64(byteArrayOf(), 15))
        }
    }
}
