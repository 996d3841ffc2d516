/*
 * Hosts HotNewsFragment in android.R.id.content. It passes the fragment a decoded tag and an
 * intent string extra as arguments, and records a page tag that appends the extra to a prefix.
 * onNewIntent stores the new intent and reruns initData, so the new extra reaches a freshly built
 * fragment.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.files.FragmentDisplayer
import app.ui.pages.PageTag
import app.api.ui.BaseActivity
import app.news.hot.HotNewsFragment
import strings.codec.ByteStringDecoder
import app.crypto.base64.StringDecoder

class HotNewsActivity : BaseActivity() {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 8)
        }
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra becomes an empty string. Both the page tag and the fragment
        // arguments then get "".
        val intentExtra = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 40)) ?: ""
        PageTag.setTag(
            StringDecoder.decode(byteArrayOf(), 102),
            StringDecoder.decode(byteArrayOf(), 47) + intentExtra
        )
        val supportFragmentManager = this.supportFragmentManager
        val tag = ByteStringDecoder.decode(byteArrayOf(), 46)
        val fragment: Fragment = HotNewsFragment().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), 200), tag)
                putString(ByteStringDecoder.decode(byteArrayOf(), 36), intentExtra)
            }
        }
        FragmentDisplayer.showFragment(
            supportFragmentManager,
            fragment,
            android.R.id.content,
            ""
        )
    }

    override fun initObserver() {
    }

    override fun initListener() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // initData reads the activity's intent property. Without this call, the rerun would reuse
        // the old extra.
        setIntent(intent)
        initData(null)
    }
}
