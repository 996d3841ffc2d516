/*
 * Shows a full-screen loading dialog with an image preview, a looping icon animation over the
 * image, a progress bar and an ad, and closes it once a result arrives. Three flags (cancelled,
 * resultReady, animationFinished) are shared state, and tryDismiss closes the dialog only when all
 * three allow it. onActivityCreated wires everything in order: ad, dialog settings, arguments, the
 * result observer, the image, the icon animation, the progress animation and the exit button. The
 * exit button sets cancelled, which stops tryDismiss from closing the dialog, and then shows a
 * tips dialog.
 */
package app.photo.progress

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import strings.codec.StringCodec
import androidx.lifecycle.Observer
import app.base.component.core.di.holder.AppHolder as AppComponentHolder
import app.base.core.common.arch.event.Event
import app.camera.source.model.FaceRecord
import app.dialog.base.ButtonDialogFragment
import app.logging.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.photo.magic.app.R
import com.photo.magic.app.databinding.PhotoMagicDialogLoadingResultBinding
import app.face.config.FaceConfig
import app.ad.camera.style.CameraAdStyleHolder
import app.storage8.Messenger
import app.ads.dialog.MagicDialogTips
import ad.status.AdLoader
import app.lottie.animation.AnimationState
import app.lottie.animation.FloatAnimation
import app.binding.EventDispatcher as StatTracker
import strings.codec.ByteStringDecoder
import org.helper.kit.scope.ExitFlow
import app.util.DensityUtils as SizeConverter

class LoadingResultDialog : ButtonDialogFragment() {

	companion object {
		val logger
			get() = Logger.tag(StringCodec.decode(byteArrayOf(), 54))
	}

	/**
	 * Lateinit and assigned in createBinding, so it must not be read before the view is created.
	 */
	lateinit var binding: PhotoMagicDialogLoadingResultBinding // 动态视图DataBinding类

	/**
	 * Only the exit button writes this flag, and only to true; nothing in this class resets it.
	 */
	var cancelled = false // 是否被取消
	/**
	 * Set only by the FaceConfig.callbacks observer when an Event.Value arrives.
	 */
	private var resultReady = false // 结果是否准备好了
	var animationFinished = false // 动画是否完成

	private var title = "" // 结果标题
	private var message = "" // 结果图片地址

	/**
	 * Every caller goes through this gate. For example, if the result arrives while the progress
	 * bar is still running, the call returns and a later call must close the dialog.
	 */
	fun tryDismiss() {
		if (cancelled || !resultReady || !animationFinished)// 1. 取消，2. 未完毕，3. 动画未完成,都不能dismiss关闭
		{
			return
		}

		// The animated run stops at 99, so the bar reaches 100 only on success.
		binding.progressBar.progress = 100// 成功后ProgressBar置为100%
		dismissWithCode(-3) // 返回结果给上一页面
		// The state-loss variant avoids throwing if the host has already saved its state.
		dismissAllowingStateLoss() // 关闭弹窗
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		// The binding is stored in the field before it is returned, so every later method can use
		// it.
		binding = PhotoMagicDialogLoadingResultBinding.inflate(inflater, container, false)
		return  binding
	}

