package app.binding.mapper

import app.log3.LogManager
import app.stats.launch.ChannelType
import app.stats.launch.CoreManager
import app.stats.launch.ResultCode

/** The SDK's listener for the core's config results (ad and MM channel config): it logs each one. */
class StateListener : CoreManager.ChannelCallback {
    override fun onBuyChannelChanged(type: ChannelType, result: ResultCode) {
        LogManager.info("config $type: $result")
    }
}
