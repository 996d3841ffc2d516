package app.ads.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.databinding.AdLottieBindingImpl;
import app.feature.binding.RedPackBinding;
import app.ui.binding.ButtonTextBinding;
import app.ui.binding3.DialogBinding;
import app.databinding.layout.AdSplashBinding;
import app.databinding.layout.WelcomeConfirmBinding;
import app.module.feature.pipe.databinding.ConfigSource;
import com.pipe.sense.web.databinding.PiLayoutWebBinding;
import app.ui.databinding5.AdCardItemBinding;
import app.ui.databinding5.ChangeBgAniHolder;
import app.ui.databinding5.NativeAdBinding;
import app.wallpaper.binding.TipsCardBinding;
import app.wallpaper.binding.WallpaperAdOkBinding;
import cn.roandroidqc.dllctsaio.R;
import support.databinding.BindingComponent;

/** Data-binding mapper of the ad screens' layouts: layout and root tag to the first commit's binding. */
public class AdLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.ppp_layout_console && "layout/ppp_layout_console_0".equals(tag)) {
            return new app.ui.binding4.TablesFragmentBinding(component, view);
        }
        if (layoutId == R.layout.ad_render_full_native && "layout/ad_render_full_native_0".equals(tag)) {
            return new AdLottieBindingImpl(component, view);
        }
        if (layoutId == R.layout.open__layout_splash_ad && "layout/open__layout_splash_ad_0".equals(tag)) {
            return new AdSplashBinding(component, view);
        }
        if (layoutId == R.layout.magic_dialog_tips && "layout/magic_dialog_tips_0".equals(tag)) {
            return new TipsCardBinding((BindingComponent) component, view);
        }
        if (layoutId == R.layout.wallpaper_ad_setting_success_dialog
                && "layout/wallpaper_ad_setting_success_dialog_0".equals(tag)) {
            return new WallpaperAdOkBinding((BindingComponent) component, view);
        }
        if (layoutId == R.layout.change_bg_handle_image_ani_dialog
                && "layout/change_bg_handle_image_ani_dialog_0".equals(tag)) {
            return new ChangeBgAniHolder((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.camera_ad_style3 && "layout/camera_ad_style3_0".equals(tag)) {
            return new NativeAdBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.camera_ad_waterfall_style && "layout/camera_ad_waterfall_style_0".equals(tag)) {
            return new AdCardItemBinding(component, view);
        }
        if (layoutId == R.layout.pi__layout_web_toolbar && "layout/pi__layout_web_toolbar_0".equals(tag)) {
            return new ConfigSource(component, view);
        }
        if (layoutId == R.layout.pi__layout_web && "layout/pi__layout_web_0".equals(tag)) {
            return new PiLayoutWebBinding(component, view);
        }
        if (layoutId == R.layout.ul__layout_unlock_red_pack_plus && "layout/ul__layout_unlock_red_pack_plus_0".equals(tag)) {
            return new RedPackBinding(component, view);
        }
        if (layoutId == R.layout.nf_fragment_game_push && "layout/nf_fragment_game_push_0".equals(tag)) {
            return new app.feature.binding.FrameOnlyBinding(component, view);
        }
        if (layoutId == R.layout.ul__layout_unlock_ad_video && "layout/ul__layout_unlock_ad_video_0".equals(tag)) {
            return new app.feature.binding.AdLayoutBinding(component, view);
        }
        if (layoutId == R.layout.cleanup_dialog_normal && "layout/cleanup_dialog_normal_0".equals(tag)) {
            return new DialogBinding(component, view);
        }
        if (layoutId == R.layout.render_ordinary && "layout/render_ordinary_0".equals(tag)) {
            return new app.ad.databinding.AdDescBtnBindingImpl(component, view);
        }
        if (layoutId == R.layout.open__layout_welcome1 && "layout/open__layout_welcome1_0".equals(tag)) {
            return new WelcomeConfirmBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.open__layout_welcome1_confirm && "layout/open__layout_welcome1_confirm_0".equals(tag)) {
            return new ButtonTextBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.open__item_permissions && "layout/open__item_permissions_0".equals(tag)) {
            return new app.ui.binding.AdItemBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.nf_fragment_scenes && "layout/nf_fragment_scenes_0".equals(tag)) {
            return new app.feature.binding.ScenesBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.nf_fragment_scenes_task && "layout/nf_fragment_scenes_task_0".equals(tag)) {
            return new app.feature.binding.TaskItemBinding(component, view);
        }
        if (layoutId == R.layout.open__layout_privacy_dialog && "layout/open__layout_privacy_dialog_0".equals(tag)) {
            return new app.ui.binding.PrivacyDialogBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/ppp_layout_console_0".equals(tag)) return R.layout.ppp_layout_console;
        if ("layout/ad_render_full_native_0".equals(tag)) return R.layout.ad_render_full_native;
        if ("layout/open__layout_splash_ad_0".equals(tag)) return R.layout.open__layout_splash_ad;
        if ("layout/magic_dialog_tips_0".equals(tag)) return R.layout.magic_dialog_tips;
        if ("layout/wallpaper_ad_setting_success_dialog_0".equals(tag)) return R.layout.wallpaper_ad_setting_success_dialog;
        if ("layout/change_bg_handle_image_ani_dialog_0".equals(tag)) return R.layout.change_bg_handle_image_ani_dialog;
        if ("layout/camera_ad_style3_0".equals(tag)) return R.layout.camera_ad_style3;
        if ("layout/camera_ad_waterfall_style_0".equals(tag)) return R.layout.camera_ad_waterfall_style;
        if ("layout/pi__layout_web_toolbar_0".equals(tag)) return R.layout.pi__layout_web_toolbar;
        if ("layout/pi__layout_web_0".equals(tag)) return R.layout.pi__layout_web;
        if ("layout/ul__layout_unlock_red_pack_plus_0".equals(tag)) return R.layout.ul__layout_unlock_red_pack_plus;
        if ("layout/nf_fragment_game_push_0".equals(tag)) return R.layout.nf_fragment_game_push;
        if ("layout/ul__layout_unlock_ad_video_0".equals(tag)) return R.layout.ul__layout_unlock_ad_video;
        if ("layout/nf_fragment_scenes_0".equals(tag)) return R.layout.nf_fragment_scenes;
        if ("layout/nf_fragment_scenes_task_0".equals(tag)) return R.layout.nf_fragment_scenes_task;
        if ("layout/cleanup_dialog_normal_0".equals(tag)) return R.layout.cleanup_dialog_normal;
        if ("layout/render_ordinary_0".equals(tag)) return R.layout.render_ordinary;
        if ("layout/open__layout_welcome1_0".equals(tag)) return R.layout.open__layout_welcome1;
        if ("layout/open__layout_welcome1_confirm_0".equals(tag)) return R.layout.open__layout_welcome1_confirm;
        if ("layout/open__item_permissions_0".equals(tag)) return R.layout.open__item_permissions;
        if ("layout/open__layout_privacy_dialog_0".equals(tag)) return R.layout.open__layout_privacy_dialog;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
