/*
 * Shows the permission guide layout as a screen that closes when its guide view is tapped.
 */
package app.guide

import android.os.Bundle
import android.view.View
import app.R
import app.login.navigation.setDebouncedClickAction
import app.ui.base.BaseActivity

class PermissionGuideActivity : BaseActivity() {

    lateinit var guideView: View

    override fun getLayoutId(): Int {
        return R.layout.data_activity_permission_guide
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initContent() {
        // guideView is lateinit, so nothing may read it before initContent has run.
        guideView = findViewById(R.id.permission_guide_empty_view)
        guideView.setDebouncedClickAction { finish() }
    }
}
