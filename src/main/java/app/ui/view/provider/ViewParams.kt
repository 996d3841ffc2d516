package app.ui.view.provider

import android.view.View

/**
 * 显示View的参数
 */
 class ViewParams {
    // View信息
    @JvmField
    var view: View? = null

    // 显示模式
    @JvmField
    var gravity: Int = 0

    // 是否显示
    @JvmField
    var isVisible: Boolean = false

    // 坐标偏移量
    @JvmField
    var offset: Int = 0

    // 透明度
    @JvmField
    var alpha: Int = 255

    // 是否可触摸
    @JvmField
    var touchable: Boolean = true

}
