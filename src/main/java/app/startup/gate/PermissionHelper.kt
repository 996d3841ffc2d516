/*
 * Runs a runtime permission request for a FragmentActivity through ActivityLauncher and reports
 * outcomes through Consumer2 callbacks. The public requestPermissions may finish early with true.
 * Otherwise it pulls one specific permission out of the list, requests that one first, and then
 * passes the rest to the private overload. That overload records an event, writes a boolean to
 * KvStore and reports the result. showPermissionFragment works on its own, chaining a welcome
 * dialog and a confirm dialog.
 */
package app.startup.gate

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.binding.EventDispatcher
import app.binding.config.PermissionFlags
import app.log3.LogManager
import app.cache.kvlite.dao.KvStore
import app.crypto.base64.StringDecoder
import app.data.Consumer2
import app.permissions.launcher.ActivityLauncher
import app.text.links.ConfirmDialog
import app.text.links.WelcomeDialog
import app.util.collection.ParamMaps
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import text.codec.cipher.impl.StringCipher

object PermissionHelper {
    @JvmField
    var requestCode: Int = 0

    init {
        StringCipher.decode(byteArrayOf(), 185)
    }

    @SuppressLint("CheckResult")
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onSpecialRequested: Consumer2<Boolean>,
        onResult: Consumer2<Boolean>,
    ) {
        // The log line is written before any check, so it also appears for calls that return
        // early.
        createRequestChannel().info(StringDecoder.decode(byteArrayOf(), 89))
        // On this and the next early return, onSpecialRequested is never called, only onResult.
        if (permissions.isEmpty()) {
            onResult.accept(true)
            return
        }
        // Both conditions must hold. The stored boolean defaults to false, so a missing key lets
        // the request go ahead.
        if (PermissionFlags.canSkipGranted() &&
            KvStore.instance.getBoolean(StringCipher.decode(byteArrayOf(), 7), false)
        ) {
            onResult.accept(true)
            return
        }
        val launcher = ActivityLauncher(activity)
        // The special permission is taken out and requested on its own before the rest.
        var hasSpecial = false
        // Keeps the order of the other permissions and drops every copy of the special one. For
        // example, [A, S, B, S] becomes [A, B] with hasSpecial true.
        val remaining = permissions.filter {
            val keep = it != StringDecoder.decode(byteArrayOf(), 110)
            if (!keep) hasSpecial = true
            keep
        }.toTypedArray()
        EventDispatcher.dispatchEvent(
            StringCipher.decode(byteArrayOf(), 13),
            ParamMaps.of(StringDecoder.decode(byteArrayOf(), 205) to StringDecoder.decode(byteArrayOf(), 61))
        )
        // Completion and error lead to the same continuation, so true here means the special
        // request was made, not that it was granted.
        if (hasSpecial) {
            launcher.request(StringCipher.decode(byteArrayOf(), 1))
                .doOnComplete {
                    onSpecialRequested.accept(true)
                    requestPermissions(launcher, remaining, onResult)
                }
                .doOnError {
                    onSpecialRequested.accept(true)
                    requestPermissions(launcher, remaining, onResult)
                }
                .subscribe()
        } else {
            onSpecialRequested.accept(false)
            // The qualified name selects the private three-argument overload, the same one called
            // at 63 and 67.
            PermissionHelper.requestPermissions(launcher, remaining, onResult)
        }
    }

    /**
     * Each call asks LogManager for a tagged logger rather than keeping one.
     */
    fun createRequestChannel(): LogManager.TaggedLogger {
        val logger = LogManager.getLogger(StringCipher.decode(byteArrayOf(), 116))
        return logger
    }

    @SuppressLint("CheckResult")
    fun FragmentActivity.showPermissionFragment(onResult: Consumer2<Boolean>) {
        val bundle = Bundle()
        val fragment = WelcomeDialog()
        fragment.arguments = bundle
        val welcomeResult = fragment.showForResult(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 158))
            .observeOn(AndroidSchedulers.mainThread())
        welcomeResult.subscribeBy(onNext = { result: Int? ->
            if (result == -1) {
                onResult.accept(true)
            } else {
                // Declining the welcome dialog asks again through a confirm dialog.
                val confirmBundle = Bundle()
                val confirmFragment = ConfirmDialog()
                confirmFragment.arguments = confirmBundle
                val confirmResult = confirmFragment.showForResult(supportFragmentManager, StringCipher.decode(byteArrayOf(), 202))
                    .observeOn(AndroidSchedulers.mainThread())
                confirmResult.subscribeBy(onNext = { confirmed: Int? ->
                    if (confirmed == -1) {
                        onResult.accept(true)
                    } else {
                        // Declining the confirm dialog restarts the sequence at the welcome
                        // dialog. The only result onResult ever receives is true, and it is sent
                        // once the user accepts one of the dialogs.
                        showPermissionFragment(onResult)
                    }
                })
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun requestPermissions(
        launcher: ActivityLauncher,
        permissions: Array<String>,
        onResult: Consumer2<Boolean>,
    ) {
        // Reached when nothing but the special permission was asked for. In that case no system
        // prompt is shown, and the stored flag is set before true is reported.
        if (permissions.isEmpty()) {
            EventDispatcher.dispatchEvent(
                StringCipher.decode(byteArrayOf(), 223),
                ParamMaps.of(StringCipher.decode(byteArrayOf(), 13) to StringCipher.decode(byteArrayOf(), 10))
            )
            KvStore.instance.putBoolean(StringDecoder.decode(byteArrayOf(), 62), true)
            onResult.accept(true)
            return
        }
        // The spread operator passes the array as varargs. onNext stores true whatever granted
        // holds and forwards granted. Only onError stores false and reports false.
        launcher.request(*permissions)
            .subscribeBy(
                onError = {
                    EventDispatcher.dispatchEvent(
                        StringCipher.decode(byteArrayOf(), 8),
                        ParamMaps.of(StringCipher.decode(byteArrayOf(), 5) to StringCipher.decode(byteArrayOf(), 84))
                    )
                    KvStore.instance.putBoolean(StringCipher.decode(byteArrayOf(), 137), false)
                    onResult.accept(false)
                },
                onNext = { granted ->
                    EventDispatcher.dispatchEvent(
                        StringCipher.decode(byteArrayOf(), 221),
                        ParamMaps.of(StringDecoder.decode(byteArrayOf(), 77) to StringCipher.decode(byteArrayOf(), 12))
                    )
                    KvStore.instance.putBoolean(StringCipher.decode(byteArrayOf(), 167), true)
                    onResult.accept(granted)
                }
            )
    }
}
