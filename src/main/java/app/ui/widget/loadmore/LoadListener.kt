package app.ui.widget.loadmore

/** Told when a list scrolled to its end and should load its next page. */
fun interface LoadListener {
    fun onLoadMore()
}
