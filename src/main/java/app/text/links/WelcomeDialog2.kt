package app.text.links

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bridge.service.ForwardingBridge
import app.binding.EventDispatcher
import app.cache2.config.Init
import app.crypto.base64.StringDecoder
import app.databinding.layout.PermissionItemBinding
import app.databinding.WelcomeDialogBinding
import app.dialog.ads.AdParams
import app.dialog.base.BaseBindingAdapter
import app.dialog.base.BaseViewHolder
import app.dialog.base.ButtonDialogFragment
import app.splash.ads.AppComponentHolder
import app.splash.ads.ScreenUtils
import app.storage.MmkvStore
import kotlin.math.roundToInt
import oOoOOOo.oo0O0OoO.o000ooO0

class WelcomeDialog2 : ButtonDialogFragment() {
    lateinit var binding: WelcomeDialogBinding
    private val viewModel: LegalTextFormatter by lazy { ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(LegalTextFormatter::class.java) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeDialogBinding.inflate(inflater, container, false)

        binding.btnAgree.setOnClickListener {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 186))
            emitResult(-1)

            val now = System.currentTimeMillis()
            MmkvStore.instance.setSessionTime(now)
            AdParams.record(StringDecoder.decode(byteArrayOf(), 135), now)
            ForwardingBridge.INSTANCE.handleClick()

            dismissAllowingStateLoss()
        }
        binding.btnExit.setOnClickListener {
            EventDispatcher.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 51))
            emitResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override val dialogWidth: Int get() = (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 90))
        binding.viewModel = viewModel

        viewModel.clickEvents.observe(o000ooO0.oO0oOOOo(byteArrayOf(), 169) + Init.appName)
        viewModel.messageEvents.observe(viewModel.withLegalLinks(AppComponentHolder.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)))

        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        val permissions = arrayOf<String>()

        var adapter = permissions.map { perm ->
            val application = AppComponentHolder.baseAppComponent.application()
            when (perm) {
                o000ooO0.oO0oOOOo(byteArrayOf(), 29) -> ErrorInfo(
                    icon = R.drawable.open__icon_cunchu,
                    name = application.getString(R.string.open_perm_name_cunchu),
                    description = application.getString(R.string.open_perm_desc_cunchu),
                    constant = perm
                )
                StringDecoder.decode(byteArrayOf(), 224) -> ErrorInfo(
                    icon = R.drawable.open__icon_sheb,
                    name = application.getString(R.string.open_perm_name_shebei),
                    description = application.getString(R.string.open_perm_desc_shebei),
                    constant = perm
                )
                StringDecoder.decode(byteArrayOf(), 17) -> ErrorInfo(
                    icon = R.drawable.open__icon_map,
                    name = application.getString(R.string.open_perm_name_weizhi),
                    description = application.getString(R.string.open_perm_desc_weizhi),
                    constant = perm
                )
                else -> ErrorInfo(icon = 0, name = "", description = "", constant = perm)
            }
        }
        binding.rvPermissions.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvPermissions.adapter = PermissionAdapter(requireContext(), adapter.toMutableList())

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }
    class PermissionAdapter(context: Context, errorInfo: List<ErrorInfo>) : BaseBindingAdapter<PermissionViewHolder,ErrorInfo>(context,errorInfo) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = PermissionItemBinding.inflate(layoutInflater, parent, false)
            return PermissionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PermissionViewHolder).bindItem(getItem(position) ?: return)
        }

    }

    class PermissionViewHolder(private val binding: PermissionItemBinding) : BaseViewHolder(binding) {
        override fun bind(item: Any, position: Int) {
            bindItem(item as ErrorInfo)
        }

        fun bindItem(item: ErrorInfo) {
            binding.item = item
            binding.executePendingBindings()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
