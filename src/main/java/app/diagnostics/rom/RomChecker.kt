package app.diagnostics.rom

import android.os.Build
import java.util.Locale

/** Tells the device's ROM family from Build.MANUFACTURER; the version is the build's display id. */
object RomChecker {
    class RomInfo(val name: String, val version: String)

    private val maker: String
        get() = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)

    fun isFirstRomFamily(): Boolean = maker.contains("xiaomi")

    fun isSecondRomFamily(): Boolean = maker.contains("huawei") || maker.contains("honor")

    fun isThirdRomFamily(): Boolean = maker.contains("oppo")

    fun isFourthRomFamily(): Boolean = maker.contains("vivo")

    fun getRomInfo(): RomInfo = RomInfo(maker, Build.DISPLAY ?: "")
}
