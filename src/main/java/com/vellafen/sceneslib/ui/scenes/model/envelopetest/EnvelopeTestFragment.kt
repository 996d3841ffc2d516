/*
 * Shows a list of five scene rows, runs a task for each row through the fragment-scoped
 * EnvelopeTestViewModel, and shows progress as a percentage while a logo spins. The base class
 * calls onShowLoading, which starts the spin. It also calls onSetupListener, which publishes the
 * rows to adapter2, sets pendingCount to the row count and starts every row's task. Observers then
 * move adapter2 data into the recycler and adapter3 progress into the title. At 100 or more they
 * stop the spin and pass true to valueConsumer. A network observer keeps isTesting current, and
 * the click handler uses it to decide whether a single row may be rerun.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.util.SpannableFormatter
import com.drakeet.multitype.MultiTypeAdapter
import com.crypto.reflect.call.ReflectInvoker
import strings.codec.StringCodec
import app.ui.base.BaseListAdapter
import app.core.values.ValueConsumer
import com.vellafen.sceneslib.R
import app.model.bundle.SceneOrder
import app.ui.binding2.ListLoadingBinding
import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.network.receiver.state.event.NetworkData
import app.feature.cooling.ui.EnvelopeSceneProvider
import com.vellafen.sceneslib.ui.LottieFragment
import app.cleanup.ui.adapter.SceneDelayAdapter
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import app.feature.permission.LogUtil
import app.cache2.Logger
import app.crypto.base64.StringDecoder
import app.envelopetest.EnvelopeTestViewModel
import app.envelopetest.listeners.EnvelopeAnimationListener
import app.envelopetest.listeners.EnvelopeVisibilityObserver

/**
 * Registers the fragment with ARouter under this path so it can be opened by route lookup.
 */
