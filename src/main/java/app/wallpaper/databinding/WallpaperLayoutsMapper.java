package app.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.changebg.databinding.ChangeBgPagerBinding;
import app.changebg.databinding.ChangeBgEditBinding;
import app.changebg.databinding.ChangeBgInputDialogBinding;
import app.changebg.databinding.ChangeBgRecycleBinding;
import app.changebg.databinding.ChangeBgShareTipBinding;
import app.changebg.databinding.PagerActivityBinding;
import app.ui.databinding5.NetworkRefreshBinding;
import app.changebg.databinding.RecycleViewTestBinding;
import app.changebg.databinding.TabThumbnailBinding;
import app.feature.view.binding.ChangeBgPhotoListBinding;
import app.ui.databinding5.CameraHomeAdBinding;
import app.ui.databinding5.TipsDialogAltBinding;
import app.ui.databinding5.TipsImageDialogBinding;
import app.ui.databinding5.WallpaperFingerBinding;
import app.ui.databinding5.WallpaperSettingBinding;
import app.game.core.phrase.databinding.PhraseBinding;
import app.ui.binding5.ToolbarBinding;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the wallpaper and change-background layouts and the camera page's layout: layout and root tag to the first commit's binding. */
public class WallpaperLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.game_phrase_fragment_phrase && "layout/game_phrase_fragment_phrase_0".equals(tag)) {
            return new PhraseBinding(component, view);
        }
        if (layoutId == R.layout.libcommon_view_toolbar && "layout/libcommon_view_toolbar_0".equals(tag)) {
            return new ToolbarBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.preview_view_progress_btn && "layout/preview_view_progress_btn_0".equals(tag)) {
            return new app.ui.databinding5.ProgressDialogBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.wallpaper_fragment_detail && "layout/wallpaper_fragment_detail_0".equals(tag)) {
            return new app.wallpaper.databinding.WallpaperDetailBindingImpl(component, view);
        }
        if (layoutId == R.layout.wallpaper_fragment_main && "layout/wallpaper_fragment_main_0".equals(tag)) {
            return new WallpaperTabsBindingImpl(component, view);
        }
        if (layoutId == R.layout.wallpaper_fragment_tab && "layout/wallpaper_fragment_tab_0".equals(tag)) {
            return new RecycleViewBindingImpl(component, view);
        }
        // The main page includes the network-error layout under a hidden include name: its root tag carries that token.
        if (layoutId == R.layout.wallpaper_layout_network_error && "layout/205:badbb7dbabcabadfadf29eff86e99ce8b7d9bcc8bfd0a2c996f381f39cee_0".equals(tag)) {
            return new NetworkErrorBindingImpl(component, view);
        }
        if (layoutId == R.layout.photo_fragment_camera_preview && "layout/photo_fragment_camera_preview_0".equals(tag)) {
            return new app.photo.picker.binding.impl.CameraFragmentBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_dialog_share && "layout/change_bg_dialog_share_0".equals(tag)) {
            return new app.changebg.databinding.ShareDialogBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_dialog_tips && "layout/change_bg_dialog_tips_0".equals(tag)) {
            return new TipsDialogAltBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.change_bg_dialog_image_error && "layout/change_bg_dialog_image_error_0".equals(tag)) {
            return new TipsImageDialogBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.wallpaper_setting_with_btn_dialog && "layout/wallpaper_setting_with_btn_dialog_0".equals(tag)) {
            return new WallpaperSettingBinding(component, view);
        }
        if (layoutId == R.layout.wallpaper_dialog_lock_screen_tip && "layout/wallpaper_dialog_lock_screen_tip_0".equals(tag)) {
            return new WallpaperLockDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.wallpaper_dialog_ani && "layout/wallpaper_dialog_ani_0".equals(tag)) {
            return new LockScreenAnimBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_finger_up_down_component && "layout/view_finger_up_down_component_0".equals(tag)) {
            return new WallpaperFingerBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.camera_home_ad_dialog && "layout/camera_home_ad_dialog_0".equals(tag)) {
            return new CameraHomeAdBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_fragment_gallery && "layout/change_bg_fragment_gallery_0".equals(tag)) {
            return new ChangeBgPhotoListBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_fragment_model_show && "layout/change_bg_fragment_model_show_0".equals(tag)) {
            return new PagerActivityBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.change_bg_thumbnail_fragment && "layout/change_bg_thumbnail_fragment_0".equals(tag)) {
            return new RecycleViewTestBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_activity_main && "layout/change_bg_activity_main_0".equals(tag)) {
            return new ChangeBgPagerBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_layout_network_error && "layout/change_bg_layout_network_error_0".equals(tag)) {
            return new NetworkRefreshBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_fragment_tab && "layout/change_bg_fragment_tab_0".equals(tag)) {
            return new ChangeBgRecycleBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_activity_edit && "layout/change_bg_activity_edit_0".equals(tag)) {
            return new ChangeBgEditBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_layout_edit_image_part1 && "layout/change_bg_layout_edit_image_part1_0".equals(tag)) {
            return new TabThumbnailBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_layout_edit_image_part2 && "layout/change_bg_layout_edit_image_part2_0".equals(tag)) {
            return new ChangeBgInputDialogBinding(component, view);
        }
        if (layoutId == R.layout.change_bg_layout_edit_image_part3 && "layout/change_bg_layout_edit_image_part3_0".equals(tag)) {
            return new ChangeBgShareTipBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/wallpaper_fragment_main_0".equals(tag)) return R.layout.wallpaper_fragment_main;
        if ("layout/wallpaper_fragment_tab_0".equals(tag)) return R.layout.wallpaper_fragment_tab;
        if ("layout/205:badbb7dbabcabadfadf29eff86e99ce8b7d9bcc8bfd0a2c996f381f39cee_0".equals(tag)) return R.layout.wallpaper_layout_network_error;
        if ("layout/game_phrase_fragment_phrase_0".equals(tag)) return R.layout.game_phrase_fragment_phrase;
        if ("layout/libcommon_view_toolbar_0".equals(tag)) return R.layout.libcommon_view_toolbar;
        if ("layout/preview_view_progress_btn_0".equals(tag)) return R.layout.preview_view_progress_btn;
        if ("layout/wallpaper_fragment_detail_0".equals(tag)) return R.layout.wallpaper_fragment_detail;
        if ("layout/change_bg_dialog_share_0".equals(tag)) return R.layout.change_bg_dialog_share;
        if ("layout/photo_fragment_camera_preview_0".equals(tag)) return R.layout.photo_fragment_camera_preview;
        if ("layout/change_bg_dialog_tips_0".equals(tag)) return R.layout.change_bg_dialog_tips;
        if ("layout/change_bg_dialog_image_error_0".equals(tag)) return R.layout.change_bg_dialog_image_error;
        if ("layout/wallpaper_setting_with_btn_dialog_0".equals(tag)) return R.layout.wallpaper_setting_with_btn_dialog;
        if ("layout/wallpaper_dialog_lock_screen_tip_0".equals(tag)) return R.layout.wallpaper_dialog_lock_screen_tip;
        if ("layout/wallpaper_dialog_ani_0".equals(tag)) return R.layout.wallpaper_dialog_ani;
        if ("layout/view_finger_up_down_component_0".equals(tag)) return R.layout.view_finger_up_down_component;
        if ("layout/camera_home_ad_dialog_0".equals(tag)) return R.layout.camera_home_ad_dialog;
        if ("layout/change_bg_fragment_gallery_0".equals(tag)) return R.layout.change_bg_fragment_gallery;
        if ("layout/change_bg_fragment_model_show_0".equals(tag)) return R.layout.change_bg_fragment_model_show;
        if ("layout/change_bg_thumbnail_fragment_0".equals(tag)) return R.layout.change_bg_thumbnail_fragment;
        if ("layout/change_bg_activity_main_0".equals(tag)) return R.layout.change_bg_activity_main;
        if ("layout/change_bg_layout_network_error_0".equals(tag)) return R.layout.change_bg_layout_network_error;
        if ("layout/change_bg_fragment_tab_0".equals(tag)) return R.layout.change_bg_fragment_tab;
        if ("layout/change_bg_activity_edit_0".equals(tag)) return R.layout.change_bg_activity_edit;
        if ("layout/change_bg_layout_edit_image_part1_0".equals(tag)) return R.layout.change_bg_layout_edit_image_part1;
        if ("layout/change_bg_layout_edit_image_part2_0".equals(tag)) return R.layout.change_bg_layout_edit_image_part2;
        if ("layout/change_bg_layout_edit_image_part3_0".equals(tag)) return R.layout.change_bg_layout_edit_image_part3;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
