package com.alibaba.android.arouter.routes;

import app.container2.ContainerActivity;
import app.container2.FullscreenContainerActivity;
import app.about.feed.AboutFragment;
import app.container3.TitleContainerActivity;
import app.setting.fragment.SettingFragment;
import app.settings.more.LscSettingsFragment;
import app.settings.more.MoreCardSettingsFragment;
import app.splash.ad.ui.web.WebDialogFragment;
import app.tab.ecommerce.ECommerceTab;
import app.tab.news.NewsTab;
import app.tab.video.VideoTab;
import app.wallpaper.WallPaperFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "open", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/open/activity/container", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/open/activity/container", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/activity/container_full", RouteMeta.build(RouteType.ACTIVITY, FullscreenContainerActivity.class, "/open/activity/container_full", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/activity/container_title", RouteMeta.build(RouteType.ACTIVITY, TitleContainerActivity.class, "/open/activity/container_title", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/dialog/web", RouteMeta.build(RouteType.FRAGMENT, WebDialogFragment.class, "/open/dialog/web", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/about", RouteMeta.build(RouteType.FRAGMENT, AboutFragment.class, "/open/fragment/about", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/setting", RouteMeta.build(RouteType.FRAGMENT, SettingFragment.class, "/open/fragment/setting", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/setting/more_card", RouteMeta.build(RouteType.FRAGMENT, MoreCardSettingsFragment.class, "/open/fragment/setting/more_card", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/setting/more_lcs", RouteMeta.build(RouteType.FRAGMENT, LscSettingsFragment.class, "/open/fragment/setting/more_lcs", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/wallpaper", RouteMeta.build(RouteType.FRAGMENT, WallPaperFragment.class, "/open/fragment/wallpaper", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/tab/e_commerce", RouteMeta.build(RouteType.FRAGMENT, ECommerceTab.class, "/open/tab/e_commerce", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/tab/news", RouteMeta.build(RouteType.FRAGMENT, NewsTab.class, "/open/tab/news", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/tab/video", RouteMeta.build(RouteType.FRAGMENT, VideoTab.class, "/open/tab/video", "open", null, -1, Integer.MIN_VALUE));
  }
}
