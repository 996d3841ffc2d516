package app.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.AlbumGalleryBindingImpl;
import app.databinding.layout.CleanListBinding;
import app.databinding.layout.ConfirmDialogBinding;
import app.databinding.layout.MediaItemBinding;
import app.databinding.layout.PhotoBinding;
import app.databinding.layout.PhotoFrameBinding;
import app.databinding.layout.PhotoItemBindingImpl;
import app.databinding.layout.PreviewBinding;
import app.databinding.layout.VideoBinding2;
import app.databinding.layout.TitleRecyclerBindingImpl;
import app.databinding.layout.AnimTipBindingImpl;
import app.main.gallery.databinding.ActivityRecycledBinding;
import app.photo.picker.binding.impl.GalleryActivityBinding;
import app.ui.databinding.DetailBinding;
import app.photo.picker.binding.impl.MagicLoadResultBinding;
import app.photo.picker.binding.impl.PhotoFragmentBinding;
import app.photo.picker.binding.impl.PictureFragmentBinding;
import cn.roandroidqc.dllctsaio.R;

/**
 * Data-binding mapper of the gallery: the preview page (drarerio_activity_preview) with its item
 * (drarerio_item_gallery_preview), the recycle-bin list
 * (drarerio_fragment_recycled) with its item (drarerio_item_recycled), the video dialog (drarerio_dialog_video), bound
 * as the gallery's own mapper names them, and the recycle-bin page
 * (drarerio_activity_recycled), bound as its activity reads it, and the album dialogs (drarerio_dialog_album,
 * drarerio_dialog_album_guide) and the recycle-bin confirm dialog (drarerio_dialog_recycled_confirm), the gallery page (drarerio_activity_gallery) with its thumbnail item
 * (drarerio_item_gallery) and the album row (drarerio_item_bucket), and the photo gallery page (photo_activity_gallery) with its two pages (photo_fragment_photo,
 * photo_fragment_model_picture), the face scan's loading dialog (photo_magic_dialog_loading_result) and the result
 * picture page (photo_activity_result_picture, bound by app.ui.databinding.DetailBinding, the photo mapper's
 * ResultPictureActivityBinding under its other name).
 */
public class GalleryLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.drarerio_activity_preview && "layout/drarerio_activity_preview_0".equals(tag)) {
            return new PreviewBinding(component, view);
        }
        if (layoutId == R.layout.drarerio_item_gallery_preview && "layout/drarerio_item_gallery_preview_0".equals(tag)) {
            return new PhotoFrameBinding(component, view);
        }
        if (layoutId == R.layout.drarerio_activity_recycled && "layout/drarerio_activity_recycled_0".equals(tag)) {
            return new ActivityRecycledBinding(component, view);
        }
        if (layoutId == R.layout.drarerio_fragment_recycled && "layout/drarerio_fragment_recycled_0".equals(tag)) {
            return new CleanListBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.drarerio_item_recycled && "layout/drarerio_item_recycled_0".equals(tag)) {
            return new PhotoItemBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.drarerio_dialog_video && "layout/drarerio_dialog_video_0".equals(tag)) {
            return new VideoBinding2((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.photo_activity_gallery && "layout/photo_activity_gallery_0".equals(tag)) {
            return new GalleryActivityBinding(component, view);
        }
        if (layoutId == R.layout.photo_fragment_photo && "layout/photo_fragment_photo_0".equals(tag)) {
            return new PhotoFragmentBinding(component, view);
        }
        if (layoutId == R.layout.photo_fragment_model_picture && "layout/photo_fragment_model_picture_0".equals(tag)) {
            return new PictureFragmentBinding(component, view);
        }
        if (layoutId == R.layout.photo_magic_dialog_loading_result && "layout/photo_magic_dialog_loading_result_0".equals(tag)) {
            return new MagicLoadResultBinding(component, view);
        }
        if (layoutId == R.layout.photo_activity_result_picture && "layout/photo_activity_result_picture_0".equals(tag)) {
            return new DetailBinding(component, view);
        }
        if (layoutId == R.layout.drarerio_dialog_album && "layout/drarerio_dialog_album_0".equals(tag)) {
            return new TitleRecyclerBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.drarerio_dialog_album_guide && "layout/drarerio_dialog_album_guide_0".equals(tag)) {
            return new AnimTipBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.drarerio_activity_gallery && "layout/drarerio_activity_gallery_0".equals(tag)) {
            return new AlbumGalleryBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.drarerio_item_gallery && "layout/drarerio_item_gallery_0".equals(tag)) {
            return new PhotoBinding(component, view);
        }
        if (layoutId == R.layout.drarerio_dialog_recycled_confirm && "layout/drarerio_dialog_recycled_confirm_0".equals(tag)) {
            return new ConfirmDialogBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.drarerio_item_bucket && "layout/drarerio_item_bucket_0".equals(tag)) {
            return new MediaItemBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/drarerio_activity_preview_0".equals(tag)) return R.layout.drarerio_activity_preview;
        if ("layout/drarerio_item_gallery_preview_0".equals(tag)) return R.layout.drarerio_item_gallery_preview;
        if ("layout/drarerio_activity_recycled_0".equals(tag)) return R.layout.drarerio_activity_recycled;
        if ("layout/drarerio_fragment_recycled_0".equals(tag)) return R.layout.drarerio_fragment_recycled;
        if ("layout/drarerio_item_recycled_0".equals(tag)) return R.layout.drarerio_item_recycled;
        if ("layout/drarerio_dialog_video_0".equals(tag)) return R.layout.drarerio_dialog_video;
        if ("layout/photo_activity_gallery_0".equals(tag)) return R.layout.photo_activity_gallery;
        if ("layout/photo_fragment_photo_0".equals(tag)) return R.layout.photo_fragment_photo;
        if ("layout/photo_fragment_model_picture_0".equals(tag)) return R.layout.photo_fragment_model_picture;
        if ("layout/photo_magic_dialog_loading_result_0".equals(tag)) return R.layout.photo_magic_dialog_loading_result;
        if ("layout/photo_activity_result_picture_0".equals(tag)) return R.layout.photo_activity_result_picture;
        if ("layout/drarerio_dialog_album_0".equals(tag)) return R.layout.drarerio_dialog_album;
        if ("layout/drarerio_dialog_album_guide_0".equals(tag)) return R.layout.drarerio_dialog_album_guide;
        if ("layout/drarerio_activity_gallery_0".equals(tag)) return R.layout.drarerio_activity_gallery;
        if ("layout/drarerio_item_gallery_0".equals(tag)) return R.layout.drarerio_item_gallery;
        if ("layout/drarerio_dialog_recycled_confirm_0".equals(tag)) return R.layout.drarerio_dialog_recycled_confirm;
        if ("layout/drarerio_item_bucket_0".equals(tag)) return R.layout.drarerio_item_bucket;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
