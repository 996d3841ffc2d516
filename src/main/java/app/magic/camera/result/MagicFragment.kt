/*
 * Shows a two-column staggered grid of MediaSummary items and opens another screen when one is
 * tapped. All setup happens in closeActivity. It reads a required source string and a position
 * from the arguments, then observes the results of both view models. It then registers the image
 * binder and attaches the adapter, layout manager and spacing to the RecyclerView. On a tap it
 * forwards the position, the tapped index and the fragment loader's current results through
 * ARouter.
 */
package app.magic.camera.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter

import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.mvvm.adapter.AsyncListAdapter
import app.base.AppComponentHolder
import app.util2.NetworkUtils
import app.ui.base2.ScalePresenter
import app.ui.base2.ViewBindingFragment
import app.camera.databinding.RecyclerBaseBinding
import app.changebg.adapter.ShowImageAdapter
import app.guide.SpacingItemDecoration
import app.storage6.EventReporter
import app.bridge.ResourceHelper
import app.media.parcel.MediaSummary
import camera.vm.ChangeBgMainViewModel
import camera.vm.ResultListLoader
import app.crypto.base64.StringDecoder
import kotlin.reflect.KClass

class MagicFragment : ViewBindingFragment<RecyclerBaseBinding>() {
    /**
     * Created with the fragment; closeActivity registers the MediaSummary binder on it before the
     * RecyclerView gets it.
     */
    val adapter = AsyncListAdapter()

    companion object {
        init {
            // 类加载时执行的解码调用，结果未使用
            StringDecoder.decode(byteArrayOf(), 73)
            StringDecoder.decode(byteArrayOf(), 102)
        }
    }

    // 使用懒加载初始化ViewModel实例
    val fragmentViewModel: ResultListLoader by lazy {
        // NewInstanceFactory needs a no-argument constructor, and scoping to this fragment returns
        // the same loader on each access while the fragment lives.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ResultListLoader::class.java)
    }

    /**
     * Scoped to the host activity, so every fragment of that activity using this lookup gets the
     * same instance and its results.
     */
    private val activityViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgMainViewModel::class.java)
    }

    override fun closeActivity() {
        // getInt returns 0 for a missing key, so position is null only when arguments itself is
        // null; it is unwrapped only at click time.
        val source = arguments?.getString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 173))

        val position = arguments?.getInt(Base64KeyDecoder.decryptBase64(byteArrayOf(), 111))
        // 缺少该参数时抛出异常
        source!!

        ResourceHelper.getInstance().log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 33) + source)
        // 监听Activity级ViewModel的数据
        activityViewModel.results.observe(this, TabFragmentObserver(this, source))
        // Both observers use the fragment as lifecycle owner, so their callbacks stop once it is
        // destroyed.
        fragmentViewModel.results.observe(this, ListObserver(this))

        // The cast to KClass<Any> matches register's parameter type; only MediaSummary items are
        // bound by this binder.
        adapter.register(
            MediaSummary::class as KClass<Any>,
            ShowImageAdapter(object : ShowImageAdapter.OnImageClickListener{
                // Order matters: leave if detached, show a toast and leave if offline, else
                // report, dispatch the event and navigate.
                override fun onImageClick(view: View, i: Int, str: String) {
                    ResourceHelper.getInstance().log(StringDecoder.decode(byteArrayOf(), 143) + i)
                    ResourceHelper.getInstance().log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 98) +str)
                    if (!isAdded) {
                        return
                    }

                    // 检查Fragment是否附加到上下文
                    if (isAdded) {
                        // 检查网络状态
                        if (!NetworkUtils.isNetworkConnected(requireContext())) {
                            Toast.makeText(AppComponentHolder.baseAppComponent.application, Base64KeyDecoder.decryptBase64(byteArrayOf(), 71), Toast.LENGTH_SHORT).show()
                            // 网络不可用时直接返回
                            return
                        }
                    }
                    EventReporter.reportShare()
                    // A null or empty str becomes "", so the event map never carries null.
                    val str1 = if (str.isNullOrEmpty()) "" else str
                    EventDispatcher.dispatchEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 12), mapOf(Base64KeyDecoder.decryptBase64(byteArrayOf(), 77) to str1))
                    // The results value must be a non-null ArrayList here, otherwise the cast
                    // throws before navigation.
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 114))
                        .withInt(Base64KeyDecoder.decryptBase64(byteArrayOf(), 23), position!!)
                        .withInt(StringDecoder.decode(byteArrayOf(), 175), i)
                        .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 132), fragmentViewModel.results.getValue() as ArrayList<MediaSummary>)
                        .navigation()
                }
            })
        )

        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter

        // Two vertical columns whose items may differ in height.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager

        // With no animator, rebinding items changes them in place without change animations.
        recyclerView.itemAnimator = null
        // Without this check, calling setup again on the same view would stack decorations and
        // double the gaps.
        if (recyclerView.itemDecorationCount == 0) { // 确保只添加一次
            // No density conversion is done, so the gap is 10 raw pixels on every screen.
            val spacingInPixels = 10 // 根据需要设置间距
            recyclerView.addItemDecoration(SpacingItemDecoration(spacingInPixels))
        }
    }

    /**
     * The base class receives the fragment-scoped loader as its presenter.
     */
    override fun provideViewModel(): ScalePresenter {
        return fragmentViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): RecyclerBaseBinding {
        // attachToParent is false so the fragment manager adds the root to container itself.
        return RecyclerBaseBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing is released here; the adapter and binding are left as they are.
     */
    override fun releaseViews() {
    }
}
