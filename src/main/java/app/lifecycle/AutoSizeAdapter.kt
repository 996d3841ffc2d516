/*
 * Hooks AndroidAutoSize's adapt listener. Before each activity is adapted, the global
 * AutoSizeConfig gets the current screen size and a design size that matches the orientation.
 */
package app.lifecycle

import android.app.Activity
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

// Swaps the design width and height to follow the screen orientation.
class AutoSizeAdapter : onAdaptListener {
    override fun onAdaptAfter(target: Any?, activity: Activity) {}

    override fun onAdaptBefore(target: Any?, activity: Activity) {
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
        // Landscape gets a 640 by 360 dp design. Portrait or any other orientation gets 360 by
        // 640, so the long side is always 640.
        if (activity.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            AutoSizeConfig
                .getInstance()
                .setDesignWidthInDp(640)
                .setDesignHeightInDp(360)
        } else {
            AutoSizeConfig
                .getInstance()
                .setDesignWidthInDp(360)
                .setDesignHeightInDp(640)
        }
    }
}
