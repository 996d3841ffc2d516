package com.vellafen.openlib.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * A start screen: restores its state, asks for the permissions the start needs, builds its page, and after
 * [SPLASH_MILLIS] on the main looper opens the next page and finishes.
 */
abstract class SimpleStartupActivity : AppCompatActivity() {

    /** The permissions the start asks for; the start goes on whether they are granted or not. */
    abstract fun getLayoutId(): Array<String>

    /** Builds the page shown while the start runs. */
    abstract fun initPage()

    /** Opens the page that follows the start. */
    abstract fun getLoadingDialog(): Int

    open fun onRestore(savedInstanceState: Bundle?) {
    }

    private var started = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRestore(savedInstanceState)
        val missing = getLayoutId().filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            start()
        } else {
            requestPermissions(missing.toTypedArray(), REQUEST_PERMISSIONS)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) start()
    }

    private fun start() {
        if (started) return
        started = true
        initPage()
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing) {
                getLoadingDialog()
                finish()
            }
        }, SPLASH_MILLIS)
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
        private const val REQUEST_PERMISSIONS = 1001
    }
}
