/*
 * Both extensions turn a view's clicks into an RxBinding stream, throttle it, and call back with
 * the clicked view; one takes a listener, the other a lambda.
 */
package app.login.navigation

import android.annotation.SuppressLint
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 点击防抖：500 毫秒内只响应第一次点击
 */
@SuppressLint("CheckResult")
fun View.setDebouncedClick(listener: View.OnClickListener) {
    // clicks() sets its own OnClickListener on the view, so a later setOnClickListener call
    // replaces this handler.
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}

/**
 * 点击防抖，回调为函数：500 毫秒内只响应第一次点击
 */
@SuppressLint("CheckResult")
fun View.setDebouncedClickAction(action: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { action(this) }
}
