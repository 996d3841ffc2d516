/*
 * Runs a routed DoIProvider2 task with the fragment's URL once the page scrolls past two thirds of
 * a screen height. It uses the fragment's stateFlag so it fires only until that flag is set.
 */
package app.web.client

import android.view.View

import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment

import me.jessyan.autosize.utils.ScreenUtils

import app.text.codec.EncodedStringResolver
import app.router.RouteNavigator

class ScrollLoadListener(val fragment: WebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, scrollX: Int,
                                scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Integer math: for a 1920-pixel-tall screen, the threshold is 1920 * 2 / 3 = 1280.
        if (!fragment.stateFlag.get() && scrollY >= ScreenUtils.getScreenSize(fragment.activity)[1] * 2 / 3) {
            val classNameProvider = RouteNavigator.getInstance<DoIProvider2>(
                EncodedStringResolver.resolve(
                    byteArrayOf(), 80
                )
            ) as DoIProvider2?
            classNameProvider?.doTaskWith(fragment.url)
            // The flag is set after the call, so a null provider still stops later attempts.
            fragment.stateFlag.set(true)
        }
    }
}
