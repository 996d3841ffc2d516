/*
 * A routed home fragment that sets up a toolbar and a two-column grid of four magic-camera modes,
 * and sends each chosen mode to a single routed screen. The chosen mode is passed on only through
 * PhotoModeManager.type. onCreateView wires observers and listeners on an activity-scoped
 * ChangeBgMainViewModel. onResume toggles the loading views from its item state and may show an ad
 * dialog based on a stored counter. The grid adapter is lateinit and is created only inside
 * closeActivity, so closeActivity must run before the grid handles clicks.
 */
package app.magic.camera.result

import androidx.fragment.app.Fragment
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AppComponentHolder
import app.photo.module.common.PhotoModeManager
import app.camera.R
import app.award.dialog.RedPacketManager
import app.camera.databinding.HomeLayoutBinding
import app.camera.magic.home.MagicHomeProvider
import app.crypto.base64.StringDecoder
import app.h5.H5DrawProvider
import app.deeplink.ServiceLocator
import app.image.cache.Descriptor
import app.feed.api.callback.AdLogger
import app.startup.gate.setOnDebouncedClick
import app.binding.EventDispatcher as EventTracker
import app.storage6.KvStore
import app.ui.base2.CameraError
import app.ui.base2.CameraLoaded
import app.ui.base2.CameraLoading
import app.ui.base2.ViewBindingFragment
import app.util.DensityUtils
import app.util.bytes2.concat.BuilderStringDecoder
import app.wallpaper.dialog2.CameraHomeAdDialog
import camera.type.MagicType
import camera.vm.ChangeBgMainViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * Registers this fragment under a router path so it can be built by path lookup.
 */
@Route(path = "/magic/camera/home")
class CameraHomeFragment : ViewBindingFragment<HomeLayoutBinding>() {

    var helper: androidx.viewpager2.adapter.FragmentStateAdapter? = null

    /**
     * Epoch milliseconds of the latest grid click, accepted or not, used by the one-second click
     * filter.
     */
    private var lastClickTime = 0L
    /**
     * Starts at INITIAL_STATE, which is 0.
     */
    var selectedTab = INITIAL_STATE
    /**
     * Created empty on first access, and emptied when the item state turns to CameraError.
     */
    val items: MutableList<Fragment> by lazy { arrayListOf() }
    private lateinit var adapter: MagicHomeProvider

    /**
     * Scoped to the activity, so every fragment using this provider in the same activity shares
     * one instance. NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    private val presenter by lazy { RedPacketManager(this) }
    /**
     * Grid entries: adapter positions index straight into this list, and the click handler reads
     * its type by position.
     */
    private val menuItems = arrayListOf<Descriptor>()

