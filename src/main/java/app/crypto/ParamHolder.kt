package app.crypto

import app.api.service.AppConfigManager

object ParamHolder {

    @JvmField
    var keyDefault: String = run {

        val obscured = byteArrayOf()

        // Each byte is XORed with the byte before it; the first byte with a fixed key.
        for (i in obscured.size - 1 downTo 1) {
            obscured[i] = (obscured[i].toInt() xor obscured[i - 1].toInt()).toByte()
        }

        obscured[0] = (obscured[0].toInt() xor 193).toByte()

        String(obscured, Charsets.UTF_8)
    }

    /** The holder itself, under the name the app-icon view reads the start parameters by. */
    @JvmStatic
    val INITPS: ParamHolder
        get() = this

    fun lookup(name: String): String {
        return getParamMap()?.get(name) ?: ""
    }

    @Synchronized
    fun getParamMap(): Map<String, String>? {
        val response = getMessageConfig()
        return response?.getParams()
    }

    fun getMessageConfig(): MessageConfig? {
        val configState = AppConfigManager.getAutoConfigState().getConfigState()
        val config = configState?.data
        return config
    }

}
