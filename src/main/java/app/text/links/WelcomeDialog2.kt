/*
 * Shows a dialog that cannot be cancelled, with a title, a body containing links and a vertical
 * list of permission rows, all filled through data binding. The title and body come from a
 * LinkedTextBuilder view model. The agree button reports an event, emits result -1, stores the
 * current time in two stores and calls ForwardingBridge.onConfirmed before dismissing. The
 * disagree button reports an event, emits -2 and dismisses. createBinding must run before
 * onActivityCreated, because onActivityCreated reads the lateinit binding.
 */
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
import app.runtime.loader.ForwardingBridge
import app.binding.EventDispatcher
import app.binding.AppInitializer
import app.crypto.base64.StringDecoder
import app.ui.binding.ImageTextBinding
import app.ui.binding.PrivacyDialogBinding
import app.storage2.KvStore
import app.mvvm.adapter.BaseItemAdapter
import app.mvvm.adapter.BindingViewHolder
import app.dialog.base.ButtonDialogFragment
import app.base.AppComponentHolder
import app.base.DeviceInfo
import app.storage.MmkvStore
import kotlin.math.roundToInt
import oOoOOOo.oo0O0OoO.o000ooO0

class WelcomeDialog2 : ButtonDialogFragment() {
    lateinit var binding: PrivacyDialogBinding
    /**
     * The view model is taken from the activity's ViewModelStore, so fragments of the same
     * activity share one instance. The lazy delegate defers the lookup until first use, when
     * requireActivity can succeed.
     */
    private val viewModel: LinkedTextBuilder by lazy { ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(LinkedTextBuilder::class.java) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PrivacyDialogBinding.inflate(inflater, container, false)

        binding.agreeButton.setOnClickListener {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 186))
            emitResult(-1)

            // One timestamp is read once and written to both stores, so the two saved values match
            // exactly.
            val now = System.currentTimeMillis()
            MmkvStore.instance.setSessionTime(now)
            KvStore.instance.putLong(StringDecoder.decode(byteArrayOf(), 135), now)
            ForwardingBridge.onConfirmed()

            // Dismissing with state loss allowed means a click that arrives after the state is
            // saved does not throw.
            dismissAllowingStateLoss()
        }
        binding.disagreeButton.setOnClickListener {
            EventDispatcher.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 51))
            emitResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    /**
     * The width is 80% of the screen width, rounded. For example, 1080 gives 864.
     */
    override val dialogWidth: Int get() = (DeviceInfo.screenWidth * 0.8f).roundToInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 90))
        binding.setViewModel(viewModel)

        // The title is a decoded prefix followed by the lazily resolved app name.
        viewModel.titleText.value = o000ooO0.oO0oOOOo(byteArrayOf(), 169) + AppInitializer.appNameLazy.value
        // buildLinkedText turns the string resource into the body text that the bound view shows.
        viewModel.bodyText.value = viewModel.buildLinkedText(AppComponentHolder.application.getText(R.string.open_welcome_continue_hint2))

        // Without LinkMovementMethod, clickable spans in the title would render but not respond to
        // taps.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        val permissions = arrayOf<String>()

        var adapter = permissions.map { perm ->
            val application = AppComponentHolder.application
            // Each permission string yields exactly one row. An unrecognized string gets icon 0
            // and empty texts instead of being dropped.
            when (perm) {
                o000ooO0.oO0oOOOo(byteArrayOf(), 29) -> ActionParams(
                    R.drawable.open__icon_cunchu,
                    application.getString(R.string.open_perm_name_cunchu),
                    application.getString(R.string.open_perm_desc_cunchu),
                    perm
                )
                StringDecoder.decode(byteArrayOf(), 224) -> ActionParams(
                    R.drawable.open__icon_sheb,
                    application.getString(R.string.open_perm_name_shebei),
                    application.getString(R.string.open_perm_desc_shebei),
                    perm
                )
                StringDecoder.decode(byteArrayOf(), 17) -> ActionParams(
                    R.drawable.open__icon_map,
                    application.getString(R.string.open_perm_name_weizhi),
                    application.getString(R.string.open_perm_desc_weizhi),
                    perm
                )
                else -> ActionParams(0, "", "", perm)
            }
        }
        binding.contentList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The rows are copied into a mutable list before they are handed to the adapter.
        binding.contentList.adapter = PermissionAdapter(requireContext(), adapter.toMutableList())

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and outside touches cannot dismiss the dialog, so it closes only through
        // one of its two buttons.
        isCancelable = false
    }
    class PermissionAdapter(context: Context, errorInfo: List<ActionParams>) : BaseItemAdapter(context, errorInfo) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ImageTextBinding.inflate(inflater, parent, false)
            return PermissionViewHolder(binding)
        }

        /**
         * A null item at a position returns early and leaves the holder unchanged. The cast relies
         * on onCreateViewHolder creating every holder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PermissionViewHolder).bindItem(this[position] as ActionParams? ?: return)
        }

    }

    class PermissionViewHolder(binding: ImageTextBinding) : BindingViewHolder<ActionParams, ImageTextBinding>(binding) {
        /**
         * A click only rebinds the same item and has no other effect.
         */
        override fun onItemClick(item: ActionParams, position: Int) {
            bindItem(item)
        }

        fun bindItem(item: ActionParams) {
            binding.setViewModel(item)
            // Bindings are applied at once rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