    override fun closeActivity() {
        AdLogger.logger().info(StringDecoder.decode(byteArrayOf(), 114))
        AdLogger.logger().info(StringDecoder.decode(byteArrayOf(), 139) + AppComponentHolder.baseAppComponent.application.packageName)

        // Only when the package name equals a decoded constant is the title hidden and a decoded
        // subtitle set. The icon is made INVISIBLE rather than GONE, so it keeps its space.
        if (AppComponentHolder.baseAppComponent.application.packageName == StringDecoder.decode(byteArrayOf(), 147)) {
            binding.toolbarBinding.titleView.visibility = View.GONE
            binding.toolbarBinding.iconView.visibility = View.INVISIBLE
            binding.toolbarBinding.subtitleView.setText(BuilderStringDecoder.decode(byteArrayOf(), 118))
        }

        binding.toolbarBinding.toolbar.setBackgroundColor(
            binding.toolbarBinding.toolbar.context.resources.getColor(R.color.white)
        )

        // requireContext throws when the fragment is detached, so the padding is set only while it
        // is added.
        if (isAdded) {
            // Only the left padding changes, to 8dp converted to pixels; the top, right and bottom
            // values are passed back unchanged.
            binding.toolbarBinding.toolbar.setPadding(DensityUtils.dp2px(requireContext(), 8), binding.toolbarBinding.toolbar.paddingTop, binding.toolbarBinding.toolbar.paddingRight, binding.toolbarBinding.toolbar.paddingBottom)
        }

        (requireActivity() as? AppCompatActivity)?.run {
            setSupportActionBar(binding.toolbarBinding.toolbar)
            // Hiding the action bar title leaves the toolbar's own title and subtitle views as the
            // visible text.
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding.toolbarBinding.iconView.setOnClickListener(MagicGuideClickListener(this))
        binding.toolbarBinding.imageView.setOnClickListener(H5DrawClickListener(this))

        // The nested let blocks add the entries in a fixed order, BACK_CHILDHOOD, GENDER, CARTOON
        // and AGEING, which become positions 0 to 3.
        MagicType.BACK_CHILDHOOD.let {
            menuItems.add(Descriptor(it, R.drawable.magic_camera_home_back_childhood_icon, it.title, StringDecoder.decode(byteArrayOf(), 201)))
            MagicType.GENDER.let {
                menuItems.add(Descriptor(it, R.drawable.magic_camera_home_gender_icon, it.title, StringDecoder.decode(byteArrayOf(), 83)))
                MagicType.CARTOON.let {
                    menuItems.add(Descriptor(it, R.drawable.magic_camera_home_cartoon_icon, it.title, StringDecoder.decode(byteArrayOf(), 225)))
                    MagicType.AGEING.let {
                        menuItems.add(Descriptor(it, R.drawable.magic_camera_home_ageing_icon, it.title, StringDecoder.decode(byteArrayOf(), 130)))
                    }
                }
            }
        }

        // The adapter gets the same list object, so grid positions match menuItems indices.
        adapter = MagicHomeProvider(menuItems)

        binding.toolbarBinding.recyclerView.adapter = adapter

        if (isAdded) {
            // With two columns, the four entries lay out as a 2x2 grid.
            binding.toolbarBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }

        // lastClickTime is updated even for ignored clicks. For example, a click at 5000 after one
        // at 4500 is dropped (a gap of 500), and the next click must then come after 6000.
        adapter.setOnItemClickListener { _, _, i ->
            val now = System.currentTimeMillis()
            // Ignore clicks within one second of the previous one
            if (now - lastClickTime > 1000L) {
                val type = menuItems[i].type
                // The chosen type is stored in PhotoModeManager before navigation, because the
                // route below is the same for every type.
                PhotoModeManager.type = type
                AdLogger.logger().info(BuilderStringDecoder.decode(byteArrayOf(), 40) + type)
                // The event is chosen by enum ordinal, not by grid position. An ordinal outside 0
                // to 3 logs no event but still navigates.
                when (type.ordinal) {
                    0 -> EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 238))
                    1 -> EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 27))
                    2 -> EventTracker.onEvent(BuilderStringDecoder.decode(byteArrayOf(), 205))
                    3 -> EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 150))
                }
                // Every grid entry navigates to the same decoded path.
                val path = BuilderStringDecoder.decode(byteArrayOf(), 2)
                ARouter.getInstance().build(path).navigation()
            }
            lastClickTime = now
        }

        // The drawer image is hidden, so its listener fires only if the image is made visible
        // again.
        binding.drawerBinding.imageView.visibility = View.GONE
        binding.drawerBinding.imageView.setOnDebouncedClick {
            EventTracker.onEvent(BuilderStringDecoder.decode(byteArrayOf(), 110))
            activity?.run {
                // If the locator returns null, the safe call skips openH5Draw.
                ServiceLocator.navigate<H5DrawProvider>(BuilderStringDecoder.decode(byteArrayOf(), 143))?.openH5Draw(requireContext())
            }
        }
    }

    /**
     * Hands the base class the same activity-scoped view model.
     */
    override fun provideViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is used right after this call, so the base onCreateView must have created it by
        // then.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        AdLogger.logger().info(StringDecoder.decode(byteArrayOf(), 133))
        (binding.container.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed.
        viewModel.results.observe(viewLifecycleOwner, AppBarObserver(this))
        viewModel.typeList.observe(viewLifecycleOwner, TabTitlesObserver(this))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.goTopButton.setOnClickListener(MagicTabScrollListener(this))
        binding.toolbarBinding.titleView.setOnDebouncedClick(LaunchIntentHandler)
        return view
    }

    override fun onResume() {
        super.onResume()
        AdLogger.logger().info(StringDecoder.decode(byteArrayOf(), 83))
        // Loading and Error both show the spinner and tip. Only Loaded hides them, and Error also
        // empties items.
        viewModel.itemsLiveData.observe(this) {
            when (it) {
                is CameraLoading -> {
                    AdLogger.logger().info(StringDecoder.decode(byteArrayOf(), 48))
                    binding.loadingView.visibility = View.VISIBLE
                    binding.loadTipView.visibility = View.VISIBLE
                }
                is CameraLoaded -> {
                    AdLogger.logger().info(BuilderStringDecoder.decode(byteArrayOf(), 88))
                    binding.loadingView.visibility = View.GONE
                    binding.loadTipView.visibility = View.GONE
                }
                is CameraError -> {
                    AdLogger.logger().info(StringDecoder.decode(byteArrayOf(), 61))
                    binding.loadingView.visibility = View.VISIBLE
                    binding.loadTipView.visibility = View.VISIBLE
                    items.clear()
                }
            }
        }

        // A missing key reads as 0, so with no stored value the dialog below is not shown.
        val adTime = KvStore.storeProvider.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 142), 0)
        // The dialog is only shown once the stored counter has reached 2
        if (adTime >= 2) {
            AdLogger.logger().info(BuilderStringDecoder.decode(byteArrayOf(), 11))
            val dialog = CameraHomeAdDialog()
            // The dialog is shown through the parent fragment manager under a decoded tag.
            dialog.show(parentFragmentManager, BuilderStringDecoder.decode(byteArrayOf(), 119))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun releaseViews() {}

    fun onViewDetached() {}

    companion object {
        /**
         * Starting value for selectedTab.
         */
        const val INITIAL_STATE = 0
    }

    /**
     * The tag is cast to a non-null TextView, so this throws if the tab is null or its custom
     * view's tag is not a TextView. Both states use 20sp text. They differ only in colour,
     * typeface and background drawable.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        val textView = tab?.customView?.tag as TextView
        if (isSelected) {
            textView.text = tab?.text.toString()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            textView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 5)))
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_yes)
        } else {
            textView.text = tab?.text.toString()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            textView.typeface = Typeface.DEFAULT
            textView.setTextColor(Color.parseColor(BuilderStringDecoder.decode(byteArrayOf(), 188)))
            textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_no)
        }
    }

    /**
     * Inflates with attachToParent false, so the hierarchy is not added to the container here.
     */
    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): HomeLayoutBinding {
        val viewBinding = HomeLayoutBinding.inflate(inflater, container, false)
        return viewBinding
    }
}