	fun loadAd() {
		// 直接加载广告需要传入adPosId和adContainer
		AdLoader.loadAd(
			ByteStringDecoder.decode(byteArrayOf(), 79),
			binding.adContainer, this, CameraAdStyleHolder()
		) { status: AdStatus ->
			// 广告状态在此不做处理
			status.ordinal
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		loadAd()

		Messenger.showSuccess()

		FaceConfig.sendEvent(StringCodec.decode(byteArrayOf(), 148))

		setupDialog()

		arguments?.let {
			// 图片地址和标题
			message = it.getString(ByteStringDecoder.decode(byteArrayOf(), 231), "")
			title = it.getString(StringCodec.decode(byteArrayOf(), 246), getString(R.string.app_name))
		}

		binding.titleView.text = title

		// The observer is bound to the fragment's lifecycle, and any event that is not an
		// Event.Value is ignored.
		FaceConfig.callbacks.observe(this, Observer<Event<FaceRecord>?> { event ->
			if (event != null && event is Event.Value) { // 结果已准备就绪
				resultReady = true
				tryDismiss() // 关闭
			}
		})


		// The corner radius is 115 dp, converted to pixels before it is passed to RoundedCorners.
		Glide.with(binding.imageView).load(message) // 加载图片
			.apply(
				RequestOptions().transform(
					CenterCrop(),
					RoundedCorners(
						SizeConverter.dpToPx(
							AppComponentHolder.baseAppComponent.context(), 115
						)
					)
				)
			)
			.into(binding.imageView)



		// 等图片布局完成后再按其高度启动动画
		if (!binding.imageView.isLaidOut || binding.imageView.isLayoutRequested) {
			// Before layout the image height is still 0, which would give a 0-to-0 animation. The
			// listener waits for the first layout and then removes itself so the animation starts
			// only once.
			binding.imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
				override fun onLayoutChange(
					v: View,
					left: Int,
					top: Int,
					right: Int,
					bottom: Int,
					oldLeft: Int,
					oldTop: Int,
					oldRight: Int,
					oldBottom: Int
				) {
					v.removeOnLayoutChangeListener(this)

					logger.log(
						StringCodec.decode(byteArrayOf(), 199) + binding
								+ ByteStringDecoder.decode(byteArrayOf(), 119)
					)

					// Moves the icon from 0 to the image height every 800 ms and restarts from 0
					// indefinitely.
					ObjectAnimator.ofFloat(
						binding.iconView,
						StringCodec.decode(byteArrayOf(), 73),
						0f,
						binding.imageView.height.toFloat()
					).apply {
						duration = 800
						repeatCount = ObjectAnimator.INFINITE
						repeatMode = ObjectAnimator.RESTART
						start()
					}
				}
			})
		} else {
			// The view is already laid out, so the height is valid and the same animation starts
			// at once.
			logger.log(
				StringCodec.decode(byteArrayOf(), 30) + binding
						+ ByteStringDecoder.decode(byteArrayOf(), 49)
			)

			ObjectAnimator.ofFloat(
				binding.iconView,
				StringCodec.decode(byteArrayOf(), 186),
				0f,
				binding.imageView.height.toFloat()
			).apply {
				duration = 800
				repeatCount = ObjectAnimator.INFINITE
				repeatMode = ObjectAnimator.RESTART
				start()
			}
		}

		// Drives the bar from 0 to 99 over a duration of 3000; ProgressObserver receives this
		// dialog along with the animation values.
		FloatAnimation(viewLifecycleOwner) { liveValue ->
			liveValue.observe(viewLifecycleOwner, ProgressObserver<AnimationState>(this))
		}.animate(binding.progressBar,3000,0.0F,99.0F)

		binding.exitButton.setOnClickListener {
			// 点击返回按钮
			StatTracker.track(ByteStringDecoder.decode(byteArrayOf(), 161))

			FaceConfig.sendEvent(StringCodec.decode(byteArrayOf(), 149))

			// 返回拦截弹窗
			val content = getString(R.string.loading_back_tips_sub_title)
			StatTracker.track(ByteStringDecoder.decode(byteArrayOf(), 91))
			// Set before the tips dialog appears, so a result that arrives while it is open cannot
			// close this dialog.
			cancelled = true
			val tips = MagicDialogTips.newInstance(content, "")
			ExitFlow.show(
				tips.observe(parentFragmentManager, StringCodec.decode(byteArrayOf(), 92)),
				block = ExitDialogCallback(this)
			)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	// {{{ DIALOG SETTINGS
	fun setupDialog() {
		dialog?.setCancelable(false)
		dialog?.setCanceledOnTouchOutside(false)
		// Returning true only for the back key consumes it; other keys pass through.
		dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK } // 拦截返回键
	}

	/**
	 * Width and height both use MATCH_PARENT, which makes the dialog fill the screen.
	 */
	override val dialogWidth: Int get() {
		return ViewGroup.LayoutParams.MATCH_PARENT
	}

	override val fixedHeight: Int get() {
		return ViewGroup.LayoutParams.MATCH_PARENT
	}
	// }}}
}
