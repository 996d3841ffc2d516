package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.config.attr.AdsAttributeConfig
import app.dialog.base.ButtonDialogFragment
import app.common.lib.ads.loader.core.AdsLoader
import app.common.lib.background.BackgroundConstants
import app.common.lib.background.R
import app.background.adapter.BackgroundAdapter
import app.background.adapter.FolderAdapter.OnFolderSelectedListener
import app.background.adapter.GridSpacingDecoration
import app.common.lib.background.databinding.ConfigSource
import app.folder.popup.FolderPopup
import app.common.lib.background.gallery.popup.OnFolderPopupDismissListener
import app.changebg.vm.GalleryViewModel
import app.common.lib.background.gallery.viewmodel.SharedViewModel
import app.model.catalog.ItemGroup
import app.common.lib.background.model.MediaItem
import app.cache2.Logger
import app.common.lib.util.helper.PermissionHelper
import app.stat.event.track.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import common.ext.ui.dimension.dp2px

@Route(path = "/change/background/gallery")
class GalleryDialogFragment : ButtonDialogFragment(), OnFolderPopupDismissListener, OnFolderSelectedListener {
    companion object {
        init {
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 62)
        }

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
    var images = mutableListOf<MediaItem>()

    val galleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }

    val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SharedViewModel::class.java)
    }

    var adapter: BackgroundAdapter? = null
    var spacingDecoration: GridSpacingDecoration? = null
    lateinit var viewModel: ConfigSource
    var binding: Int = 0

    override fun getFixedWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getFixedHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        EventTracker.onEvent(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 188))
        viewModel = ConfigSource.inflate(inflater, container, false)
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AdsLoader.load(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 58),
            viewModel.name,
            this,
            AdsAttributeConfig(true),
            BackgroundConstants.GALLERY_STYLE
        )

        viewModel.ten.setOnClickListener {
            EventTracker.onEvent(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 106))
            if (title.isNullOrEmpty()) {
                fragmentManager?.o0O0o0()
            } else {
                dismiss()
            }
        }

        viewModel.cameraRoll.setOnClickListener {
            galleryViewModel.folderData.observe(viewLifecycleOwner) { mediaActor ->
                if (folderPopup == null) {
                    folderPopup = FolderPopup(requireActivity(), mediaActor.loadResult, this, this)
                } else {
                    folderPopup?.setMediaActor(mediaActor)
                }
            }

            folderPopup?.let { folderPopup ->
                folderPopup.showAsDropDown(viewModel.titleBar, 0, 0)
                // Dim the activity while the folder list is shown
                val activity = requireActivity()
                val window = activity.window
                val params = window.attributes
                params.alpha = 0.7f
                requireActivity().window.attributes = params
                ViewCompat.animate(viewModel.arrow).also {
                    it.setDuration(300)
                }.rotation(-180f).start()
            }
        }

        arguments?.let {
            binding = it.getInt(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 255))
            position = it.getInt(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 88))
            sourcePath = it.getString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 68), "")
            folderName = it.getString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 235), "")
            title = it.getString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 46), "")
        }

        PermissionHelper.request(this, arrayOf()) { isGranted ->
            if (isGranted) {
                galleryViewModel.loadMedia()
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
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
            }
            spacingDecoration = GridSpacingDecoration(requireContext().dp2px(8), true)
            addItemDecoration(spacingDecoration!!)
            adapter = this@GalleryDialogFragment.adapter
        }
        adapter?.setOnItemClickListener { _, _, position ->
            activityViewModel.selectBackground(images[position])
        }

        // Refresh the grid whenever the image list changes
        galleryViewModel.mediaData.observe(viewLifecycleOwner) { items ->
            adapter?.o0o00OoO(items)
        }
    }

    var folderPopup: FolderPopup? = null

    override fun onFolderSelected(item: ItemGroup) {
        Logger.instance.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 186) + item.bucketName)
        galleryViewModel.mediaData.oOooooOO(item.bucketId)
        viewModel.folderTitle.text = item.bucketName
        folderPopup?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Rotate the arrow back when the folder popup closes
    override fun onDismiss() {
        ViewCompat.animate(viewModel.arrow).also {
            it.setDuration(300)
        }.rotation(0f).start()
    }
}
