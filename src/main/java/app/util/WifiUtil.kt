package app.util

import android.net.wifi.WifiManager
import app.context.AppContext
import strings.codec.ByteStringDecoder

object WifiUtil
{
  // Decodes a string when the object is loaded; the result is not kept.
  init
  {
    ByteStringDecoder.decode(byteArrayOf(), 200)
  }

  fun getWifiManager() : WifiManager
    = AppContext.getContext()
      .getSystemService(
        ByteStringDecoder.decode(byteArrayOf(), 140)) as WifiManager

}
