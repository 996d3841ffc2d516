/*
 * Drives a scene's loading screen and its ad. setSceneConfig must succeed first, because
 * sceneConfig and guide are lateinit and every getter and play method reads them. runTask runs
 * each ItemGroup item in turn and reports progress through sceneLiveData and a TripleConsumer. It
 * then waits until adLoadedLiveData is written, by loadSceneAd or by a failed setSceneConfig, or
 * until the 8-second budget is spent. The play methods drive a LottieAnimationView through frame
 * ranges from the guide's RouteInfo, and downloadScene launches the placement's ad and resumes the
 * caller once it closes or fails.
 */
package scenes.ad.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import ad.launch.AdLauncher
import app.ads.lib.loader.core.AdCore.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.loader.core.AdLoader
import app.core.values.TripleConsumer
import app.core.values.ValueConsumer
import app.feature.permission.LogUtil
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.model.bundle.Payload
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.ui.base.mvvm.BaseViewModel
import app.util.launch
import codec.bytes.ByteCipher
import strings.codec.StringCodec
import scenes.guide.LandingGuide

class ScenesViewModel : BaseViewModel() {

    private lateinit var sceneConfig: Payload
    private lateinit var guide: LandingGuide

    /**
     * Total budget for runTask, shared by the item blocks and the ad wait that follows them.
     */
    private val waitTimeoutSeconds = 8

    /** 场景相关配置最终值 */
    val sceneLiveData = MutableLiveData<ItemGroup?>()
    /** 广告加载结果，为空表示加载尚未结束 **/
    val adLoadedLiveData = MutableLiveData<Boolean>()

    /**
     * Progress triples are (item count, finished index, true), and the final triple is always sent
     * last. With 3 items the calls are (3,0,true) and (3,1,true) inside the loop, then (3,2,true)
     * after the wait.
     */
    fun runTask(items: ItemGroup?, thirdConsumer: TripleConsumer<Int, Int, Boolean>) {
        launch {
            // An empty or missing group still shows the screen for 2 seconds before reporting
            // (0,0,true), and it skips the ad wait.
            if (items == null || items.items.isNullOrEmpty()) {
                delay(2000)
                thirdConsumer.acceptTriple(0, 0, true)
                return@launch
            }
            val startTime = System.currentTimeMillis()
            for (index in items.items.indices) {
                val subscription = items.items[index]
                // Revision 2 marks the item as running while its block executes, and 3 marks it
                // done. Each change is republished so observers can redraw that item.
                subscription.revision = 2
                sceneLiveData.value = items
                subscription.block()
                subscription.revision = 3
                // The last item gets no progress call here, so the final triple is sent only once,
                // after the ad wait or the timeout check.
                if (index < items.items.size - 1) {
                    sceneLiveData.value = items
                    thirdConsumer.acceptTriple(items.items.size, index, true)
                }
            }
            val timeout = waitTimeoutSeconds * 1000L
            val cost = System.currentTimeMillis() - startTime
            // If the blocks alone used up the 8000 ms, the ad result is not waited for at all.
            if (cost > timeout) {
                /**
                 * waitTimeout 已经达到最大等待时间
                 */
                sceneLiveData.value = items
                thirdConsumer.acceptTriple(items.items.size, items.items.size - 1, true)
                return@launch
            }
            /**
             * 等待指定时间waitTimeout - cost, 如果内部检测到广告加载成功或者失败就返回
             */
            waitAdLoadEnd(timeout - cost)
            thirdConsumer.acceptTriple(items.items.size, items.items.size - 1, true)
        }
    }

    /**
     * Reads the lateinit guide, so this throws if no guide has been set yet.
     */
    fun getSceneData(): SceneItem = getGuide().getConfig()
    val currentScene: LandingGuide get() = guide
    fun getSceneConfig(): Payload = sceneConfig
    fun getGuide(): LandingGuide = guide

