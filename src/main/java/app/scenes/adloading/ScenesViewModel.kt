/*
 * Runs a loading scene that plays Lottie animation segments while a banner ad for the scene name
 * loads. setScene must run first: it sets scene, looks up guide by the payload's type and
 * publishes the guide's overlay, and it raises finishEvent when it cannot. fetchAd stores the ad
 * result in items. runTask works through the overlay group's entries, republishing adapter2 and
 * reporting progress, then waits for items within what is left of the timeoutSeconds budget. The
 * animation helpers read segments from the guide's scene data and report through a Consumer2.
 */
package app.scenes.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import app.main.ads.sdk.dialog.TextureLoader
import app.main.base.ext.launchScoped
import app.main.base.ui.mvvm.BaseViewModel
import app.ad.view.event.BannerAdLoader
import app.ui.host.model.Slot
import app.data.Consumer2
import app.data.TriConsumer
import app.guide.ui.BaseGuide
import app.guide.ui.MenuItemRegistry
import app.shell.traffic.LogWriter
import app.chat.model.ChatMessage
import app.chat.model.IntPair
import app.chat.model.SyncEntry
import app.chat.model.SyncGroup
import app.chat.model.TypedPayload
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import support.lifecycle.LiveValue

class ScenesViewModel : BaseViewModel() {
    /**
     * Assigned only when the registry finds a match in setScene, so reading it after a failed
     * lookup throws UninitializedPropertyAccessException.
     */
    lateinit var guide: BaseGuide
    /**
     * Holds the ad result and stays null until one is known; waitAdLoadEnd polls for a non-null
     * value, so any assignment ends its wait.
     */
    @JvmField
    val items = LiveValue<Boolean>()
    /**
     * The same group object is set again after each entry's version changes, so observers re-read
     * the entries' state.
     */
    @JvmField
    val adapter2 = LiveValue<SyncGroup>()

    /**
     * Total budget for runTask covering the entries and the ad wait; 8 gives 8000 ms.
     */
    @JvmField
    val timeoutSeconds = 8
    /**
     * Set before the registry lookup in setScene, so it exists even when the type is unknown.
     */
    private lateinit var scene: TypedPayload

