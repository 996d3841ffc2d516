/*
 * Shows a swipeable pager of model images handed in through route arguments, keeping the title,
 * tips, use button and finger animation in step with the selected page. The setup hook reads a
 * source type, a start index and a parcelable list from the arguments, then feeds the list to an
 * AsyncListAdapter with ShowBigImageAdapter registered for MediaSummary. The pager is padded so
 * neighbouring pages peek in at the edges. The start index is shared state: it comes from the
 * arguments, the page callback updates it, and the use-now handler passes it, along with author
 * and title, to the routed fragment after a permission result.
 */
package app.ui.tabs

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.base.AppComponentHolder
import app.binding.EventDispatcher
import app.permission.PermissionRequester
import app.bridge.ResourceHelper
import app.changebg.adapter.ImageSize
import app.changebg.adapter.ShowBigImageAdapter
import app.changebg.databinding.AdView
import androidx.databinding.DataBindingUtil
import app.changebg.R
import app.changebg.viewmodel.DefaultGalleryViewModel
import app.media.parcel.MediaSummary
import app.mvvm.adapter.AsyncListAdapter
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.reflect.KClass
import app.ui.base2.ViewBindingFragment
import app.util.animation.DimensionUtils
import app.util.bytes2.StringHelper
import com.alibaba.android.arouter.facade.annotation.Route
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

@Route(path = "/change/background/model/show")
class BackgroundModelShowFragment : ViewBindingFragment<AdView>() {
    /**
     * Not used here except to be passed on unchanged to the routed fragment.
     */
    private var sourceType = 0
    /**
     * Indexes into items, so it must stay within 0 until items.size.
     */
    private var currentPosition = DEFAULT_POSITION
    /**
     * Elements may be MediaSummary or ImageSize, and the page callback handles each type
     * differently.
     */
    private var items: List<Any> = ArrayList()

