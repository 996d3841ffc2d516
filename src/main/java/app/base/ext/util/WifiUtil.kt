package app.base.ext.util

import android.net.wifi.WifiManager
import Strings.KeyStrings.StringDecoder
import app.base.ext.context.getAppContext
import app.crypto.base64.Base64KeyDecoder

object WifiUtil {
    // Runs once when WifiUtil is first touched; the decoded value is discarded.
    init {
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 212)
    }

    fun getWifiManager(): WifiManager {
        return getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 168)) as WifiManager
    }

}
