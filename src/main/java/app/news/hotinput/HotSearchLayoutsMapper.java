package app.news.hotinput;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.databinding.EditItemBaseBindingImpl;
import app.news.databinding.NewsDetailBindingImpl;
import app.news.detail2.NewsDetailActivity;
import app.ui.binding2.AudioBinding2;
import app.ui.binding2.DustBinding;
import app.ui.binding2.NotifyAppBinding2;
import app.ui.binding2.NotifyBinding;
import app.ui.binding2.NotifyBinding2;
import app.ui.binding2.NotifyPermissionBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.TitleBarBinding;
import app.ui.cleanup.binding.AppSwitchViewHolder;
import app.ui.cleanup.binding.NotifyContentBinding2;
import cn.roandroidqc.dllctsaio.R;

/**
 * Data-binding mapper of the hot-search widget's pages. Their layouts are shared with other screens under other
 * binding classes, so the page that inflates the layout picks the class: the hot-word inputs of the two hot widgets
 * (news_activity_hot_input: EditItemBaseBinding here, SearchBarBaseBinding in com.vellafen.apiimpl.news.ui.hot),
 * the news detail page (news_activity_nd, NewsDetailBinding) and the notification permission dialog
 * (notify_dialog_permission, NotifyPermissionBinding), the notification cover scene (notify_fragment_cover,
 * NotifyBinding) and app list (notify_fragment_app, NotifyAppBinding2; its rows notify_adapter_item_app, AppSwitchViewHolder;
 * its title bar layout_new_title_bar, TitleBarBinding) and content page (notify_fragment_content, NotifyBinding2; its rows
 * notify_adapter_item_content, NotifyContentBinding2), the volume page (audio_fragment, AudioBinding2; its rows
 * audio_adapter_item, AudioBinding) and the
 * dust-cleaning page (dust_fragment, DustBinding); and the cleanup home page (cleanup_fragment_home, the first
 * commit's app.binding.item.HomeBinding) with its menu rows (cleanup_item_menu_home ItemCardBinding, cleanup_item_menu_header
 * ItemCardSecondBinding, cleanup_item_menu_chara IconNameDescItemBinding, cleanup_item_menu_home_plus NameDescItemBinding);
 * the junk detail page (cleanup_fragment_junk_detail, ButtonRecyclerBinding; its rows cleanup_item_junk_detail_parent
 * CleanupItemBinding and cleanup_item_junk_detail_child CleanupItemBinding2) and the permission dialog
 * (scenes_permission_dialog, CloseBannerBinding: the ImageTextBinding with title, desc, forward_settings and close);
 * the junk scan page JunkCleanFragment (scenes_fragment_junk, JunkTaskBinding); the embedded web page
 * WebEmbedFragment (pi__layout_web_embed, app.ui.toolbar.TitleBarBinding, the ToolbarWebBinding that the pipe module's
 * mapper names for it).
 */
public class HotSearchLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Activity host = activityOf(view.getContext());
        if (layoutId == R.layout.news_activity_hot_input && host instanceof HotInputActivity
                && "layout/news_activity_hot_input_0".equals(view.getTag())) {
            return new EditItemBaseBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_activity_hot_input
                && host instanceof com.vellafen.apiimpl.news.ui.hot.HotInputActivity
                && "layout/news_activity_hot_input_0".equals(view.getTag())) {
            return new SearchBarBinding(component, view);
        }
        if (layoutId == R.layout.news_activity_nd && host instanceof NewsDetailActivity
                && "layout/news_activity_nd_0".equals(view.getTag())) {
            return new NewsDetailBindingImpl(component, view);
        }
        if (layoutId == R.layout.cleanup_fragment_home && "layout/cleanup_fragment_home_0".equals(view.getTag())) {
            return new app.binding.item.HomeBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.cleanup_item_menu_home && "layout/cleanup_item_menu_home_0".equals(view.getTag())) {
            return new app.binding.item.ItemCardBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.cleanup_item_menu_header && "layout/cleanup_item_menu_header_0".equals(view.getTag())) {
            return new app.binding.item.ItemCardSecondBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.cleanup_item_menu_chara && "layout/cleanup_item_menu_chara_0".equals(view.getTag())) {
            return new app.binding.item.IconNameDescItemBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.cleanup_item_menu_home_plus && "layout/cleanup_item_menu_home_plus_0".equals(view.getTag())) {
            return new app.binding.item.NameDescItemBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.notify_fragment_cover && "layout/notify_fragment_cover_0".equals(view.getTag())) {
            return new NotifyBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.notify_fragment_app && "layout/notify_fragment_app_0".equals(view.getTag())) {
            return new NotifyAppBinding2((DataBindingComponent) component, view);
        }
        if (layoutId == R.layout.notify_adapter_item_app && "layout/notify_adapter_item_app_0".equals(view.getTag())) {
            return new AppSwitchViewHolder(component, view);
        }
        if (layoutId == R.layout.notify_fragment_content && "layout/notify_fragment_content_0".equals(view.getTag())) {
            return new NotifyBinding2((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.notify_adapter_item_content && "layout/notify_adapter_item_content_0".equals(view.getTag())) {
            return new NotifyContentBinding2(component, view);
        }
        if (layoutId == R.layout.audio_fragment && "layout/audio_fragment_0".equals(view.getTag())) {
            return new AudioBinding2((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.audio_adapter_item && "layout/audio_adapter_item_0".equals(view.getTag())) {
            return new app.ui.binding2.AudioBinding(component, view);
        }
        if (layoutId == R.layout.dust_fragment && "layout/dust_fragment_0".equals(view.getTag())) {
            return new DustBinding((DataBindingComponent) component, view);
        }
        if (layoutId == R.layout.layout_new_title_bar && "layout/layout_new_title_bar_0".equals(view.getTag())) {
            return new TitleBarBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.notify_dialog_permission && "layout/notify_dialog_permission_0".equals(view.getTag())) {
            return new NotifyPermissionBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.cleanup_fragment_junk_detail && "layout/cleanup_fragment_junk_detail_0".equals(view.getTag())) {
            return new app.ui.binding2.ButtonRecyclerBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.cleanup_item_junk_detail_parent && "layout/cleanup_item_junk_detail_parent_0".equals(view.getTag())) {
            return new app.ui.binding2.CleanupItemBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.cleanup_item_junk_detail_child && "layout/cleanup_item_junk_detail_child_0".equals(view.getTag())) {
            return new app.ui.binding2.CleanupItemBinding2(component, view);
        }
        if (layoutId == R.layout.scenes_permission_dialog && "layout/scenes_permission_dialog_0".equals(view.getTag())) {
            return new app.ui.binding2.CloseBannerBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_junk && "layout/scenes_fragment_junk_0".equals(view.getTag())) {
            return new app.ui.binding2.JunkTaskBinding(component, view);
        }
        if (layoutId == R.layout.pi__layout_web_embed && "layout/pi__layout_web_embed_0".equals(view.getTag())) {
            return new app.ui.toolbar.TitleBarBinding(component, view);
        }
        return null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/notify_adapter_item_app_0".equals(tag)) return R.layout.notify_adapter_item_app;
        if ("layout/notify_adapter_item_content_0".equals(tag)) return R.layout.notify_adapter_item_content;
        if ("layout/cleanup_item_junk_detail_parent_0".equals(tag)) return R.layout.cleanup_item_junk_detail_parent;
        if ("layout/cleanup_item_junk_detail_child_0".equals(tag)) return R.layout.cleanup_item_junk_detail_child;
        if ("layout/audio_adapter_item_0".equals(tag)) return R.layout.audio_adapter_item;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