    /**
     * A null or empty scene name reports true at once without loading; otherwise
     * TextureLoader.load receives an ActivityLauncher holding this model, the name and cb.
     */
    fun checkAdAvailable(context: Context, cb: Consumer2<Boolean>) {
        val name = scene.name
        if (name.isNullOrEmpty()) {
            LogWriter.instance.logInfo(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 201), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 161))
            cb.accept(true)
            return
        }
        val tag = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 146)
        val bs = byteArrayOf()
        for (i1 in 5 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 159).toByte()
        LogWriter.instance.logInfo(tag, "${String(bs, oo00OOO.oooo0OOo.oO0OOOO0.oO0OOOO0)}${OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 106)}$name")
        TextureLoader.load(context, name, false, ActivityLauncher(this, name, cb))
    }

    /**
     * Returns null when the guide has no scene data; loadAnimation then reports false, while the
     * other helpers report true.
     */
    fun getSceneData(): SyncEntry? {
        return guide.getSceneData()
    }

    /**
     * Plays the scene data's meta segment once. Missing meta reports true without touching the
     * view. Cancel and end both report true, so callers cannot tell them apart.
     */
    fun playAnimationOnce(view: LottieAnimationView, onLoadin: Consumer2<Boolean>) {
        val intPair: IntPair? = getSceneData()?.meta
        if (intPair == null) {
            onLoadin.accept(true)
            return
        }
        // The session's end hook, if set, runs before this segment is configured.
        guide.getSession().onEndAnimation?.invoke()
        val first = intPair.first
        val second = intPair.second
        view.o0Ooo0O.oOOoOO0O(first, second)
        view.setSpeed(1f)
        view.setRepeatCount(0)
        view.setRepeatMode(1)
        view.o0Ooo0O.OO0O.oO0Oo0Oo.add(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.o00oOo00()
                onLoadin.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.o00oOo00()
                onLoadin.accept(true)
            }
        })
        view.o00Oo000()
    }

    fun getGuideState(): BaseGuide {
        return guide
    }

    /**
     * Reports false only when there is no scene data. With no start segment the animation is
     * loaded but not started and true is reported at once.
     */
    fun loadAnimation(view: LottieAnimationView, onLoadin: Consumer2<Boolean>) {
        val entry = getSceneData()
        if (entry == null) {
            LogWriter.instance.logInfo(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 117), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 117))
            onLoadin.accept(false)
            return
        }
        view.setAnimation(entry.animation)
        val intPair: IntPair? = entry.startSegment
        if (intPair == null) {
            onLoadin.accept(true)
            return
        }
        val first = intPair.first
        val second = intPair.second
        view.o0Ooo0O.oOOoOO0O(first, second)
        view.setSpeed(1f)
        view.setRepeatCount(0)
        view.setRepeatMode(1)
        view.o0Ooo0O.OO0O.oO0Oo0Oo.add(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.o00oOo00()
                onLoadin.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.o00oOo00()
                onLoadin.accept(true)
            }
        })
        view.o00Oo000()
    }

    /**
     * A null payload or an unregistered type leaves notLoab false, which raises finishEvent.
     */
    fun setScene(data: TypedPayload?) {
        var notLoab = false
        if (data == null) {
            LogWriter.instance.logInfo(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 99), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 35))
        } else {
            scene = data
            val anim = MenuItemRegistry.getInstance().find(data.type)
            if (anim != null) {
                guide = anim
                val info = guide.overlay
                if (info != null) {
                    // Only a non-null overlay is published; otherwise adapter2 keeps its previous
                    // value.
                    adapter2.value = info
                }
                notLoab = true
            } else {
                LogWriter.instance.logInfo(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 180), "${OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 151)}${data.type}]")
            }
        }
        if (!notLoab) {
            finishEvent.value = true
        }
    }

    fun getItemInfo(): ChatMessage {
        return guide.getSession()
    }

    /**
     * Only sets the repeat count and adds a listener; the caller must start playback. Each call
     * adds another listener, so repeated calls report once per listener.
     */
    fun playSingleAnimation(view: LottieAnimationView, onLoadin: Consumer2<Boolean>) {
        view.setRepeatCount(0)
        view.o0Ooo0O.OO0O.oO0Oo0Oo.add(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.o00oOo00()
                onLoadin.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.o00oOo00()
                onLoadin.accept(true)
            }
        })
    }

    /**
     * Repeat count -1 loops forever and no listener is added, so onLoadin is called only when the
     * loop segment is missing.
     */
    fun playLoopAnimation(view: LottieAnimationView, onLoadin: Consumer2<Boolean>) {
        val info = getSceneData()
        val intPair: IntPair? = info?.loopSegment
        if (intPair == null) {
            onLoadin.accept(true)
            return
        }
        val first = intPair.first
        val second = intPair.second
        view.o0Ooo0O.oOOoOO0O(first, second)
        view.setSpeed(1f)
        view.setRepeatCount(-1)
        view.setRepeatMode(1)
        view.o00Oo000()
    }

    fun getScene(): TypedPayload {
        return scene
    }

    /**
     * An empty name sets items to false at once, which also ends any running waitAdLoadEnd.
     */
    fun fetchAd() {
        var sceName = scene.name
        if (sceName.isNullOrEmpty()) {
            items.value = false
        } else {
            val name = sceName
            BannerAdLoader.getInstance().requestAd(name, object : Consumer2<Slot> {
                override fun accept(slot: Slot) {
                    LogWriter.instance.logDebug(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 182), slot.toString())
                    // only the slot's third state updates the loaded flag
                    if (slot.type.ordinal == 2) {
                        // Loaded state is queried from the loader again rather than taken from the
                        // slot.
                        items.value = BannerAdLoader.getInstance().isLoaded(name)
                    }
                }
            })
        }
    }

    /**
     * Null or empty entries wait 2 s, then report (0, 0, true). For 3 entries the calls are (3, 0,
     * true) and (3, 1, true) in the loop, then (3, 2, true) at the end.
     */
    fun runTask(next: SyncGroup?, cancel: TriConsumer<Int, Int, Boolean>) {
        launchScoped(this) {
            val blockEntries = next?.items
            if (blockEntries == null || blockEntries.isEmpty()) {
                delay(2000)
                cancel.accept(0, 0, true)
                return@launchScoped
            }
            val timestamp = System.currentTimeMillis()

            for (index in 0 until blockEntries.size) {
                val item = blockEntries[index]
                // Version 2 is set before block runs and 3 after, each published through adapter2.
                item.version = 2
                adapter2.value = next
                item.block()
                item.version = 3
                // The last entry is not reported here; its report comes after the ad wait.
                if (index < blockEntries.size - 1) {
                    adapter2.value = next
                    cancel.accept(blockEntries.size, index, true)
                }
            }

            // If the entries took 3000 ms of the 8000 ms budget, the ad wait gets up to 5000 ms.
            val delay = timeoutSeconds * 1000L
            val elapsed = System.currentTimeMillis() - timestamp
            // Over budget the wait is skipped, so items may still be null when the final report is
            // made.
            if (elapsed > delay) {
                adapter2.value = next
                cancel.accept(blockEntries.size, blockEntries.size - 1, true)
                return@launchScoped
            }
            waitAdLoadEnd(delay - elapsed)

            cancel.accept(blockEntries.size, blockEntries.size - 1, true)
        }
    }

    //等待广告或超时时间
    suspend fun waitAdLoadEnd(remainingDelay: Long): Boolean {
        // Checks every 100 ms; on timeout withTimeoutOrNull yields null, so the result is false.
        // runTask ignores the returned value.
        val result: Boolean = withTimeoutOrNull(remainingDelay) {
            while (items.value == null) {
                delay(100) // 每100ms检查一次
            }
            items.value ?: false
        } ?: false

        // After a timeout items is filled from the loader, so it is non-null whenever this
        // returns.
        if (items.value == null) {
            val name = scene.name ?: ""
            val isBannerAd = BannerAdLoader.getInstance().isLoaded(name)
            items.value = isBannerAd
        }
        return result
    }

    companion object {
        init {
            // decoded once when the class is loaded
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 151)
        }
    }
}
