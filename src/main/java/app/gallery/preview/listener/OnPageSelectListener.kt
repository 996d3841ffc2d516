package app.gallery.preview.listener

/**
 * 图片选中事件
 */
interface OnPageSelectListener {

    /**
     * 图片选中事件
     */
    fun onPageSelected(position: Int)
}
