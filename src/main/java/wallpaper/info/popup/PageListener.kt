package wallpaper.info.popup

interface PageListener {

    /**
     * Called when scrolling has stopped on a snapped page.
     *
     * @param isLoading true if the page is the last item
     * @param position index of the page (0-indexed)
     */
    fun onPageSnapped(position: Int, isLoading: Boolean)

    fun onChildAttachChanged(isAttached: Boolean, position: Int)

    fun onDetached()
}
