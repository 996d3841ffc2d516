/*
 * Implements the ADManager.o000ooO0 callbacks by writing info-level log lines under
 * AdSourceName.AD_MANAGER. Each line describes an ADParam. Every message joins decoded label
 * strings with the summary from describeParam. The status callback adds a status name, the raw
 * status number and, for a failed load, the load error's fields, and the result callback picks its
 * title and text from success or failure. The instance property hands out one shared logger, and
 * oOoo0o0O ignores its call.
 */
package ad.nativead.render

import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import app.log2.Logger
import ad.loader.core.AdSourceName
import app.sdk.ad.common.AdCallback

class AdLogger : ADManager.o000ooO0 {

    override fun o000ooO0(param: ADParam?) {
        Logger.info(
            AdSourceName.AD_MANAGER,
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 97),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 1) + describeParam(param)
        )
    }

    /**
     * The status goes through the when below. A value matching no ADParam constant gives an empty
     * name, but the raw number still appears, e.g. status 99 yields "[99] ".
     */
    override fun oO0OOoOo(param: ADParam?, status: Int) {
        Logger.info(
            AdSourceName.AD_MANAGER,
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 192),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 98) + describeParam(param) + " " + when (status) {
                ADParam.ADItemStaus_Loading -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 231)
                ADParam.ADItemStaus_LoadFail -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 30)
                ADParam.ADItemStaus_LoadSuccess -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 146)
                ADParam.ADItemStaus_LoadUnknow -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 255)
                ADParam.ADItemStaus_Opening -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 64)
                ADParam.ADItemStaus_Opened -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 119)
                ADParam.ADItemStaus_Closing -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 97)
                ADParam.ADItemStaus_Closed -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 28)
                else -> ""
            } + "[" + status + "] " + if (status != ADParam.ADItemStaus_LoadFail) "" else param!!.getLoadError()?.run {
                // Runs only when status is ADItemStaus_LoadFail, which needs a non-null param
                // because of the !! above. A null getLoadError gives an empty suffix through
                // orEmpty. Each of code, platformCode, message and platformMessage is added only
                // when non-empty, wrapped in its own decoded labels; platformMessage gets a
                // leading label only.
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(byteArrayOf(11), 86, StringBuilder(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 62) + (code.takeIf { it.orEmpty().isNotEmpty() }
                        ?.let { oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 6) + it + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 42) }
                        ?: "") + (platformCode.takeIf { it.orEmpty().isNotEmpty() }?.let { oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 123) + it + oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 54) }
                        ?: "") + (message.takeIf { it.orEmpty().isNotEmpty() }?.let { oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 177) + it + oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 90) }
                        ?: "") + (platformMessage.takeIf { it.orEmpty().isNotEmpty() }?.let { oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 252) + it }
                        ?: "")
                ))
            }.orEmpty()
        )
    }

    override fun o00OooO0(
        param: ADParam?,
        result: ADDefine.ADResult?,
        errorResp: AdCallback?
    ) {
        // This one condition picks both the title string and, in the also block, which message
        // body is logged.
        if (result == ADDefine.ADResult.SUCCESS) {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 41)
        } else {
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 184)
        }.also { str ->

            if (result == ADDefine.ADResult.SUCCESS) {
                Logger.info(
                    AdSourceName.AD_MANAGER,
                    str,
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 136) + describeParam(param)
                )
            } else {
                // A null errorResp makes the string concatenation add the text "null".
                Logger.info(
                    AdSourceName.AD_MANAGER,
                    str,
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 175) + describeParam(param) + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 72) + errorResp?.describe()
                )
            }
        }
    }

    /**
     * This callback does nothing, so calls to it produce no log line.
     */
    override fun oOoo0o0O(param: ADParam?) {
    }

    /**
     * Gives a fixed decoded string for a null param. Otherwise it joins position name, type,
     * strategy name, platform name, id and ecpm, each after its own decoded label.
     */
    fun describeParam(param: ADParam?): String {
        if (null == param) {
            return oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 120)
        }
        return oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 13) + param.getPositionName() + oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 151) + param.getType() + oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 193) + param.getStrategyName() + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 230) + param.getPlatformName() + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 212) + param.getId() + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 1) + param.getEcpm()
    }


    companion object {

        /**
         * The lazy delegate creates one AdLogger on first access and uses its default synchronized
         * mode, so callers on any thread get the same object.
         */
        @JvmStatic
        val instance: AdLogger by lazy {
            AdLogger()
        }

        init {
            // Calls the string decoder once at class load; the result is unused.
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 41)
        }
    }
}
