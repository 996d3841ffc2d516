/*
 * Activity base that builds a page in a fixed order: initPage inflates the layout before
 * initContent runs, and onRestore hands the saved state to initData.
 */
package app.ui.base

import android.os.Bundle
import com.vellafen.baselib.view.loading.LoadingDialog
import app.core.page.PermissionGatedTab

abstract class BaseActivity : PermissionGatedTab() {

    /**
     * Built on first access, with this activity as its context.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun initPage() {
        inflateLayout()
        initContent()
    }

    open fun inflateLayout() {
        setContentView(getLayoutId())
    }

    abstract fun getLayoutId(): Int

    override fun onRestore(savedInstanceState: Bundle?) {
        initData(savedInstanceState)
    }

    abstract fun initData(bundle: Bundle?)


    abstract fun initContent()

}
