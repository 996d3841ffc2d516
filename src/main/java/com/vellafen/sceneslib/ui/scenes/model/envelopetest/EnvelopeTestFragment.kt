package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.ui.widget.text.util.SpannableStringUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.crypto.reflect.call.ReflectInvoker
import strings.codec.StringCodec
import app.ui.base.BaseListAdapter
import app.core.values.ValueConsumer
import com.vellafen.sceneslib.R
import app.model.bundle.SceneOrder
import com.vellafen.sceneslib.databinding.BaseProgressListBinding
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkManager
import com.vellafen.sceneslib.manager.scene.provider.SceneProvider
import com.vellafen.sceneslib.ui.LottieFragment
import app.cleanup.ui.adapter.SceneDelayAdapter
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import app.feature.permission.LogUtil
import app.cache2.Logger
import app.crypto.base64.StringDecoder

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<BaseProgressListBinding, ScenesViewModel>() {

    private val modelLazy = lazy {
        ViewModelProvider(this).get(EnvelopeViewModel::class.java)
    }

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

    private val adapterLazy = lazy {
        sourceHolder = SceneDelayAdapter().apply { onItemClickListener = itemClickListener }
        MultiTypeAdapter().apply { register(SceneOrder::class, sourceHolder!!) }
    }
    private var sourceHolder: SceneDelayAdapter? = null


    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()

        kotlin.run {
            NetworkManager.instance().sceneLiveData.observe(viewLifecycleOwner) {
                LogUtil.info(
                    StringDecoder.decode(byteArrayOf(), 69),
                    StringCodec.decode(byteArrayOf(), 8) + it
                )
                envelopeModel.isNetworkConnected =
                    it.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
            }
        }

        kotlin.run {
            envelopeModel.sceneList.observe(viewLifecycleOwner) {

                val provider = mModel.getScene()
                if (provider is SceneProvider) {
                    provider.sceneItems = it
                }

                // attach the adapter on the first data
                if (ReflectInvoker.call(byteArrayOf(), 149, mBinding.recyclerView) == null) {
                    mBinding.recyclerView.adapter = adapter
                }
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }

        kotlin.run {
            envelopeModel.progress.observe(viewLifecycleOwner) {
                mBinding.tvProgress.text = "$it%"
                if (it >= 100) {
                    Logger.log(StringCodec.decode(byteArrayOf(), 47))
                    mBinding.ivLoading.animation.cancel()
                    valueConsumer?.accept(true)
                } else {
                    mBinding.tvTip.text = StringDecoder.decode(byteArrayOf(), 242)
                }
            }
        }
    }

    val itemClickListener =
        BaseListAdapter.OnItemClickListener<SceneOrder> { view, position, data ->
            if (view.id == R.id.tv_status) {
                if (data.progress < 0) {
                    if (!envelopeModel.isNetworkConnected) {
                        Toast.makeText(
                            requireContext(),
                            StringDecoder.decode(byteArrayOf(), 216),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        envelopeModel.sceneList.value?.let { list ->
                            val copy = list.toMutableList()

                            val rotateAnimation = createRotateAnimation()
                            rotateAnimation.setAnimationListener(
                                EnvelopeAnimationListener(
                                    this@EnvelopeTestFragment
                                )
                            )
                            mBinding.ivLoading.setAnimation(rotateAnimation)

                            envelopeModel.apply {
                                taskCount = 1
                                startTime = System.currentTimeMillis()
                                startTask(copy, position)
                            }
                        }
                    }
                }
            }
        }

    override fun initView() {
        // title text colors and highlighted title
        run {
            fun makeBold(texView: TextView, color: Int) {
                texView.setTextColor(color)
            }

            makeBold(
                mBinding.titleLayout.tvTitle,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 213))
            )
            makeBold(
                mBinding.titleLayout.tvSubtitle,
                Color.parseColor(StringCodec.decode(byteArrayOf(), 15))
            )

            val spannableString =
                SpannableStringUtil.highlight(
                    StringCodec.decode(byteArrayOf(), 247),
                    arrayOf(StringDecoder.decode(byteArrayOf(), 152)),
                    Color.parseColor(StringCodec.decode(byteArrayOf(), 183))
                )
            mBinding.titleLayout.tvTitle.text = spannableString
        }

        run {
            mModel.statusLiveData.observe(this, EnvelopeVisibilityObserver(this))
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        mBinding.toolbarLayout.toolbar.apply {
            title = mModel.getSceneInfo().title
            navigationIcon = null
        }
    }

    private val adapter by adapterLazy

    private val envelopeModel by modelLazy

    override fun startScene(consumer: ValueConsumer<Boolean>) {
        val adapter = envelopeModel

        val list = arrayListOf(
            SceneOrder(
                R.drawable.scenes_ic_envelope_wx,
                StringDecoder.decode(byteArrayOf(), 85),
                StringDecoder.decode(byteArrayOf(), 240),
                -1
            ).apply { type = 1 },
            SceneOrder(
                R.drawable.scenes_ic_envelope_zfb,
                StringDecoder.decode(byteArrayOf(), 143),
                StringCodec.decode(byteArrayOf(), 139),
                -1
            ).apply { type = 1 },
            SceneOrder(
                R.drawable.scenes_ic_envelope_qq,
                StringCodec.decode(byteArrayOf(), 109),
                StringDecoder.decode(byteArrayOf(), 141),
                -1
            ).apply { type = 1 },
            SceneOrder(
                R.drawable.scenes_ic_envelope_dy,
                StringDecoder.decode(byteArrayOf(), 30),
                StringDecoder.decode(byteArrayOf(), 137),
                -1
            ).apply { type = 1 },
            SceneOrder(
                R.drawable.scenes_ic_envelope_ks,
                StringDecoder.decode(byteArrayOf(), 60),
                StringCodec.decode(byteArrayOf(), 102),
                -1
            ).apply { type = 1 }
        )
        envelopeModel.sceneList.oooo00o(list)

        run {
            adapter.apply {
                this.startTime = System.currentTimeMillis()
                this.taskCount = list.size
                list.mapIndexed { index, _ ->
                    startTask(list, index)
                }
            }
        }
    }

    override fun startAnimation(consumer: ValueConsumer<Boolean>) {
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
        mBinding.ivLoading.setAnimation(rotateAnimation)
        consumer.accept(true)
    }

    var valueConsumer: ValueConsumer<Boolean>? = null

    override fun onSceneFinished(isSuccess: Boolean) {

    }

    override fun finishScene(consumer: ValueConsumer<Boolean>) {

    }

    companion object
}
