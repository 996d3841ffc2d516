/*
 * Dialog fragment that hosts a cleanup list. When its views are set up, it embeds a
 * CleanupFragment configured with tab list [1] into the container and attaches click listeners to
 * the title and description views. When its data is set up, it creates the result holder and
 * observes the favorites store's item list. Its FavoriteViewModel comes from the activity scope,
 * so it shares state with other screens in the same activity.
 */
package app.cart.ui

import androidx.lifecycle.ViewModelProvider
import app.main.cart.navigation.NavigationManager
import app.favorites.store.FavoriteStore
import app.util.ui.TabDialogFactory
import app.favorites.viewmodel.FavoriteViewModel
import app.main.resources.R
import app.main.resources.databinding.CleanupFragmentImgCleanBinding
import app.main.ui.base.mvvm.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import text.codec.cipher.impl.StringCipher

class ImageCleanFragment : BaseVmDialogFragment<CleanupFragmentImgCleanBinding, FavoriteViewModel>() {
    var navigator: NavigationManager? = null
    var resultHolder: TabDialogFactory? = null
    var pendingAction: Runnable? = null

    val cleanViewModel: FavoriteViewModel
        get() = getViewModel() as FavoriteViewModel

    val imageBinding: CleanupFragmentImgCleanBinding
        get() = getBinding() as CleanupFragmentImgCleanBinding

    override fun getLayoutId2(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun createFragmentViewModel(): BaseViewModel {
        // ViewModel 由宿主 Activity 持有，与同一 Activity 下的其他页面共享
        return ViewModelProvider(requireActivity(), FavoriteViewModel.Factory()).get(FavoriteViewModel::class.java)
    }

    override fun initViews() {
        val initialTabs: ArrayList<Int> = ArrayList()
        initialTabs.add(1)
        val cleanupFragment = CleanupFragment.newInstance(initialTabs, true, StringCipher.decode(byteArrayOf(), 10))

        val fm = requireActivity().getSupportFragmentManager()
        // replace removes whatever fragment is already in the container, so the container holds
        // one CleanupFragment. Because this uses the activity's fragment manager, that fragment's
        // lifetime follows the activity rather than this dialog.
        fm.beginTransaction().replace(R.id.fra_container, cleanupFragment).commit()

        imageBinding.titleView.setOnClickListener(BulkActionClickListener(this))
        imageBinding.descView.setOnClickListener(CleanClickListener(this))
    }

    override fun initData() {
        // resultHolder stays null until initData runs, so code that touches it earlier sees null.
        this.resultHolder = TabDialogFactory()
        // Using this fragment as the lifecycle owner stops the observer's updates once the
        // fragment is destroyed.
        FavoriteStore.getInstance().itemsLiveData.observe(this, EmptyStateObserver(this))
    }

    override fun releaseViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
