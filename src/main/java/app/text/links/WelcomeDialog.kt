package app.text.links

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.EventDispatcher
import app.runtime.loader.ForwardingBridge
import app.base.DeviceInfo
import app.storage2.KvStore
import app.databinding.layout.WelcomeConfirmBinding
import app.dialog.base.ButtonDialogFragment
import app.storage.MmkvStore
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import kotlin.math.roundToInt

class WelcomeDialog : ButtonDialogFragment() {

    private lateinit var binding: WelcomeConfirmBinding

    // Kept in the hosting activity's store so the instance is shared with it
    private val viewModel: LinkedTextBuilder by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(LinkedTextBuilder::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = WelcomeConfirmBinding.inflate(inflater, parent, false)
        binding.emptyButtonsView.setOnClickListener {
            EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 168))
            setResult(DialogInterface.BUTTON_POSITIVE)
            val now = System.currentTimeMillis()
            MmkvStore.instance.setSessionTime(now)
            KvStore.instance.putLong(EncodedStringResolver.resolve(byteArrayOf(), 135), now)
            ForwardingBridge.onConfirmed()
            dismissAllowingStateLoss()
        }
        binding.welcomeCancelButton.setOnClickListener {
            EventDispatcher.reportError(StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 66))
            setResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override val dialogWidth: Int get() {
        return (DeviceInfo.screenWidth * 0.8f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.legalNoticeText.text = viewModel.buildLinkedText(binding.legalNoticeText.text)
        binding.legalNoticeText.movementMethod = LinkMovementMethod.getInstance()
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 79))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
