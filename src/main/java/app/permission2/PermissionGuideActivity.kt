/*
 * Shows a permission guide screen that closes when its empty view is tapped; it loads no data.
 */
package app.permission2

import android.os.Bundle
import android.view.View
import core.common.R
import core.common.ext.view.setOnDebouncedClick
import core.common.ui.base.BaseActivity

class PermissionGuideActivity : BaseActivity() {

    lateinit var emptyView: View

    override fun getLayoutId(): Int = R.layout.data_activity_permission_guide

    override fun initViews() {
        // The view is bound only here, so emptyView must not be read before initViews runs.
        emptyView = findViewById(R.id.permission_guide_empty_view)
        emptyView.setOnDebouncedClick { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
