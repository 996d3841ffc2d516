/*
 * Home screen fragment of the camera module, reached through an ARouter route. It shows a
 * two-column grid of four face-effect entries, plus a tab strip and paged content fed by an
 * activity-scoped CameraViewModel. initLayout sets up the toolbar, fills faceItems and wires the
 * grid. A tap on the grid records the chosen FaceType in FaceTypeHolder, reports a stat event and
 * navigates to another route. onCreateView attaches the tab and page data observers and hands
 * clicks to listener classes that receive this fragment, while onResume follows the page state and
 * may show a prompt dialog.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.app.Activity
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
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_camera.FaceType
import com.tz.gg.pipe.h5.H5Play

import com.frame.base.lib.app.di.baseAppComponent
import app.util.text.codec.crypt.TextCodec
import com.mc.cpyr.camera.data.FaceTypeHolder
import com.mc.cpyr.camera.dialog.PromptDialog
import com.mc.cpyr.camera.log.CameraLog
import com.mc.cpyr.camera.store.CameraStore
import com.mc.cpyr.camera.vm.CameraViewModel
import com.mc.cpyr.core.base.BaseVmFragment
import com.mc.cpyr.core.base.DoneState
import com.mc.cpyr.core.base.LoadingState
import com.mc.cpyr.core.base.ResetState
import com.mc.cpyr.core.event.EventHandler
import com.mc.cpyr.magic.R
import com.mc.cpyr.magic.databinding.MagicFragmentMainBinding
import com.mc.cpyr.magic.model.FaceItem
import com.mc.cpyr.magic.view.adapter.FaceTypeAdapter
import com.mc.cpyr.magic.view.fragment.ActionClick
import com.mc.cpyr.magic.view.fragment.MenuClickListener
import com.mc.cpyr.magic.view.fragment.MoreClickListener
import com.mc.cpyr.magic.view.fragment.PageDataObserver
import com.mc.cpyr.magic.view.fragment.PageItem
import com.mc.cpyr.magic.view.fragment.ReloadClickListener
import com.mc.cpyr.magic.view.fragment.TabDataObserver
import com.mc.cpyr.magic.view.fragment.TabSelectedListener
import com.tz.gg.core.service.Services
import com.tz.gg.stat.EventStat
import com.ui.kit.view.setClickAction

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding

import strings.codec.StringCodec

@Route(path = "/magic/camera/home")
class FenriZaFragment : BaseVmFragment<MagicFragmentMainBinding>() {

    companion object {

        const val ZERO = 0
    }

    var currentTab: Int = 0

    var pagerAdapter: FragmentStateAdapter? = null

    /**
     * Scoped to the host activity, so other fragments in that activity that obtain CameraViewModel
     * the same way get this instance. NewInstanceFactory builds it through a no-argument
     * constructor. First access must come while the fragment is attached, because requireActivity
     * throws otherwise.
     */
    val viewModel: CameraViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(CameraViewModel::class.java)
    }

    /**
     * The only change made to this list here is the clear on ResetState in onResume.
     */
    val sharedItems: MutableList<PageItem> by lazy {
        mutableListOf<PageItem>()
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicFragmentMainBinding {
        return MagicFragmentMainBinding.inflate(inflater, container, false)
    }


    /**
     * Backing list for the face grid. The adapter is built on this same list, so a grid position
     * indexes straight into it in the click handler.
     */
    val faceItems: MutableList<FaceItem> = ArrayList()

    private val eventHandler by lazy {
        EventHandler(this)
    }

    private lateinit var faceAdapter: FaceTypeAdapter

    /**
     * Starts at zero, so the first tap always passes the 1000 ms check.
     */
    private var lastClickTime: Long = 0L

    override fun initData() {

    }

    override fun initLayout() {

        CameraLog.logger().d(StringCodec.decode(byteArrayOf(), 95))
        CameraLog.logger().d(
            StringCodec.decode(byteArrayOf(), 22) + baseAppComponent.application().packageName
        )
        // When the running package name equals a fixed decoded value, the action text is removed
        // and the title is replaced. The menu icon is made INVISIBLE rather than GONE, so it still
        // takes its space in the toolbar.
        if (baseAppComponent.application().packageName == StringCodec.decode(byteArrayOf(), 112)) {
            binding.content.tvAction.visibility = View.GONE
            binding.content.ivMenu.visibility = View.INVISIBLE
            binding.content.tvTitle.text = TextCodec.decode(byteArrayOf(), 212)
        }
        binding.content.toolbar.backgroundColorResource = R.color.white
        // requireContext throws when the fragment is detached, so the padding is applied only
        // while it is added.
        if (isAdded) {
            binding.content.toolbar.leftPadding = requireContext().dip(8)
        }
        // The as? cast gives null when the host is not an AppCompatActivity; then the toolbar is
        // not installed as the action bar and the title stays as set.
        val appCompatActivity = requireActivity() as? AppCompatActivity
        appCompatActivity?.setSupportActionBar(binding.content.toolbar)
        appCompatActivity?.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
        }

        binding.content.ivMenu.setOnClickListener(MenuClickListener(this))
        binding.content.ivMore.setOnClickListener(MoreClickListener(this))

        // Must run before the adapter is built, so the grid starts with all four entries. It
        // appends without clearing.
        addFaceTypes()
        faceAdapter = FaceTypeAdapter(faceItems)
        binding.content.rvFace.apply {
            adapter = faceAdapter

            if (isAdded) {
                layoutManager = GridLayoutManager(requireContext(), 2)
            }
        }
        faceAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // 1秒内的重复点击不处理
                System.currentTimeMillis().let {
                    // Every tap, accepted or not, moves lastClickTime forward. With taps at 0, 800
                    // and 1600 ms, only the first is handled, because each later tap is measured
                    // against the one 800 ms before it.
                    if (it - lastClickTime > 1000) {
                        lastClickTime = it
                    } else {
                        lastClickTime = it
                        return
                    }
                }
                // The position maps to the entry in the order addFaceTypes added it.
                val faceType: FaceType = faceItems[position].type
                FaceTypeHolder.setCurrent(faceType)
                CameraLog.logger().d(TextCodec.decode(byteArrayOf(), 254) + faceType)
                // 按人脸类型的序号上报点击事件
                when (faceType.ordinal) {
                    0 -> {
                        EventStat.onEvent(TextCodec.decode(byteArrayOf(), 167))
                    }
                    1 -> {
                        EventStat.onEvent(TextCodec.decode(byteArrayOf(), 62))
                    }
                    2 -> {
                        EventStat.onEvent(StringCodec.decode(byteArrayOf(), 2))
                    }
                    3 -> {
                        EventStat.onEvent(TextCodec.decode(byteArrayOf(), 194))
                    }
                }
                // Runs after FaceTypeHolder.setCurrent, so the holder already has the chosen type
                // when navigation starts.
                ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 128)).navigation()
            }
        })
        binding.entry.ivEntry.apply {
            // A GONE view receives no clicks, so the handler below acts only once the icon is made
            // visible.
            visibility = View.GONE

            setClickAction {
                EventStat.onEvent(TextCodec.decode(byteArrayOf(), 96))
                (activity as? Activity)?.run {
                    (Services.find(StringCodec.decode(byteArrayOf(), 193)) as H5Play?)?.run {
                        start(
                            requireContext()
                        )
                    }
                }
            }
        }
    }

    /**
     * 更新tab的样式，包括文字的大小，字体，背景等
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Precondition: the tab's custom view must carry a TextView as its tag, or this unchecked
        // cast fails, as it also does for a null tab.
        val tvTab = tab?.customView?.tag as TextView
        if (isSelect) {
            // Both states show the tab's position number at 20 dp. They differ only in text color,
            // weight and background drawable.
            tvTab.text = tab!!.position.toString()
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            tvTab.setTextColor(Color.parseColor(TextCodec.decode(byteArrayOf(), 245)))
            tvTab.typeface = Typeface.DEFAULT_BOLD
            tvTab.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.select_tab_yes
            )
        } else {
            tvTab.text = tab!!.position.toString()
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            tvTab.typeface = Typeface.DEFAULT
            tvTab.setTextColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 246)))
            tvTab.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.select_tab_no
            )
        }
    }

    /**
     * 添加首页的人脸特效入口
     */
    fun addFaceTypes() {
        // Entries are appended in this order, which is also their grid order: BACK_CHILDHOOD,
        // SWAP_GENDER, CARTOON, AGE_CHANGE. Each passes the enum constant, its icon, its value and
        // a label.
        FaceType.BACK_CHILDHOOD.apply {
            faceItems.add(
                FaceItem(
                    this,
                    R.drawable.magic_camera_home_back_childhood_icon,
                    value,
                    TextCodec.decode(byteArrayOf(), 145)
                )
            )
        }
        //添加性别互换
        FaceType.SWAP_GENDER.apply {
            faceItems.add(
                FaceItem(
                    this,
                    R.drawable.magic_camera_home_gender_icon,
                    value,
                    TextCodec.decode(byteArrayOf(), 64)
                )
            )
        }
        //添加漫画化
        FaceType.CARTOON.apply {
            faceItems.add(
                FaceItem(
                    this,
                    R.drawable.magic_camera_home_cartoon_icon,
                    value,
                    TextCodec.decode(byteArrayOf(), 9)
                )
            )
        }
        //添加年龄变化
        FaceType.AGE_CHANGE.apply {
            faceItems.add(
                FaceItem(
                    this,
                    R.drawable.magic_camera_home_ageing_icon,
                    value,
                    StringCodec.decode(byteArrayOf(), 191)
                )
            )
        }
    }

    override fun bindViewModel() = viewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is read only after the base call returns. Below, the header's scroll flags are
        // cleared, so llHeader stays fixed instead of scrolling off with the app bar.
        val inflate = super.onCreateView(inflater, container, savedInstanceState)
        CameraLog.logger().d(TextCodec.decode(byteArrayOf(), 235))
        (binding.llHeader.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0


        // These observers use viewLifecycleOwner, so they are dropped when the view is destroyed
        // and added again with the next view.
        viewModel.tabData.observe(viewLifecycleOwner, TabDataObserver(this))


        viewModel.pageData.observe(viewLifecycleOwner, PageDataObserver(this))


        // Tab selection, reload and action clicks go to separate classes that receive this
        // fragment. ActionClick is passed as an object, not constructed.
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))


        binding.btnReload.setOnClickListener(ReloadClickListener(this))


        binding.content.tvAction.setClickAction(ActionClick)
        return inflate
    }

    override fun onResume() {
        super.onResume()
        CameraLog.logger().d(StringCodec.decode(byteArrayOf(), 67))

        // Owned by the fragment's lifecycle rather than the view's. LoadingState and ResetState
        // show the progress bar and loading text, and DoneState hides them. ResetState also
        // empties sharedItems.
        viewModel.pageState.observe(this) {
            when (it) {
                is LoadingState -> {
                    CameraLog.logger().d(TextCodec.decode(byteArrayOf(), 98))
                    binding.progressBar.visibility = View.VISIBLE
                    binding.tvLoading.visibility = View.VISIBLE
                }
                is DoneState -> {
                    CameraLog.logger().d(StringCodec.decode(byteArrayOf(), 145))
                    binding.progressBar.visibility = View.GONE
                    binding.tvLoading.visibility = View.GONE

                }
                is ResetState -> {
                    CameraLog.logger().d(TextCodec.decode(byteArrayOf(), 111))
                    binding.progressBar.visibility = View.VISIBLE
                    binding.tvLoading.visibility = View.VISIBLE
                    sharedItems.clear()
                }
            }
        }
        // Reads a stored long that defaults to 0, so a missing key never shows the dialog. A
        // stored 1 shows nothing, while 2 or more shows PromptDialog on the parent fragment
        // manager.
        if (CameraStore.instance.mmkv.decodeLong(StringCodec.decode(byteArrayOf(), 195), 0L) >= 2L) {
            CameraLog.logger().d(StringCodec.decode(byteArrayOf(), 118))
            PromptDialog().showDialog(parentFragmentManager, TextCodec.decode(byteArrayOf(), 20))
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