@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment() {

    /**
     * Casts the base class's binding on each access, so the layout must inflate a
     * ListLoadingBinding or the cast throws.
     */
    val binding: ListLoadingBinding
        get() = mBinding as ListLoadingBinding

    /**
     * Scoped to this fragment, unlike the activity-scoped ScenesViewModel returned by
     * getViewModel.
     */
    private val modelLazy = lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

    /**
     * Builds a new animation on each call: one full turn about the view's centre (0.5 of its own
     * width and height), 2000 ms per turn, repeating until cancelled.
     */
    private fun createRotateAnimation(): RotateAnimation {
        return RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            fillAfter = true
            startOffset = 0
        }
    }

    override fun getLayoutId() = R.layout.scenes_fragment_envelope_test

    /**
     * Builds the row adapter first and keeps it in sourceHolder so register can use it; because
     * this is lazy, itemClickListener, declared further down, is already set when this runs.
     */
    private val adapterLazy = lazy {
        sourceHolder = SceneDelayAdapter().apply { onItemClickListener = itemClickListener }
        MultiTypeAdapter().apply { register(SceneOrder::class, sourceHolder!!) }
    }
    /**
     * Stays null until the list adapter is first accessed.
     */
    private var sourceHolder: SceneDelayAdapter? = null


    /**
     * Scoped to the activity, so every call returns the same instance that the activity and its
     * other fragments share.
     */
    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()

        kotlin.run {
            // isTesting becomes true for any network type other than NOT_CONNECTED; the click
            // handler reads it before rerunning a row.
            NetworkData.get().connectInfoData.observe(viewLifecycleOwner) {
                LogUtil.info(
                    StringDecoder.decode(byteArrayOf(), 69),
                    StringCodec.decode(byteArrayOf(), 8) + it
                )
                envelopeModel.isTesting =
                    it.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
            }
        }

        kotlin.run {
            envelopeModel.adapter2.observe(viewLifecycleOwner) {

                // Gives the current scene the same list when it is an EnvelopeSceneProvider, so it
                // sees the rows the recycler shows.
                val provider = getViewModel().currentScene
                if (provider is EnvelopeSceneProvider) {
                    provider.sceneItems = it
                }

                // attach the adapter on the first data
                if (ReflectInvoker.call(byteArrayOf(), 149, binding.mRecycler) == null) {
                    binding.mRecycler.adapter = adapter
                }
                // Each emission replaces the whole list, which is why every row is rebound instead
                // of notifying single changes.
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }

        kotlin.run {
            // adapter3 carries progress as a whole number; 40 shows "40%".
            envelopeModel.adapter3.observe(viewLifecycleOwner) {
                binding.mTitle.text = "$it%"
                // At 100 or more the spin stops and true goes to valueConsumer if one is set;
                // below 100 the description text is set again on every update.
                if (it >= 100) {
                    Logger.log(StringCodec.decode(byteArrayOf(), 47))
                    binding.mLogo.animation.cancel()
                    valueConsumer?.accept(true)
                } else {
                    binding.mDescription.text = StringDecoder.decode(byteArrayOf(), 242)
                }
            }
        }
    }

    /**
     * Acts only on taps on the status view of rows whose priority is below zero. When offline it
     * shows a toast. When online it gives the logo a new spinning animation with
     * EnvelopeAnimationListener and reruns just the tapped position.
     */
    val itemClickListener =
        BaseListAdapter.OnItemClickListener<SceneOrder> { view, position, data ->
            if (view.id == R.id.tv_status) {
                if (data.priority < 0) {
                    if (!envelopeModel.isTesting) {
                        Toast.makeText(
                            requireContext(),
                            StringDecoder.decode(byteArrayOf(), 216),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        envelopeModel.adapter2.value?.let { list ->
                            val copy = list.toMutableList()

                            val rotateAnimation = createRotateAnimation()
                            rotateAnimation.setAnimationListener(
                                EnvelopeAnimationListener(
                                    this@EnvelopeTestFragment
                                )
                            )
                            binding.mLogo.setAnimation(rotateAnimation)

                            envelopeModel.apply {
                                // Set to 1 because only one row runs here, whereas onSetupListener
                                // sets it to the full row count.
                                pendingCount = 1
                                startTime = System.currentTimeMillis()
                                runTaskOfPosition(copy, position)
                            }
                        }
                    }
                }
            }
        }

    override fun initView() {
        // title text colors and highlighted title
        run {
            // Sets only the text colour of the given view.
            fun makeBold(texView: TextView, color: Int) {
                texView.setTextColor(color)
            }

            makeBold(
                binding.mAppBar.primaryText,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 213))
            )
            makeBold(
                binding.mAppBar.secondaryText,
                Color.parseColor(StringCodec.decode(byteArrayOf(), 15))
            )

            // Builds the styled primary title from a template, one argument and a colour; it
            // replaces the plain text styling above.
            val spannableString =
                SpannableFormatter.format(
                    StringCodec.decode(byteArrayOf(), 247),
                    arrayOf(StringDecoder.decode(byteArrayOf(), 152)),
                    Color.parseColor(StringCodec.decode(byteArrayOf(), 183))
                )
            binding.mAppBar.primaryText.text = spannableString
        }

        run {
            // Uses the fragment itself as lifecycle owner for the shared ad-loaded state.
            getViewModel().adLoadedLiveData.observe(this, EnvelopeVisibilityObserver(this))
        }

        binding.mRecycler.layoutManager = LinearLayoutManager(binding.mRecycler.context)
        binding.mToolbar.contentLayout.setBackgroundResource(android.R.color.transparent)
        binding.mToolbar.toolbar.apply {
            // The title comes from the activity-scoped scene data; clearing navigationIcon removes
            // the toolbar's back icon.
            title = getViewModel().getSceneData().title
            navigationIcon = null
        }
    }

    private val adapter by adapterLazy

    val envelopeModel by modelLazy

    override fun onSetupListener(consumer: ValueConsumer<Boolean>) {
        // The local named adapter is the envelope ViewModel, not the list adapter.
        val adapter = envelopeModel

        // All five rows get priority -1 and revision 1, so each one passes the priority check in
        // the click handler.
        val list = arrayListOf(
            SceneOrder(
                R.drawable.scenes_ic_envelope_wx,
                StringDecoder.decode(byteArrayOf(), 85),
                StringDecoder.decode(byteArrayOf(), 240),
                -1
            ).apply { revision = 1 },
            SceneOrder(
                R.drawable.scenes_ic_envelope_zfb,
                StringDecoder.decode(byteArrayOf(), 143),
                StringCodec.decode(byteArrayOf(), 139),
                -1
            ).apply { revision = 1 },
            SceneOrder(
                R.drawable.scenes_ic_envelope_qq,
                StringCodec.decode(byteArrayOf(), 109),
                StringDecoder.decode(byteArrayOf(), 141),
                -1
            ).apply { revision = 1 },
            SceneOrder(
                R.drawable.scenes_ic_envelope_dy,
                StringDecoder.decode(byteArrayOf(), 30),
                StringDecoder.decode(byteArrayOf(), 137),
                -1
            ).apply { revision = 1 },
            SceneOrder(
                R.drawable.scenes_ic_envelope_ks,
                StringDecoder.decode(byteArrayOf(), 60),
                StringCodec.decode(byteArrayOf(), 102),
                -1
            ).apply { revision = 1 }
        )
        // setValue delivers to an active adapter2 observer at once, so the rows fill the recycler
        // before any task starts.
        envelopeModel.adapter2.value = list

        run {
            adapter.apply {
                this.startTime = System.currentTimeMillis()
                // pendingCount equals the number of tasks started below, 5 here.
                this.pendingCount = list.size
                // The mapped result is discarded; this only calls runTaskOfPosition once per
                // index, 0 through 4, on the same list.
                list.mapIndexed { index, _ ->
                    runTaskOfPosition(list, index)
                }
            }
        }
    }

    /**
     * Starts the logo spin and reports ready at once; the listener callbacks only touch
     * envelopeModel, which creates it if it does not exist yet.
     */
    override fun onShowLoading(consumer: ValueConsumer<Boolean>) {
        val rotateAnimation = createRotateAnimation()

        // 设置动画监听器
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // 动画开始时的操作
                envelopeModel
            }

            override fun onAnimationEnd(animation: Animation?) {
                // 动画结束时的操作
                envelopeModel
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })


        // 启动动画
        binding.mLogo.setAnimation(rotateAnimation)
        // Reports true right after the animation is set, without waiting for any of its callbacks.
        consumer.accept(true)
    }

    /**
     * Receives true once progress reaches 100; while null, nothing is told.
     */
    var valueConsumer: ValueConsumer<Boolean>? = null

    /**
     * Ignores the result; this fragment reacts to progress through adapter3 instead.
     */
    override fun onResultChanged(isSuccess: Boolean) {

    }

    override fun onFinished(consumer: ValueConsumer<Boolean>) {

    }

    companion object
}
