package app.news.page

import androidx.fragment.app.Fragment

/**
 * Page builder.
 */
interface FragmentSupplier {
    /**
     * Create the page.
     * @return Page.
     */
    @Throws(RuntimeException::class)
    fun createFragment(): Fragment
}
