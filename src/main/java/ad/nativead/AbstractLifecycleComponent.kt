/*
 * Binds an ad component to an Android lifecycle owner, which is either the owner passed in or the
 * session's fragment activity. onSwap clears both flags, closes the session's previous host,
 * stores the new view host and containers, then calls oO0oo0O and oO0OOOO0 on the owner's
 * lifecycle, or calls onResume directly when there is none. Lifecycle callbacks drive startup:
 * onCreate may call initialize, and onResume may call testInit, which runs doStart only once
 * resumed. The shared state value is read by both gates and set by transitionTo, which may retry
 * the start or call close.
 */
package ad.nativead

import app.ad.view.event.AdDefaults
import app.ui.host.HostListener
import app.ui.host.ViewHost
import app.ads.listeners.ViewFactory
import app.ads.logging.LogHelper
import app.net.session.BaseSession
import app.ad.nativead.base.state.ActivityLauncher
import app.ad.nativeview.AdContainer
import strings.codec.StringCodec
import java.util.concurrent.atomic.AtomicBoolean
import app.crypto.base64.StringDecoder
import o00oOo00.oOOoOO0O.o00oOooO
import o00oOo00.oOOoOO0O.o0Ooo0O_2
import androidx.lifecycle.Lifecycle
import o00oOo00.oOOoOO0O.oOoo00O0_2
import androidx.lifecycle.LifecycleOwner

/**
 * 生命周期组件基类
 *
 * - 显式传入 owner
 */
