package app.news.page

import android.content.Context
import app.news.ValueTriple
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Content page build API.
 */
interface ContentPageProvider : IProvider {
    /**
     * Get content page.
     * @param context Context.
     * @param triple Page values.
     * @return Page builder.
     */
    fun getContentPage(context: Context?, triple: ValueTriple?): FragmentSupplier?
}