    /**
     * A null config leaves sceneConfig unset, while a known type sets both sceneConfig and guide.
     */
    fun setSceneConfig(config: Payload?): Unit {
        val success = if (config == null) {
            LogUtil.error(ByteCipher.decode(byteArrayOf(), 45), ByteCipher.decode(byteArrayOf(), 173))
            false
        } else {
            sceneConfig = config
            val guide = ScenesManager.getInstance()
                .findGuide(config.type)
            if (guide != null) {
                this.guide = guide
                val imported = guide.createExtras()
                if (imported != null) {
                    // Extras are published only when the guide supplies them, so the previous
                    // value otherwise stays.
                    sceneLiveData.value = imported
                }
                true
            } else {
                LogUtil.error(StringCodec.decode(byteArrayOf(), 11), StringCodec.decode(byteArrayOf(), 249) + config.type + "]")
                false
            }
        }
        // On failure the ad is marked as settled, so a waitAdLoadEnd in progress stops polling at
        // once instead of running out its budget.
        if (!success) {
            adLoadedLiveData.value = true
        }
    }

    /**
     * 加载场景广告，加载完成后把广告是否可用写入 adLoadedLiveData
     */
    fun loadSceneAd() {
        val adName = sceneConfig.name
        // With no ad name there is nothing to load, so false is written immediately and any waiter
        // ends.
        if (adName.isNullOrEmpty()) {
            adLoadedLiveData.value = false
            return
        }
        AdLoader.getInstance().load(adName, ValueConsumer<AdResult<*>> { result ->
            LogUtil.info(StringCodec.decode(byteArrayOf(), 14), result.toString())
            // Only a successful load writes a value. Any other status leaves adLoadedLiveData
            // null, so waitAdLoadEnd keeps polling until its timeout.
            if (result.status == AdStatus.LOAD_SUCCESS) {
                adLoadedLiveData.value = AdLoader.getInstance().isReady(adName)
            }
        })
    }

    fun getSceneAnimation(): RouteInfo? {
        return getGuide().createTitle()
    }

    /**
     * Polls every 100 ms until adLoadedLiveData holds a value. withTimeoutOrNull returns null when
     * maxWait passes, and that null counts as false.
     */
    private suspend fun waitAdLoadEnd(maxWait: Long): Boolean {
        val result = withTimeoutOrNull(maxWait) {
            var result = adLoadedLiveData.value
            while (result == null) {
                delay(100)
                result = adLoadedLiveData.value
            }
            result
        }
        val success = result ?: false
        // After a timeout, the LiveData is filled from the loader's current readiness, so
        // observers always end up with a non-null value.
        if(adLoadedLiveData.value == null) {
            adLoadedLiveData.value = AdLoader.getInstance().isReady(sceneConfig.name.orEmpty())
        }
        return success
    }

    /**
     * Loads the animation named by title, then plays the primary frame range once. With no primary
     * range, nothing plays and onFinish gets true at once.
     */
    fun playFromConfig(view: LottieAnimationView, onFinish: ValueConsumer<Boolean>): Unit {
        val config = getSceneAnimation()
        if(config == null) {
            LogUtil.error(ByteCipher.decode(byteArrayOf(), 223), ByteCipher.decode(byteArrayOf(), 59))
            onFinish.accept(false)
            return
        }
        view.setAnimation(config.title)
        val pair = config.primary
        if (pair == null) {
            onFinish.accept(true)
        } else {
            val start = pair.first
            val end = pair.second
            view.setMinAndMaxFrame(start, end)
            view.setSpeed(1F)
            view.repeatCount = 0
            view.repeatMode = LottieDrawable.RESTART
            // The listener clears the view's listeners and calls onFinish once, when the run ends
            // or is cancelled.
            val listener = FinishViewListener(view = view, frame = pair,
                callback = onFinish)
            view.addAnimatorListener(listener)
            view.playAnimation()
        }
    }

