package app.sdk.core.ui

import cn.roandroidqc.dllctsaio.R

/** The styleable ids that the text-scale views read, under the holder name the code uses. */
object AdBase {
    @JvmField
    val TextScale: IntArray = R.styleable.TextScale

    @JvmField
    val TextScale_android_textSize: Int = R.styleable.TextScale_android_textSize
}
