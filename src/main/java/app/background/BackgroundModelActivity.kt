/*
 * Opens a full-screen page that takes a background id, a type and a list of parcelable models from
 * the launching intent, counts the visit in the key-value store, and hands the three values to a
 * routed fragment laid over the content view. initData fills the three fields and setupFullscreen
 * reads them, so the fragment gets the intent's values only if initData has already run.
 */
package app.background

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.media.storage.KvStore
import app.crypto.base64.StringDecoder
import app.router.PermissionGatedTab
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.widget.lottie.LottieComponents

@Route(path = "/change/background/model/main")
class BackgroundModelActivity : PermissionGatedTab() {

    /**
     * Id and type stay 0, and the models list stays empty, until initData copies them from the
     * intent extras.
     */
    private var backgroundId: Int = 0
    private var backgroundType = 0
    private var models: List<Any> = mutableListOf()


    override fun setupFullscreen() {
        // 经辅助方法由窗口取得视图，再对该视图传入 1280
        val view = ByteDecoderUtil.invokeForView(byteArrayOf(), 237, window, 0)
        ByteDecoderUtil.invokeWithInt(byteArrayOf(), 222, view, 1280)
        // 适配刘海屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Cutout mode exists only from API 28, and the change applies when the edited
            // attributes are assigned back to the window.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // This replaces the decor view's whole flag set with these two, so content draws under the
        // status bar and the status-bar icons turn dark.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        LottieComponents.callLottieComponentMethod(EncodedStringResolver.resolve(byteArrayOf(), 184))

        // The safe cast leaves fragment null when the route does not yield a Fragment, and then
        // nothing is added.
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(),171))
            .withInt(StringDecoder.decode(byteArrayOf(), 242), backgroundId)
            .withInt(EncodedStringResolver.resolve(byteArrayOf(), 247), backgroundType)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 90), models as java.util.ArrayList <out Parcelable>)
            .navigation() as? Fragment
        if (fragment != null) {
            supportFragmentManager.commit {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE) // 淡入淡出动画
                add(android.R.id.content, fragment, fragment.javaClass.simpleName)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // Both !! operators require the intent to carry extras and the model list, otherwise a
        // NullPointerException is thrown here.
        backgroundId = extras?.getInt(EncodedStringResolver.resolve(byteArrayOf(), 88))!!
        backgroundType = extras.getInt(StringDecoder.decode(byteArrayOf(), 96))
        models = extras.getParcelableArrayList<Parcelable>(EncodedStringResolver.resolve(byteArrayOf(), 115))!!
        
        // 计数加一后写回，并写入标志
        val navigationCount = KvStore.instance.store.decodeInt(StringDecoder.decode(byteArrayOf(),176), 0) + 1
        KvStore.instance.store.encode(StringDecoder.decode(byteArrayOf(),63), navigationCount)
        KvStore.instance.store.encode(EncodedStringResolver.resolve(byteArrayOf(),53), true)
    }
}
