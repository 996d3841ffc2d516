/*
 * Helpers linking the ad SDK to the loader. One forwards an AdStatus to an ADParam's status
 * setters. One maps a platform name to an AdSource. One checks an AdItem against the current
 * result held by the AdLoader2 instance.
 */
package ad.config.helper

import ad.loader.core.AdLoader2
import ad.loader.core.AdSourceName
import app.ad.slot.AdItem
import app.ad.core.base.log.Logger
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

fun ADParam.applyStatus(status: AdStatus) {
    Logger.info(
        AdSourceName.TAG,
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 31),
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 48) + status
    )
    // Only LOAD_SUCCESS, OPENED and CLOSED change the ADParam; any other status is logged and
    // otherwise ignored.
    when (status) {
        AdStatus.LOAD_SUCCESS -> setStatusLoadSuccess()
        AdStatus.OPENED -> setStatusOpened()
        AdStatus.CLOSED -> setStatusClosed()
        else -> {
        }
    }
}

/** 获取广告平台 */
fun getAdSource(sourceName: String?): AdSource {
    // Lowercasing first makes the match case-insensitive; a null name stays null, matches no
    // branch and yields AdSource.UNKNOWN.
    val lowerCaseStr = sourceName?.lowercase()
    // Branches are checked top to bottom and the first equal string decides the result.
    return when (lowerCaseStr) {
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 159) -> AdSource.MTG
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 234) -> AdSource.MI
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 115) -> AdSource.GDT
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 110) -> AdSource.OPPO
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 100) -> AdSource.VIVO
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 132) -> AdSource.ADMOB
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 85) -> AdSource.BAIDU
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 138) -> AdSource.KUAISHOU
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 120) -> AdSource.SIGMOB
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 186) -> AdSource.TOPON
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 120) -> AdSource.IRONS
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 186) -> AdSource.HEAD_LINE
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 176) -> AdSource.M_JUHE
        else -> AdSource.UNKNOWN
    }
}

/**
 * 系统广告位置是否允许
 */
fun checkAdAllowed(adItem: AdItem): Boolean {
    // Returns false while currentResult is null; otherwise the answer comes from that result's
    // contains check for this item.
    val result = AdLoader2.instance().currentResult ?: return false
    return result.contains(adItem)
}
