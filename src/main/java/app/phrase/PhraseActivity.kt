/*
 * Sets the status bar color, looks up a fragment by route path through ARouter and adds it to the
 * window's content container.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ScopedFragment
import com.feature.phrase.res.R
import app.crypto.base64.Base64KeyDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * 标语显示界面
 */
@Route(path = "/phrase/main")
class PhraseActivity : ScopedFragment() {

    /**
     * ARouter injection runs before anything else here. A null navigation result throws
     * NullPointerException with a decoded message, and a result that is not a Fragment fails the
     * cast with ClassCastException.
     */
    override fun initViews() {
        ARouter.getInstance().inject(this)
        val statusBarColor = ContextCompat.getColor(this, R.color.PhraseStatusBar)
        window.statusBarColor = statusBarColor
        val fragment = (ARouter.getInstance()
            .build(oO0OOOO0.oOo00OO(byteArrayOf(), 225))
            .navigation()
            ?: throw NullPointerException(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 63)
            )) as Fragment
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is tagged with its simple class name, and commit schedules the transaction
        // instead of running it immediately.
        transaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }
}