    fun downloadScene(context: Context, callback: ValueConsumer<Boolean>) {
        val adName = sceneConfig.name
        if(adName.isNullOrEmpty()) {
            LogUtil.error(StringCodec.decode(byteArrayOf(), 67), ByteCipher.decode(byteArrayOf(), 185))
            callback.accept(true)
            return
        }
        val tag = StringCodec.decode(byteArrayOf(), 9)
        // 内联解码的字符串
        val bs = byteArrayOf()
        // the hidden text's bytes are gone: nothing to undo in an empty array
        if (bs.isNotEmpty()) {
            for (i in 5 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 231).toByte()
        }
        LogUtil.error(tag, String(bs, Charsets.UTF_8) + ByteCipher.decode(byteArrayOf(), 83) + adName)
        // The false argument is passed through unchanged to the launcher.
        AdLauncher.launchAdForPlacement(
            context, adName, false,
            // the scene goes on once its ad has closed or failed
            ValueConsumer<AdStatus> { status ->
                if (status == AdStatus.CLOSE || status == AdStatus.ERROR) callback.accept(true)
            }
        )
    }

    /**
     * Plays the fallback range on whatever composition the view already holds, since no animation
     * is set here. It runs the config's thumbnail action first, when there is one.
     */
    fun playSceneAnimation(view: LottieAnimationView, onFinish: ValueConsumer<Boolean>) {
        val config = getSceneAnimation()
        val pair = config?.fallback
        if (pair == null) {
            onFinish.accept(true)
        } else {
            getGuide().getConfig().thumbnail?.invoke()

            val start = pair.first
            val end = pair.second
            view.setMinAndMaxFrame(start, end)
            view.setSpeed(1F)
            view.repeatCount = 0
            view.repeatMode = LottieDrawable.RESTART
            val listener = ClearViewListener(view = view, frame = pair,
                callback = onFinish)
            view.addAnimatorListener(listener)
            view.playAnimation()
        }
    }

    fun playOnceAnimation(view: LottieAnimationView, onFinish: ValueConsumer<Boolean>) =
        this.playOnce(view, onFinish)

    /**
     * The secondary range loops with no listener attached, so onFinish is called only when there
     * is no range to play.
     */
    fun playLoopAnimation(view: LottieAnimationView, onFinish: ValueConsumer<Boolean>) {
        val config = getSceneAnimation()
        val pair = config?.secondary
        if (pair == null) {
            onFinish.accept(true)
        } else {
            val start = pair.first
            val end = pair.second
            view.setMinAndMaxFrame(start, end)
            view.setSpeed(1F)
            view.repeatCount = LottieDrawable.INFINITE
            view.repeatMode = LottieDrawable.RESTART
            view.playAnimation()
        }
    }

    /**
     * Starts nothing itself. Setting repeatCount to 0 stops further repeats, so the callback fires
     * when the view's current run next ends or is cancelled.
     */
    private fun playOnce(view: LottieAnimationView, callback: ValueConsumer<Boolean>) {
        view.repeatCount = 0
        view.addAnimatorListener(ResetViewListener(view, callback))
    }

    /**
     * Returns null, not an empty list, when there are no ids. Ids with no matching guide are
     * dropped.
     */
    fun getSceneList(): List<LandingGuide>? {
        return getSceneConfig().ids?.takeIf { it.isNotEmpty() }?.map {
            ScenesManager.getInstance().findGuide(it)
        }?.filterNotNull()
    }

    class ResetViewListener(
        private val view: LottieAnimationView,
        private val callback: ValueConsumer<Boolean>,
    ) : AnimatorListenerAdapter() {

        /**
         * Removing every listener on the view stops this callback from firing again if the view is
         * replayed. It also detaches any other listeners on the view.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        /**
         * A cancel reports true as well, so callers cannot tell a cancelled run from a finished
         * one.
         */
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }

    /**
     * Behaves the same as ResetViewListener. It is attached by playSceneAnimation.
     */
    class ClearViewListener(
        private val view: LottieAnimationView,
        frame: IntPair,
        private val callback: ValueConsumer<Boolean>,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }

    /**
     * Behaves the same as ResetViewListener. It is attached by playFromConfig.
     */
    class FinishViewListener(
        private val view: LottieAnimationView,
        frame: IntPair,
        private val callback: ValueConsumer<Boolean>,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }
}
