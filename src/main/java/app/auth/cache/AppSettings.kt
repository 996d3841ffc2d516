/*
 * Holds login-related settings tied to a lifecycle owner. On construction it reads a stored
 * boolean from the default MMKV store into the shared loginFlag LiveData and registers itself as a
 * lifecycle observer. On ON_DESTROY it removes itself from SharedCache's listener set and clears
 * resultCallback. Sharing and login go through SocialManager with agent id 1. Login results are
 * handed to LoginResultListener, and LoginResultHandler parses them with the Gson from
 * baseComponent.
 */
package app.auth.cache

import android.content.Context
import android.widget.Toast
import app.base.AppComponentHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cache.shared.SharedCache
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.resource.state.ResourceState
import app.wechat.SocialManager
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleEventObserver as LifecycleStateListener
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import oauth.wechat.model.WechatUserInfo

/**
 * mmkv
 */
class AppSettings(context: Context, lifecycleOwner: LifecycleOwner) : LifecycleStateListener {
    /**
     * The default MMKV instance, so values written here persist across process restarts.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()
    private val lifecycleOwner: LifecycleOwner

    /**
     * Built on first access, which comes after init has assigned lifecycleOwner.
     */
    private val resourceState by lazy {
        ResourceState(this.lifecycleOwner)
    }
    /**
     * Resolves the app-wide Gson through baseComponentInitializer, and LoginResultHandler parses
     * user info with it.
     */
    internal val baseComponent by lazy(baseComponentInitializer)

    /**
     * Held weakly so this object does not keep the context alive, and get() may return null once
     * the context is collected.
     */
    internal var contextWeakReference: WeakReference<Context> = WeakReference(context)



    init {
        this.lifecycleOwner = lifecycleOwner
        // loginFlag lives in the companion, so each new instance overwrites the shared value with
        // the stored flag. It defaults to false when nothing is stored.
        loginFlag.value = this.mmkv.decodeBool(Base64KeyDecoder.decode(byteArrayOf(), 108), false)
        // Registered last because addObserver can dispatch catch-up events at once, and those must
        // see the fields already set.
        this.lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            logger.info(Base64KeyDecoder.decode(byteArrayOf(), 207))
            val cache = SharedCache.sharedCache
            // Locks the cache instance so the removal is serialized with any other code that
            // synchronizes on the same object.
            synchronized(cache) {
                cache.listeners.remove(this)
            }
            // Cleared so the field no longer references a callback from the destroyed owner.
            resultCallback = null
        }
    }


    fun getService(): ResourceState {
        return resourceState
    }

    /** Shares [configs] through the WeChat agent (as its twin com.mc.cpyr.wxsdk.WXManager does); false where no agent serves it. */
    fun shareToSocial(flag: Int, configs: HashMap<String, String>): Boolean {
        // When agent 1 is unsupported, a short toast is shown on the application context and
        // nothing is shared.
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            Toast.makeText(AppComponentHolder.baseAppComponent.application, oO0OOOO0.oOo00OO(byteArrayOf(), 30), Toast.LENGTH_SHORT).show()
            return false
        }
        // The two fixed entries go in first, then putAll lets caller configs replace them on equal
        // keys. For example, a caller entry under the flag key replaces flag.toString().
        val shareConfigs = HashMap<String, String>()
        shareConfigs[oO0OOOO0.oOo00OO(byteArrayOf(), 35)] = oO0OOOO0.oOo00OO(byteArrayOf(), 176)
        shareConfigs[oO0OOOO0.oOo00OO(byteArrayOf(), 82)] = flag.toString()
        shareConfigs.putAll(configs)
        SocialManager.getInstance().share(shareConfigs)
        return true
    }

    fun putLoginFlag(login: Boolean) {
        // Only writes storage and does not update the loginFlag LiveData.
        mmkv.encode(oO0OOOO0.oOo00OO(byteArrayOf(), 184), login)
    }

    interface ResultCallback {
        fun onResult(code: Int, data: WechatUserInfo?)
    }

    var resultCallback: ResultCallback? = null

    companion object {
        /**
         * Shared by all instances, so observers see the value written by the most recent
         * constructor.
         */
        val loginFlag = MutableLiveData<Boolean>()

        /**
         * A getter, so LogManager is asked for the logger on every access.
         */
        internal val logger
            get() = LogManager.getLogger(Base64KeyDecoder.decode(byteArrayOf(), 123))

        init {
            // Runs once when the companion is first loaded, and both results are discarded.
            oO0OOOO0.oOo00OO(byteArrayOf(), 98)
            oO0OOOO0.oOo00OO(byteArrayOf(), 223)
        }

        fun login(settings: AppSettings) {
            // Starts login through agent 1, and the listener keeps settings to act on the outcome.
            SocialManager.getInstance().login(1, LoginResultListener(settings))
        }
    }

}
