/*
 * Reads a wallpaper id and a parcelable list from the launching intent, then adjusts the window's
 * flags and cutout mode. It then builds an ARouter postcard carrying both values. If navigation
 * returns a Fragment, that fragment is added over the content view. The postcard reads the fields
 * that initData fills, so initData has to run first.
 */
package wallpaper.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.common.ui.activity.base.core.AppComponentRegistry
import app.logging.core.writer.output.Logx
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import strings.codec.ByteStringDecoder

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : AppComponentRegistry() {
    @JvmField
    var wallpaperId: Int = 0
    @JvmField
    var parcelableItems: List<*> = ArrayList<Parcelable>()
    
    override fun initData(bundle: Bundle?) {
        val extras = intent.extras
        // If the intent has no extras, the !! throws NullPointerException; an absent key makes
        // getInt yield 0.
        wallpaperId = extras?.getInt(EncodedStringResolver.resolve(byteArrayOf(), 226))!!
        // A missing list throws here instead of leaving the empty default.
        parcelableItems =
            extras!!.getParcelableArrayList<Parcelable>(EncodedStringResolver.resolve(byteArrayOf(), 47))!!
    }

    override fun setupWindow() {
        val view = ByteDecoderUtil.invokeForView(byteArrayOf(), 237, window, 0)
        ByteDecoderUtil.invokeWithInt(byteArrayOf(), 222, view, 1280)
        
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        
        ByteDecoderUtil.invokeWithInt(byteArrayOf(), 174, window.decorView, 9216)

        Logx.info(ByteStringDecoder.decode(byteArrayOf(), 110))
        
        
        //跳转到壁纸详情
        val postcard: Postcard = ARouter.getInstance().build(EncodedStringResolver.resolve(byteArrayOf(), 190))
            .withInt(EncodedStringResolver.resolve(byteArrayOf(), 86), wallpaperId)
            .withParcelableArrayList(ByteStringDecoder.decode(byteArrayOf(), 242), parcelableItems as ArrayList<Parcelable>)
        // If the route resolves to anything other than a Fragment, nothing is added.
        val fragment = postcard.navigation() as? Fragment
        fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(4099)
            // The fragment's simple class name serves as its tag.
            transaction.add(android.R.id.content, it, it::class.java.simpleName)
            transaction.commit()
        }
    }

    
}
