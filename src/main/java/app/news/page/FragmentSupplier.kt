package app.news.page

import app.dispatch.BackgroundFragmentHolder

/**
 * Page builder.
 */
interface FragmentSupplier {
    /**
     * Create the page.
     * @return Page.
     */
    @Throws(RuntimeException::class)
    fun createFragment(): BackgroundFragmentHolder
}
