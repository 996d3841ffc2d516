/*
 * Declares a router provider for news: it opens an article from title and URLs, wraps a Fragment,
 * or builds a NewsView.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import app.module.feature.thirdparty.news.NewsView

interface ToutiaoNews : IProvider {

    /**
     * chahua is a Boolean here but a String in createNewsView.
     */
    fun openNews(context: Context, title: String, imgUrl: String, contentUrl: String, chahua: Boolean)
    fun getNewsFragment(fragment: Fragment): Fragment
    fun createNewsView(
        title: String,
        summary: String,
        imgUrl: String,
        contentUrl: String,
        chahua: String,
        cls: String
    ): NewsView
}
