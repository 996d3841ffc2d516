/*
 * Builds the fragment for a tab type on demand and returns it wrapped in a `Result2`, where 0
 * means success and 1 means failure. `loadDataSync` looks up the tab, then picks one of three
 * paths by tab type to build an `Observable<Fragment>`. Every rejection is an `Observable.error`,
 * not a thrown exception. The single await at the end therefore turns any failure, empty stream or
 * fragment into one result.
 */
package app.ui.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.lib.core.component.host.WebHostActivity
import app.base.lib.core.component.host.baseAppComponent
import app.base.lib.core.util.log.Logger
import app.StringTable
import app.cache2.AppProxy
import app.core.values.Result2
import app.fragment.route.KuaiShouTabLoader
import app.fragment.route.TabFragmentFactory
import app.fragment.route.ValueExtractor
import app.fragment.route.VideoMapper
import app.guard.FeatureGuard
import app.common.text.TextCipher
import app.tabs.TabUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import app.crypto.base64.StringDecoder
import common.viewmodel.BaseViewModel
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirstOrNull

class TabContainerViewModel : BaseViewModel() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 115)
        }
    }

    /**
     * Builds the fragment for the tab of the given type and wraps it in a result.
     */
    suspend fun loadDataSync(
        activity: FragmentActivity,
        tabType: String
    ): Result2<Fragment> {
        // When no tab matches the type, it returns failure code 1 with no fragment, and no
        // observable is built.
        val tab = TabUtils.findTabByType(tabType) ?: return Result2(1, StringDecoder.decode(byteArrayOf(), 80))

        // Each branch only builds an observable and throws nothing, so any error reaches the `try`
        // below through `awaitFirstOrNull`.
        val observable: Observable<Fragment> = when (tab.type) {
            StringDecoder.decode(byteArrayOf(), 45) -> {
                // `TabFragmentFactory` is reached only when `AppProxy.canStart()` returns false.
                // Otherwise the branch yields an error without touching the factory.
                if (AppProxy.canStart()) {
                    Observable.error(IllegalStateException(TextCipher.decode(byteArrayOf(), 203)))
                } else {
                    TabFragmentFactory(
                        tab = tab,
                        activity = activity,
                        canStart = true,
                        hasInternet = false
                    ).loadTab()
                }
            }
            TextCipher.decode(byteArrayOf(), 188) -> {
                // Kuaishou type tab
                if (activity is WebHostActivity) {
                    // The loader is built before its `args` are checked, because both the checks
                    // and the mapping chain read it.
                    val loader = KuaiShouTabLoader(activity, tab)
                    val args = loader.args
                    if (args == null) {
                        Logger.log(StringDecoder.decode(byteArrayOf(), 84))
                        // Decodes the message in place
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 180).toByte()
                        Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                    } else if (args.type != StringDecoder.decode(byteArrayOf(), 124)) {
                        Logger.log(StringDecoder.decode(byteArrayOf(), 186) + args.type)
                        // Decodes the message in place
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 180).toByte()
                        Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    } else if (FeatureGuard.shouldBlock(baseAppComponent.application())) {
                        FeatureGuard.markBlocked(4)
                        Logger.log(TextCipher.decode(byteArrayOf(), 35) + StringTable.blockedReason())
                        Observable.error(IllegalStateException(StringTable.unavailableMessage()))
                    } else if (FeatureGuard.isInCooldown()) {
                        FeatureGuard.markCooldown(4)
                        Logger.log(TextCipher.decode(byteArrayOf(), 131) + StringTable.cooldownReason())
                        Observable.error(IllegalStateException(StringTable.unavailableMessage()))
                    } else if (FeatureGuard.isLimitReached()) {
                        FeatureGuard.markLimitReached(4)
                        Logger.log(StringDecoder.decode(byteArrayOf(), 188) + StringTable.limitReason())
                        Observable.error(IllegalStateException(StringTable.unavailableMessage()))
                    } else {
                        // The safe cast gives null both when the route yields no object and when
                        // it yields something other than a `KuaiShouVideo`. Both cases lead to the
                        // same error.
                        val video = ARouter.getInstance().build(TextCipher.decode(byteArrayOf(), 7)).navigation() as? KuaiShouVideo

                        if (video == null) {
                            Observable.error(IllegalStateException(TextCipher.decode(byteArrayOf(), 101)))
                        } else {
                            // The args are emitted on the loader's background scheduler, so both
                            // map steps run there and not on the calling coroutine's thread.
                            Observable.just(args)
                                .subscribeOn(loader.component.schedulerProvider.background())
                                .map(VideoMapper(loader, video))
                                .map(ValueExtractor)
                        }
                    }
                } else {
                    // This tab type needs a `WebHostActivity`. Any other activity fails here
                    // before the loader is created.
                    Observable.error(IllegalStateException(TextCipher.decode(byteArrayOf(), 90)))
                }
            }
            else -> {
                Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 11)))
            }
        }

        return try {
            // The call suspends until the first emission and returns null if the observable
            // completes without emitting. Only the first fragment is used.
            val fragment = observable.awaitFirstOrNull()
            if (fragment != null) {
                Result2(0, StringDecoder.decode(byteArrayOf(), 144), fragment)
            } else {
                // An empty stream is reported with failure code 1 and no fragment, just like an
                // error.
                Result2(1, StringDecoder.decode(byteArrayOf(), 123))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any `Throwable`, including the errors built above, becomes failure code 1 after its
            // stack trace is printed.
            Result2(1, TextCipher.decode(byteArrayOf(), 121))
        }
    }
}
