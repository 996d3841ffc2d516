package app.about.feed

import androidx.lifecycle.lifecycleScope
import app.core.CoreManager
import app.crypto.base64.StringDecoder
import app.log.LogSwitch
import app.log3.LogManager
import app.pipe.sense.web.WebNavigator
import app.util.bytes2.concat.BuilderStringDecoder
import kotlinx.coroutines.launch
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import okio.ByteString.Companion.toByteString

class FeedLauncher(private val fragment: AboutFragment) : Runnable {
    override fun run() {
        CoreManager.getInstance()
        fragment.lifecycleScope.launch {
            val params = listOf(
                oO0OOOO0.oOo00OO(byteArrayOf(), 232) to app.binding.AppInitializer.getAppId(),
                StringDecoder.decode(byteArrayOf(), 73) to app.binding.AppInitializer.getProjectId(),
                oO0OOOO0.oOo00OO(byteArrayOf(), 169) to app.binding.AppInitializer.getLsn()
            )

            val ts = params.map { (k, v) ->
                "$k=$v"
            }.joinToString(StringDecoder.decode(byteArrayOf(), 91)) {
                it
            }
            if (LogSwitch.isEnabled(1))
                LogManager.debug(BuilderStringDecoder.appendDecoded(byteArrayOf(), 76, StringBuilder(), ts))


            val secrets = ts.toByteArray().toByteString().oOOOO()
            if (LogSwitch.isEnabled(1))
                LogManager.debug(BuilderStringDecoder.concatDecoded(byteArrayOf(), 92, StringBuilder(), secrets))

            WebNavigator.navigate(
                fragment.context,
                WebNavigator.NavigationRequest(
                    BuilderStringDecoder.appendDecoded(byteArrayOf(), 79, StringBuilder(), secrets),
                    StringDecoder.decode(byteArrayOf(), 190),
                    StringDecoder.decode(byteArrayOf(), 145)
                )
            )
        }
    }
}
