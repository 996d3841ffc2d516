/*
 * Runs social login and sharing through SocialManager and ties its cleanup to a LifecycleOwner.
 * Creating a manager registers it as a lifecycle observer and seeds the shared loginStatus
 * LiveData from a boolean in MMKV, and saveLoginFlag writes a boolean back. startLogin hands the
 * manager to a WxSocialResultListener, while shareToSocial builds a config map for
 * SocialManager.share. saveBitmap saves images off the main thread. On ON_DESTROY the manager
 * leaves EventHub and clears listener.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.common.framework.core.app.holder.AppHolder
import com.common.framework.core.app.scope.AppComponent
import com.common.framework.core.log.util.Logger
import app.crypto.base64.StringDecoder
import app.wxsdk.callback.WxSocialResultListener
import app.wechat.auth.model.WechatOAuthToken
import app.wechat.auth.EventHub
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.HashMap
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * 描述：分享和登陆流程
 */

class WXManager(context: Context, private val lifecycleOwner: LifecycleOwner) : LifecycleObserver {

    interface ResultListener {
        fun onResult(flag: Int, wechatOAuthToken: WechatOAuthToken?)
    }

    /**
     * Held weakly, so the manager does not keep the context reachable.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private val mmkv = MMKV.defaultMMKV()

    init {
        // Runs for every new instance, so loginStatus is refreshed from storage and is false when
        // nothing is stored.
        loginStatus.value = mmkv.decodeBool(StringDecoder.decodeStringFromAll(byteArrayOf(), 102), false)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun saveLoginFlag(boolean: Boolean) {
        mmkv.encode(o000ooO0.oO0oOOOo(byteArrayOf(), 164), boolean)
    }

    var listener: ResultListener? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances.
         */
        val loginStatus: MutableLiveData<Boolean> = MutableLiveData()

        fun startLogin(manager: WXManager) {
            // Uses agent id 1, the same agent that shareToSocial checks.
            SocialManager.getInstance().login(1, WxSocialResultListener(manager))
        }
    }

    fun shareToSocial(flag: Int, configs: HashMap<String, String>): Boolean {
        val support = SocialManager.getInstance().isSupportSocialAgent(1)
        // When agent 1 is not supported, a toast is shown, nothing is shared and the method
        // returns false.
        if (!support) {
            Toast.makeText(AppHolder.baseAppComponent.getContext(), o000ooO0.oO0oOOOo(byteArrayOf(), 30), Toast.LENGTH_SHORT).show()

            return false
        }
        // The two fixed entries go in first and the caller's entries are copied after them, so a
        // caller key equal to either one overrides it.
        val shareConfigs = HashMap<String, String>()
        shareConfigs[o000ooO0.oO0oOOOo(byteArrayOf(), 35)] = StringDecoder.decodeStringFromAll(byteArrayOf(), 176)
        shareConfigs[StringDecoder.decodeStringFromAll(byteArrayOf(), 82)] = flag.toString()

        for (blockname in configs.keys) {
            val value = configs.getValue(blockname)
            shareConfigs[blockname] = value
        }

        SocialManager.getInstance().share(shareConfigs)

        return true
    }

    /**
     * Called when the owner is destroyed, because init registered this instance as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.getInstance(StringDecoder.decodeStringFromAll(byteArrayOf(), 205)).report(o000ooO0.oO0oOOOo(byteArrayOf(), 24))

        EventHub.instance.removeListener(this)
        listener = null
    }


    /**
     * The Observable is cold, so nothing is written until it is subscribed. The file work runs on
     * the io scheduler and the path is delivered on the main thread.
     */
    fun saveBitmap(bitmap: Bitmap, path: String): Observable<String> {
        return Observable.create(
            BitmapSaver(path, bitmap)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Built from the lifecycle owner on first access.
     */
    val baseComponent: AppComponent by lazy {
        AppComponent(lifecycleOwner)
    }


    private val baseComponentProvider: Any by lazy {
        AppComponentProvider()
    }
}
