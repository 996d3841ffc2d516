/*
 * Shows a confirmation dialog that cannot be cancelled, sized to 80% of the screen width. Its body
 * text is turned into clickable links by a LinkedTextBuilder shared across the activity. Confirm
 * reports an event, sets result -1, stores the current time in KvStore twice, notifies
 * ForwardingBridge and dismisses. Cancel reports an event, sets -2 and dismisses. createBinding
 * must run before onActivityCreated, since the latter reads the lateinit binding.
 */
package app.text.links

import app.base.DeviceInfo
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger
import app.lifecycle2.IncludeIds
import app.runtime.loader.ForwardingBridge
import app.storage2.KvStore
import app.ui.binding.ButtonTextBinding
import app.ui.dialog.IntDialog
import app.text.Strings
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

class ConfirmDialog : IntDialog() {

    /**
     * Assigned only in createBinding. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding2: ButtonTextBinding

    /**
     * For example, a screen width of 1080 gives 864.0f, which rounds to 864.
     */
    override val width: Int
        get() = AdLogger.roundToInt(DeviceInfo.screenWidth * 0.8f)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding2 = DataBindingUtil.inflate<ButtonTextBinding>(inflater, IncludeIds.open__layout_welcome1_confirm, container, false, null)
        binding2.confirmButton.setOnClickListener {
            EventDispatcher.dispatchEvent(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 72), mapOf(
                Pair(Base64KeyDecoder.decryptBase64(byteArrayOf(), 145), Base64KeyDecoder.decryptBase64(byteArrayOf(), 179))))
            // Result codes follow DialogInterface: -1 positive, -2 negative
            setResultCode(-1)
            // The time is read once so that both stored values hold the same instant.
            val currentTimeMillis = System.currentTimeMillis()
            KvStore.instance.setLastClosed(currentTimeMillis)
            KvStore.instance.putLong(Base64KeyDecoder.decryptBase64(byteArrayOf(), 142), currentTimeMillis)
            ForwardingBridge.onConfirmed()
            // Dismissing with state loss allowed avoids the exception plain dismiss() throws after
            // the host's state has been saved.
            dismissAllowingStateLoss()
        }
        binding2.cancelButton.setOnClickListener {
            EventDispatcher.dispatchEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 165), mapOf(
                Pair(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 175), Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 43))))
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        return binding2
    }

    /**
     * Scoped to the activity, so fragments of that activity share one instance. requireActivity
     * throws if first access comes before the dialog is attached.
     */
    private val viewModel: LinkedTextBuilder by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[LinkedTextBuilder::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding2.contentText.text = viewModel.buildLinkedText(binding2.contentText.text)
        // Without LinkMovementMethod, clickable spans in the text would not respond to taps.
        binding2.contentText.movementMethod = LinkMovementMethod.getInstance()
        EventDispatcher.dispatchEvent(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 123), mapOf(
            Pair(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 145), Base64KeyDecoder.decryptBase64(byteArrayOf(), 114))))
    }

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches no longer dismiss the dialog, so only the two buttons
        // close it.
        isCancelable = false
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
