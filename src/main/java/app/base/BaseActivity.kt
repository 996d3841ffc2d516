/*
 * Base activity with a fixed start-up order and a single cleanup pass. onCreate reads arguments
 * before asking isAccessAllowed, and a refusal finishes the activity without calling initViews.
 * onCleanup runs once: from onPause when the activity is finishing, otherwise from onDestroy, with
 * cleanedUp preventing a second call.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qq.e.base.IBase
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity : AppCompatActivity(), IBase {
    val resultHolder = AtomicReference<Any?>()
    var permitted = true

    @JvmField
    var cleanedUp = false
    open fun closeActivity() {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        permitted = isAccessAllowed()
        if (!permitted) {
            finish()
            return
        }
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!cleanedUp) {
            cleanedUp = true
            onCleanup()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing && !cleanedUp) {
            cleanedUp = true
            onCleanup()
        }
    }

    open fun isAccessAllowed(): Boolean {
        return true
    }

    open fun readArguments(savedInstanceState: Bundle?) {
    }

    abstract fun initViews()

    open fun onCleanup() {
    }
}
