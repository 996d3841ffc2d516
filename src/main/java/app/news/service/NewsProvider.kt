package app.news.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * News API.
 */
interface NewsProvider : IProvider {
    /**
     * Init the SDK.
     * @param context Context.
     */
    fun initSdk(
            context: Context,
            appId: String,
            appKey: String,
            channelId: String,
            isPre: Boolean,
    )

    /**
     * Get news.
     */
    fun getNews(
            url: String,
            areaCode: String,
            ods: String,
            code: String,
            updateVersionCode: String,
            hostName: String,
    ): NewsFetcher

    /**
     * Wrap a fragment.
     * @param fragment Fragment target.
     */
    fun wrapInsetCompatFragment(fragment: Fragment): Fragment
}
