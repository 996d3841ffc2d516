package app.notify.ui

import app.feature.permission.LogUtil
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment
import app.text.codec.EncodedStringResolver
import kotlin.jvm.internal.Lambda
import support.text.StringDecoder

/**
 * Callback taking an Int that logs it with a decoded tag and message prefix, then sets the content
 * model's state to true.
 */
internal class NotifyContentSwitchLambda(
    private val fragment: NotifyContentFragment,
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(value: Int) {
        LogUtil.error(
            EncodedStringResolver.resolve(byteArrayOf(), 0),
            StringDecoder.decode(
                byteArrayOf(),
                174
            ) + value
        )
        // The state is set whatever value was received.
        fragment.mModel.stateLiveData.value = true
    }
}