    private val adapter3 = AsyncListAdapter()
    /**
     * Scoped to this fragment and built with NewInstanceFactory, so DefaultGalleryViewModel is
     * created through its no-argument constructor.
     */
    private val activityViewModelLazy: Lazy<DefaultGalleryViewModel> = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DefaultGalleryViewModel::class.java)
    }

    override fun closeActivity() {
        // Records an event, then finishes the whole host activity rather than only this fragment.
        binding.backButton.setOnClickListener {
            EventDispatcher.onEvent(StringHelper.decode(byteArrayOf(), 155))
            requireActivity().finish()
        }

        // 1. 从 Bundle 中获取路由参数
        arguments?.let { args ->
            sourceType      = args.getInt(oO0OOOO0.oOo00OO(byteArrayOf(), 250))
            currentPosition     = args.getInt(StringHelper.decode(byteArrayOf(), 186))
            items = args.getParcelableArrayList<Parcelable>(oO0OOOO0.oOo00OO(byteArrayOf(), 182))!!
        }
        ResourceHelper.getResource().log(oO0OOOO0.oOo00OO(byteArrayOf(), 127) + items.size)
        ResourceHelper.getResource().log(StringHelper.decode(byteArrayOf(), 9) + currentPosition)
        ResourceHelper.getResource().log(oO0OOOO0.oOo00OO(byteArrayOf(), 173) + sourceType)

        // The title is set here because the page callback is registered only after the first jump
        // and does not fire for the initial page.
        binding.titleView.text = (items[currentPosition] as MediaSummary).title

        // 2. 模特大图区
        adapter3.register(MediaSummary::class as KClass<Any>, ShowBigImageAdapter())
        adapter3.submitItems(items)

        val recyclerView = binding.imagePager
        recyclerView.adapter = adapter3
        // Keeps one page bound on each side, so the neighbours that peek in through the padding
        // are laid out.
        recyclerView.offscreenPageLimit = 1

// Get child recyclerView
        val child = recyclerView.getChildAt(0) as RecyclerView
        // ViewPager2's first child is its internal RecyclerView; 40dp of side padding with
        // clipToPadding off makes a 360dp-wide pager show a 280dp page with its neighbours at the
        // edges.
        child.setPadding(DimensionUtils.dpToPx(40), 0, DimensionUtils.dpToPx(40), 0)
        child.clipToPadding = false

// Add page margin transformer
        val transformerComposite = CompositePageTransformer()
        // Adds a 14dp gap between pages while swiping; the composite leaves room to add more
        // transformers.
        transformerComposite.addTransformer(MarginPageTransformer(DimensionUtils.dpToPx(14)))
        recyclerView.setPageTransformer(transformerComposite)
        // 3. 初始页码跳转
        recyclerView.post {
            // Runs after layout, jumping to the start page without animation, and requestTransform
            // re-applies the margin transformer to the pages already placed.
            recyclerView.setCurrentItem(currentPosition, false)
            recyclerView.requestTransform()

            recyclerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    ResourceHelper.getResource().log(oO0OOOO0.oOo00OO(byteArrayOf(), 183) + position)
                    currentPosition = position
                    // MediaSummary pages show the controls; ImageSize pages hide them with
                    // INVISIBLE so the layout keeps its space, though currentPosition is still
                    // updated for them.
                    if(items[position] is MediaSummary){
                        binding.titleView.text = (items[position] as MediaSummary).title
                        binding.tipsView.visibility = View.VISIBLE
                        binding.nowUseButton.visibility = View.VISIBLE
                        binding.fingerAnimation.visibility = View.VISIBLE
                    } else if (items[position] is ImageSize) {
                        ResourceHelper.getResource().log(StringHelper.decode(byteArrayOf(), 78) + position)
                        binding.tipsView.visibility = View.INVISIBLE
                        binding.nowUseButton.visibility = View.INVISIBLE
                        binding.fingerAnimation.visibility = View.INVISIBLE
                    }

                }
            })
        }

        // 4. 立即使用按钮
        binding.nowUseButton.setOnClickListener {
            EventDispatcher.onEvent(StringHelper.decode(byteArrayOf(), 145))
            val perms = emptyArray<String>()

            PermissionRequester.request(
                requireActivity(),
                { allow ->
                    if (allow) {
                        // 路由跳转目标 Fragment
                        val fragment = ARouter.getInstance()
                            .build(oO0OOOO0.oOo00OO(byteArrayOf(), 27))
                            .withInt(StringHelper.decode(byteArrayOf(), 238), sourceType)
                            .withInt(StringHelper.decode(byteArrayOf(), 91), currentPosition)
                            .withString(StringHelper.decode(byteArrayOf(), 127), (items[currentPosition] as MediaSummary).author)
                            .withString(StringHelper.decode(byteArrayOf(), 165), (items[currentPosition] as MediaSummary).title)
                            .navigation() as? Fragment

                        // The route result is cast with as?, so nothing is shown when navigation
                        // does not yield a Fragment.
                        fragment?.let { BGFrag ->
                            val transaction = requireActivity().supportFragmentManager.beginTransaction()
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)  // 设置淡入/淡出动画
                            // Back then pops the added fragment and returns to this pager.
                            transaction.addToBackStack(null)
                            // add keeps this fragment underneath, and the tag is the new
                            // fragment's simple class name.
                            transaction.add(android.R.id.content, BGFrag, BGFrag.javaClass.simpleName)
                            // Lets the commit proceed even after state has been saved.
                            transaction.commitAllowingStateLoss()
                        }
                    } else {
                        // When access is refused, shows a toast using the application context,
                        // then starts an activity for an intent action.
                        Toast.makeText(
                            AppComponentHolder.baseAppComponent.application, oO0OOOO0.oOo00OO(byteArrayOf(), 213), Toast.LENGTH_SHORT
                        ).show()
                        startActivity(Intent(oO0OOOO0.oOo00OO(byteArrayOf(), 255)))
                    }
                }
            )

        }
    }

    override fun provideViewModel(): DefaultGalleryViewModel = activityViewModelLazy.value

    /**
     * attachToParent is false because the fragment framework attaches the returned view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater?,
        group: ViewGroup?
    ): AdView = DataBindingUtil.inflate(inflater!!, R.layout.change_bg_fragment_model_show, group, false)

    /**
     * Nothing is loaded here, because all the data comes from the arguments.
     */
    override fun prepareData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The start index used when the arguments give none.
         */
        const val DEFAULT_POSITION = 0
    }
}
