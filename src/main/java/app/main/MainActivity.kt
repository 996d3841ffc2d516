/*
 * Hosts a single HotNewsFragment over the window content and passes it a URL read from the
 * launching intent. initData reads the extra, logs it, builds the argument bundle and shows the
 * fragment. onNewIntent stores the new intent first so that initData sees its URL.
 */
package app.main

import ads.display.ConfigKey
import app.ads.logging.LogHelper
import app.base.ui.BaseActivity
import app.crypto.base64.Base64KeyDecoder
import app.media.files.FragmentHelper
import app.news.hot.HotNewsFragment
import app.util.bytes2.StringHelper
import Strings.KeyStrings.StringDecoder

import android.content.Intent
import android.os.Bundle

open class MainActivity : BaseActivity() {

    override fun initData(bundle: Bundle?) {
        // A missing intent or missing extra gives an empty URL instead of null, so the log line
        // and the bundle always get a string.
        val url = intent?.getStringExtra(Base64KeyDecoder.decode(byteArrayOf(), 162)) ?: ""

        LogHelper.log(ConfigKey, Base64KeyDecoder.decode(byteArrayOf(), 171),
            StringDecoder.decode(byteArrayOf(), 171) + url
        )

        FragmentHelper.let {
            val fragmentManager = supportFragmentManager
            val type = Base64KeyDecoder.decode(byteArrayOf(), 215)
            val args = StringHelper.newBundle(byteArrayOf(), 222, type)
            args.putString(Base64KeyDecoder.decode(byteArrayOf(), 64), type)
            args.putString(Base64KeyDecoder.decode(byteArrayOf(), 57), url)
            val fragment = HotNewsFragment()
            fragment.arguments = args
            it.showFragment(
                fragmentManager,
                fragment,
                android.R.id.content,
                ""
            )
        }
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initObserver() {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before initData; otherwise the intent getter would still return the
        // old launch intent and its URL.
        setIntent(intent)
        initData(null)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 237)
        }
    }
}
