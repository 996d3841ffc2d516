package com.alibaba.android.arouter.routes;

import app.ui.video.pager.AboutClickListener;
import app.ui.video.pager.WallpaperDetailFragment;
import wallpaper.detail.WallpaperDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "wallpaper", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$wallpaper implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wallpaper/main", RouteMeta.build(RouteType.FRAGMENT, AboutClickListener.class, "/wallpaper/main", "wallpaper", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallpaper/detail", RouteMeta.build(RouteType.FRAGMENT, WallpaperDetailFragment.class, "/wallpaper/detail", "wallpaper", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallpaper/detail/main", RouteMeta.build(RouteType.ACTIVITY, WallpaperDetailActivity.class, "/wallpaper/detail/main", "wallpaper", null, -1, Integer.MIN_VALUE));
  }
}
