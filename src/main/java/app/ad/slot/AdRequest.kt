/*
 * Carries the parameters of one ad load for a slot: the host lifecycle owner, a fallback factory,
 * a timeout and flags. Source, priority, counters, extras and notification content are set after
 * construction. Equality and hash use only the five constructor values, so changing any of the
 * later fields leaves equality unchanged.
 */
package app.ad.slot

import com.vellafen.api.biz.ad.entity.ad.AdSource
import app.ad.listener.click.ViewFactory
import androidx.lifecycle.LifecycleOwner
import ad.loader.core.defaults.data.AdPayload

/**
 * 广告请求参数
 */
class AdRequest(val slotId: String,
                var callback: LifecycleOwner? = null,//执行点 传入相关Host
                var fallback: ViewFactory? = null,//执行点
                var expireTime: Long = 0, // 超时时间
                var flags: Int = 0
                ) : AdPayload {

    /**
     * Stays UNKNOWN until a caller assigns a source.
     */
    var source: AdSource = AdSource.UNKNOWN

    var priority: Int = 0

    /** 重试次数 */
    var retryCount: Int = 0


    /** 加载次数 */
    var loadCount: Int = 0


    /** 额外参数 */
    var extras: HashMap<String, String>? = null

    var parentRequest: ViewFactory? = null

    /** 通知内容 */
    @JvmField
    var notifyContent: Any? = null

    /**
     * 以两个固定键存入额外参数
     */
    fun putExtra(key: String, value: String) {
        // Creates the map on first use, so extras stays null until putExtra is called.
        if (extras == null) extras = HashMap()
        // Every call writes the same two fixed keys, so only the latest key and value remain; a
        // second call replaces the first pair.
        extras?.put(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 139), key)
        extras?.put(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 78), value)
    }

    /**
     * Reports callback and fallback only as presence booleans, not their contents.
     */
    override fun toString(): String {
        return oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 196) + slotId +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 14) + (callback != null) +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 177) + (fallback != null) +
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 22) + expireTime +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 79) + flags +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 42) + source +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 138) + priority + ")"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false
        return slotId == other.slotId
                && callback == other.callback
                && fallback == other.fallback
                && expireTime == other.expireTime
                && flags == other.flags
    }

    /**
     * Hashes the same five fields as equals, folding with 31 and using 0 for a null callback or
     * fallback.
     */
    override fun hashCode(): Int = ((((slotId.hashCode() * 31
            + (callback?.hashCode() ?: 0)) * 31
            + (fallback?.hashCode() ?: 0)) * 31
            + expireTime.hashCode()) * 31
            + flags.hashCode())


}
