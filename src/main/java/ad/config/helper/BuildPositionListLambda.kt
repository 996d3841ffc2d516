/*
 * Turns an ADConfig.ADPositionList into an AdItemList of AdItem(name, type, value) entries and
 * logs how many were built.
 */
package ad.config.helper

import ad.loader.core.AdSourceName
import app.ad.slot.AdItem
import app.ad.slot.AdItemList
import app.ad.core.base.log.Logger
import com.vimedia.core.kinetic.config.ADConfig

/**
 * 构建广告列表
 */
internal suspend fun buildPositionList(
    positionList: ADConfig.ADPositionList
): AdItemList {
    val list = ArrayList<AdItem>()
    for (i in positionList) {
        // entries missing name, type or value are skipped
        val name = i.name ?: continue
        val type = i.type ?: continue
        val value = i.value ?: continue
        list.add(AdItem(name, type, value))
    }
    // The logged count excludes skipped entries, so five entries with one null type log 4.
    Logger.info(
        AdSourceName.TAG,
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 10),
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 45) + list.size + "]"
    )
    return AdItemList(list)
}
