/*
 * Shows each progress value in the tip text as a percentage, for example 42 as "42%", and sets the
 * percent text to a decoded string.
 */
package app.melsaro.dust

import app.crypto.base64.StringDecoder
import app.ui.binding2.BaseSecurityBinding
import kotlin.jvm.functions.Function1

class ProgressCallback(private val owner: BaseSecurityBinding) : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        owner.mTipText.text = "$progress%"
        owner.mPercentText.text = StringDecoder.decode(byteArrayOf(), 91)
    }
}
