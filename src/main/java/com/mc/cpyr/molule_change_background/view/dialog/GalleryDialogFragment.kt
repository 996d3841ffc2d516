/*
 * Shows a full-screen dialog with a three-column grid of gallery images and a dropdown for picking
 * which folder's images fill it. Images load through GalleryViewModel once storage permission is
 * granted, and its imagesLiveData drives the grid adapter. Picking a folder in FolderPopup comes
 * back through onFolderSelected, which replaces that LiveData value and so refreshes the grid.
 * Tapping an image passes it to the activity-scoped SharedViewModel, so other screens in the same
 * activity see the choice.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.base.ButtonDialogFragment
import ad.status.AdLoader
import app.background.ui.main.R
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.background.adapter.BackgroundAdapter
import app.background.adapter.FolderAdapter.OnFolderSelectedListener
import app.background.adapter.GridSpacingDecoration
import app.feature.view.binding.ChangeBgPhotoListBinding
import app.folder.popup.FolderPopup
import app.changebg.vm.GalleryViewModel
import app.changebg.vm.loadImages
import app.common.lib.background.gallery.viewmodel.SharedViewModel
import app.model.catalog.ItemGroup
import app.model.catalog.Item
import app.cache2.Logger
import app.permission.PermissionRequester
import app.binding.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.DensityUtils

@Route(path = "/change/background/gallery")
class GalleryDialogFragment : ButtonDialogFragment(), FolderPopup.DismissListener, OnFolderSelectedListener {
    companion object {
        init {
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 62)
        }

        /**
         * Puts only the title into the arguments, so the other values read in onActivityCreated
         * fall back to 0 or an empty string.
         */
        fun newInstance(title: String): GalleryDialogFragment {
            val args = Bundle()
            args.putString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 126), title)
            val fragment = GalleryDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var position: Int = 0
    lateinit var folderName: String
    lateinit var sourcePath: String
    var title: String? = ""
    var images = mutableListOf<Item>()

    /**
     * Scoped to this fragment, while activityViewModel is scoped to the host activity; both are
     * created lazily on first access, so requireActivity is not called before then.
     */
    val galleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }

    val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SharedViewModel::class.java)
    }

    var adapter: BackgroundAdapter? = null
    var spacingDecoration: GridSpacingDecoration? = null
    /**
     * Holds the inflated layout binding despite its name; createBinding assigns it, and every view
     * lookup in onActivityCreated depends on that having happened first.
     */
    lateinit var viewModel: ChangeBgPhotoListBinding
    var binding: Int = 0

    /**
     * Both dimensions are MATCH_PARENT, so the dialog fills the screen.
     */
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT

    override val fixedHeight = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        EventDispatcher.onEvent(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 188))
        viewModel = DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_gallery, container, false)
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AdLoader.loadAd(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 58),
            viewModel.frameContainer,
            this,
            callback = {}
        )

        viewModel.backButton.setOnClickListener {
            EventDispatcher.onEvent(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 106))
            // An empty or missing title pops the fragment back stack, while a title such as
            // "Gallery" dismisses the dialog instead.
            if (title.isNullOrEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }
        }

        viewModel.linearContainer.setOnClickListener {
            // Each tap adds another observer; the popup is rebuilt from the current folder list
            // whenever one is delivered, and this fragment receives both its selection and its
            // dismissal.
            galleryViewModel.foldersLiveData.observe(viewLifecycleOwner) { folders ->
                folderPopup = FolderPopup(requireActivity(), folders).also {
                    it.adapter.listener = this
                    it.dismissListener = this
                }
            }

            // The popup is shown only if an observer has already built it by the time this check
            // runs.
            folderPopup?.let { folderPopup ->
                folderPopup.showAsDropDown(viewModel.relativeContainer, 0, 0)
                // Dim the activity while the folder list is shown
                val activity = requireActivity()
                val window = activity.window
                val params = window.attributes
                // An alpha of 0.7 makes the activity window 30% see-through behind the dropdown.
                params.alpha = 0.7f
                requireActivity().window.attributes = params
                // Rotates the arrow to -180 degrees over 300 ms; onDismiss turns it back to 0.
                ViewCompat.animate(viewModel.imageView).also {
                    it.setDuration(300)
                }.rotation(-180f).start()
            }
        }

        arguments?.let {
            // getInt falls back to 0 and the getString calls fall back to an empty string when a
            // key is missing, so the lateinit strings are always set whenever arguments exist.
            binding = it.getInt(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 255))
            position = it.getInt(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 88))
            sourcePath = it.getString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 68), "")
            folderName = it.getString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 235), "")
            title = it.getString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 46), "")
        }

        PermissionRequester.request(requireActivity()) { isGranted ->
            if (isGranted) {
                // Loading runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                lifecycleScope.launch { galleryViewModel.loadImages() }
            } else {
                Toast.makeText(
                    requireContext(),
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 230),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        adapter = BackgroundAdapter(images, viewLifecycleOwner)
        viewModel.recyclerView.apply {
            // Three columns, and getSpanSize returns 1 for every cell, so each image takes exactly
            // one column.
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
            }
            // The 8 dp gap is converted to pixels for the current screen density before the
            // decoration is built.
            spacingDecoration = GridSpacingDecoration(DensityUtils.dp2px(requireContext(), 8), true)
            addItemDecoration(spacingDecoration!!)
            adapter = this@GalleryDialogFragment.adapter
        }
        // Looks up the clicked image by its position in images and passes it to the shared view
        // model.
        adapter?.setOnItemClickListener { _, _, position ->
            activityViewModel.selectBackground(images[position])
        }

        // Refresh the grid whenever the image list changes
        galleryViewModel.imagesLiveData.observe(viewLifecycleOwner) { items ->
            adapter?.setList(items)
        }
    }

    var folderPopup: FolderPopup? = null

    override fun onFolderSelected(item: ItemGroup?) {
        // A null folder is ignored, leaving the grid, the label and the popup as they were.
        item ?: return
        Logger.instance.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 186) + item.title)
        // Setting the value triggers the imagesLiveData observer, which calls setList on the
        // adapter with this folder's items.
        galleryViewModel.imagesLiveData.value = item.items
        viewModel.textView.text = item.title
        folderPopup?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Rotate the arrow back when the folder popup closes
    override fun onDismiss() {
        ViewCompat.animate(viewModel.imageView).also {
            it.setDuration(300)
        }.rotation(0f).start()
    }
}
