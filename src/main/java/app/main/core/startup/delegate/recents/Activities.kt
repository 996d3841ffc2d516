/*
 * Extension functions on BaseActivity set the recents-exclusion flag on every app task, and a
 * policy step decides from proxy state, session config and channel whether to call that setter.
 */
package app.main.core.startup.delegate.recents

import android.app.ActivityManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.common.kit.base.ui.activity.BaseActivity
import app.cache2.AppProxy
import app.config.online.SessionManager
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

/**
 * 设置当前应用的任务是否从最近任务列表中排除
 */
fun BaseActivity.setExcludeFromRecents(exclude: Boolean, async: Boolean = true) {
    if (async) {
        // With async true the work runs in GlobalScope, so the call returns before any task
        // changes and the work is not tied to the activity's lifecycle.
        GlobalScope.launch {
            val am = getSystemService(StringDecoder.decode(byteArrayOf(), 13))
            // The type check skips all work when the lookup returns null or another type.
            if (am is ActivityManager) {
                am.appTasks?.forEach {
                    it.setExcludeFromRecents(exclude)
                }
            }
        }
    } else {
        val am = getSystemService(EncodedStringResolver.decode(byteArrayOf(), 97))
        if (am is ActivityManager) {
            am.appTasks?.forEach {
                it.setExcludeFromRecents(exclude)
            }
        }
    }
}

/**
 * 根据代理配置与渠道判断，不允许显示时调用 setExcludeFromRecents(false)
 */
fun BaseActivity.applyRecentsPolicy() {
    val allowShow = if (AppProxy.isEnabled()) {
        val proxyConfig = SessionManager.instance.getConfig()
        when {
            // Any present config decides alone: showing is allowed only when getAConfig() is
            // non-null and hasYx() is true.
            proxyConfig != null && proxyConfig.hasAnyConfig() -> proxyConfig.getAConfig()?.hasYx() == true
            AppProxy.getChannel().equals(EncodedStringResolver.decode(byteArrayOf(), 189), ignoreCase = true) -> false
            else -> true
        }
    } else {
        true
    }
    // When showing is allowed nothing is called, leaving the recents flag unchanged.
    if (!allowShow) {
        setExcludeFromRecents(false)
    }
}