abstract class AbstractLifecycleComponent(
    val owner: LifecycleOwner?
) : HostListener, oOoo00O0_2
{
    // Set by onSwap to its container argument. Inside with(session) blocks, host refers to the
    // session's host instead, not this field.
    var host: ViewFactory? = null

    var container: ViewFactory? = null

    @JvmField
    var session: AdContainer = AdContainer()

    // Holds doStart's last result and is cleared by onSwap, so a false result leaves retries open.
    val initialized = AtomicBoolean(false)

    var state: ActivityLauncher = ActivityLauncher.context
        set(value) {
            field = value
        }

    // close sets it true and onSwap sets it false, so testInit stops after close until the next
    // swap.
    var destroyed = AtomicBoolean(false)

    /**
     * 初始化流程
     */
    abstract fun initialize()

    /**
     * 真正启动逻辑（由子类实现）
     */
    abstract fun doStart(): Boolean

    abstract fun getSession(): BaseSession

    // An open is a swap with no old container.
    override fun onOpen(viewHost: ViewHost, container: ViewFactory?): Boolean =
        onSwap(viewHost, container, null)

    /** 对应的 Owner */
    val fragmentOwner: LifecycleOwner?
        get() = owner ?: session.getFragmentActivity()

    /**
     * 判断创建时是否执行初始化
     */
    fun shouldStart(): Boolean {
        // 按状态序号判断
        val delayed = when(state.ordinal) {
            // Only these ordinals count as delayed. For example, ordinal 4 with a null
            // activityViewModelLazy gives true, while ordinal 3 gives false whatever the session
            // holds.
            0, 4, 9, 10, 11 -> true
            else -> false
        }
        val realDelayed = getSession().activityViewModelLazy == null
        LogHelper.log(AdDefaults.instance,StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),76),
        StringCodec.decode(byteArrayOf(),81) + state + StringCodec.decode(byteArrayOf(),77) + realDelayed)
        // True only when the state ordinal matches and the session has no activityViewModelLazy.
        return if(delayed && realDelayed) {
            delayed
        } else false
    }

    override fun close() {
        LogHelper.log(AdDefaults.instance,StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),255),
            StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),117))

        // Set before teardown so any later testInit returns at its destroyed check.
        destroyed.set(true)

        val fragmentActivity = fragmentOwner
        fragmentActivity?.lifecycle?.oO0oo0O(this)

        // Closes and clears the session's host, not this component's host field.
        with(session) {
            host?.close()
            host = null
        }
    }

    override fun onSwap(
        viewHost: ViewHost,
        container: ViewFactory?,
        oldContainer: ViewFactory?
    ): Boolean {

        // Both flags are reset before the new host is attached so that the start attempt below can
        // pass testInit's guards.
        destroyed.set(false)

        with(session) {
            host?.close()
            host = null
        }

        initialized.set(false)

        viewHost.attach(this.toString())

        session.host = viewHost
        // This component's host takes the new container, and container keeps the old one.
        host = container
        this.container = oldContainer

        // 强制完成一次 start 尝试
        val lifecycle = fragmentOwner?.lifecycle
        // With no lifecycle available, onResume is called at once, so its gate still decides
        // whether to start.
        if(lifecycle != null) {
            lifecycle.oO0oo0O(this)
            lifecycle.oO0OOOO0(this)
        } else {
            onResume()
        }

        return true
    }

    /**
     * 初始化重试
     */
    open fun testInit() {
        LogHelper.log(AdDefaults.instance,StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),87),
            StringCodec.decode(byteArrayOf(),129))

        if(destroyed.get()) {
            LogHelper.log(AdDefaults.instance,StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),44),
                StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),201))
            return
        }

        if(initialized.get()) {
            LogHelper.log(AdDefaults.instance,StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),45),
                StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),201))
            return
        }

        val lifecycle = fragmentOwner?.lifecycle
        if(lifecycle == null) {
            return test()
        } else if (lifecycle.oOOOO() != o0Ooo0O_2.oOOOO.RESUMED) {
            LogHelper.log(AdDefaults.instance,StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),142),
                StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),29) + lifecycle.oOOOO() + "]")
            return
        }

        test()
    }

    private fun test() {
        try {
            val ret = doStart()
            // An exception skips this line, so initialized keeps its previous value.
            initialized.set(ret)

            LogHelper.log(AdDefaults.instance,StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),251),
                StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),63) + ret + "]")

        } catch (e: Exception) {
            e.printStackTrace()

            // Failures become an errorToastLayout transition, which transitionTo then dispatches
            // by its ordinal.
            transitionTo(ActivityLauncher.errorToastLayout, e.message ?: "")

            LogHelper.log(AdDefaults.instance,StringCodec.decode(byteArrayOf(),46),
                StringCodec.decode(byteArrayOf(),169) + e.message)
        }
    }

    /**
     * Lifecycle.onCreate()
     */
    @o00oOooO(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogHelper.log(AdDefaults.instance,StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),231),
            StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),189) + shouldStart())
         if(shouldStart()) {
             initialize()
        }
    }

    /**
     * Lifecycle.onDestroy()
     */
    @o00oOooO(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogHelper.log(AdDefaults.instance,StringCodec.decode(byteArrayOf(),246),
            StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),247) + state)

        // compareAndSet lets this transition run at most once, and not at all if close already set
        // destroyed.
        if(destroyed.compareAndSet(false,true)) {
            transitionTo(ActivityLauncher.destroyed, "")
        }
    }

    @o00oOooO(Lifecycle.Event.ON_RESUME)
    /**
    * Lifecycle.onResume()
    */
    fun onResume() {
        // Compares enum order, so any state declared at or after toastLayout passes. Unlike
        // shouldStart, this requires activityViewModelLazy to be non-null.
        val delayed = state >= ActivityLauncher.toastLayout
        val realDelayed = getSession().activityViewModelLazy != null

        LogHelper.log(AdDefaults.instance,StringCodec.decode(byteArrayOf(),13),
            StringCodec.decode(byteArrayOf(),158) + state
              + StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),160) + realDelayed)

        val result = delayed && realDelayed
        LogHelper.log(AdDefaults.instance,StringDecoder.Base64KeyDecoder.decode(byteArrayOf(),65),
            StringCodec.decode(byteArrayOf(),112) + result)

        if(result) {
            testInit()
        }
    }

    open fun transitionTo(to: ActivityLauncher, msg: String) {
        // The new state is stored before dispatch, so testInit and close see it.
        state = to
        // 按状态序号分派
        when(to.ordinal) {
            // Ordinal 3 retries the start, ordinals 8 through 11 close the component, and every
            // other state only records the value.
            3 -> testInit()
            8, 9, 10, 11 -> close()
            else -> {}
        }
    }

    companion object {
        init {
            // 类加载时执行一次
            StringCodec.decode(byteArrayOf(), 227)
        }
    }
}
