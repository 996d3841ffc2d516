/*
 * A click listener that finishes the host AppManagerActivity on any click.
 */
package app.cleanup.installtime

import android.view.View
import app.manager.ui.AppManagerActivity

/**
 * 关闭APP管理主页面
 */
@Suppress("unused")
class FinishOnClickListener constructor(val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        host.finish()
    }
}
