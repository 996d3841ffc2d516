/*
 * Shows a consent dialog that the user cannot cancel, 80% of the screen wide, with agree and
 * disagree buttons, a title, linked body text and a list of permission rows. createBinding
 * inflates the layout and stores it in adapter3. onActivityCreated then uses adapter3 to attach
 * the activity-shared LinkedTextBuilder view model and fill the list, so createBinding must run
 * first. Agreeing saves the current time in two stores, initialises ForwardingBridge and closes
 * with result -1. Disagreeing dispatches an event and closes with result -2.
 */
package app.text.links

import app.base.AppComponentHolder
import app.base.DeviceInfo
import app.binding.AppInitializer
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.mvvm.adapter.BaseItemAdapter
import app.mvvm.adapter.BindingViewHolder
import app.runtime.loader.ForwardingBridge
import app.storage2.KvStore
import app.text.R
import app.storage.MmkvStore
import app.ui.binding.ImageTextBinding
import app.ui.binding.PrivacyDialogBinding
import app.ui.dialog.IntDialog
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class AdPoolManager : IntDialog() {

    /**
     * Assigned in createBinding. Reading it before then throws, because it is lateinit.
     */
    lateinit var adapter3: PrivacyDialogBinding

    /**
     * Scoped to the activity, so every fragment of that activity gets the same LinkedTextBuilder
     * instance.
     */
    private val adapter2: LinkedTextBuilder by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkedTextBuilder::class.java)
    }

    /**
     * Example: on a 1080-pixel-wide screen, 1080 × 0.8 = 864, rounded to 864 pixels.
     */
    override val width: Int
        get() = (DeviceInfo.screenWidth * 0.8f).roundToInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = PrivacyDialogBinding.inflate(inflater, container, false)
        adapter3 = binding

        binding.agreeButton.setOnClickListener {
            // -1 marks agreement, and the disagree handler uses -2, so callers can tell the two
            // apart.
            setResultCode(-1)
            // 代码内更新本地存储的时间戳
            val currentTime = System.currentTimeMillis()
            MmkvStore.instance.setSessionTime(currentTime)
            // The same currentTime value goes to both stores, so they hold identical timestamps.
            KvStore.instance.putLong(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 142),
                currentTime
            )
            // Runs only after both timestamps are written and before the dialog closes.
            ForwardingBridge.init()
            // The state-loss variant closes the dialog without throwing even if the host's state
            // has already been saved.
            dismissAllowingStateLoss()
        }

        binding.disagreeButton.setOnClickListener {
            // The event is sent before the result code is set and the dialog closes.
            EventDispatcher.dispatchEvent(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 140),
                mapOf(Base64KeyDecoder.decryptBase64(byteArrayOf(), 128) to Base64KeyDecoder.decryptBase64(byteArrayOf(), 46))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Inside this block, this is the view model, so titleText, bodyText and buildLinkedText
        // resolve on it.
        with(adapter2) {
            EventDispatcher.dispatchEvent(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 34),
                mapOf(Base64KeyDecoder.decryptBase64(byteArrayOf(), 132) to Base64KeyDecoder.decryptBase64(byteArrayOf(), 163))
            )

            // Gives the layout the view model before the values below are set on it.
            adapter3.setViewModel(this)

            // The title is a fixed prefix followed by the app name.
            titleText.value = Base64KeyDecoder.decryptBase64(byteArrayOf(), 130) + AppInitializer.appNameLazy.value

            val text = AppComponentHolder.application
                .getText(R.string.open_welcome_continue_hint2).let {
                    // The string resource is run through buildLinkedText, and the result is stored
                    // in bodyText.
                    buildLinkedText(it)
                }

            bodyText.value = text

            with(adapter3.titleView) {
                // Lets clickable spans in titleView respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }

            val permissionNames = arrayOf<String>()
            val list = ArrayList<ActionParams>(2)
            // Builds exactly two rows. Each permission name is matched against known names to
            // choose an icon, a label and a description.
            for (i in 0 until 2) {
                val permName = permissionNames[i]
                val application: Application = AppComponentHolder.application
                val perm = when (permName) {
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 111) -> {
                        ActionParams(
                            R.drawable.open__icon_sheb, application.getString(R.string.open_perm_name_shebei),
                            application.getString(R.string.open_perm_desc_shebei), permName
                        )
                    }
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 213) -> {
                        ActionParams(
                            R.drawable.open__icon_cunchu, application.getString(R.string.open_perm_name_cunchu),
                            application.getString(R.string.open_perm_desc_cunchu), permName
                        )
                    }
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 75) -> {
                        ActionParams(
                            R.drawable.open__icon_map, application.getString(R.string.open_perm_name_weizhi),
                            application.getString(R.string.open_perm_desc_weizhi), permName
                        )
                    }
                    else -> {
                        // Unmatched names still get a row, with icon 0 and empty strings, so the
                        // list length stays two.
                        ActionParams(
                            0, "", "", permName
                        )
                    }
                }
                list.add(perm)
            }

            binding2Content().apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The adapter receives a new mutable copy of list.
                adapter = PermissionAdapter(requireContext(), list.toMutableList())
            }
        }
    }


    private fun binding2Content(): RecyclerView {
        return adapter3.contentList;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and outside touches do not close the dialog, so
        // only the two buttons dismiss it.
        isCancelable = false
    }

    override fun onViewDestroyed() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object JunkDetailHolder {

    }

    /**
     * Every row uses a single view holder type, inflated from ImageTextBinding.
     */
    class PermissionAdapter(context: Context, dataSet: List<ActionParams>?) :
        BaseItemAdapter(context, dataSet) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PermissionViewHolder(
                ImageTextBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast relies on every holder coming from onCreateViewHolder above. Null items are
            // skipped and leave the row unbound.
            holder as PermissionViewHolder
            (this[position] as ActionParams?)?.let { holder.bind(it) }
        }
    }

    class PermissionViewHolder(binding: ImageTextBinding) :
        BindingViewHolder<ActionParams, ImageTextBinding>(binding) {
        /**
         * A tap rebinds the same item to its row.
         */
        override fun onItemClick(item: ActionParams, position: Int) {
            val itemm = item as ActionParams
            bind(itemm)
        }

        fun bind(item: ActionParams) {
            binding.setViewModel(item)
            // Applies the new values at once, so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()
        }
    }
}
