package com.alibaba.android.arouter.routes;

import app.pipe.sense.web.WebEmbedFragment;
import app.pipe.web.WebPageActivity;
import com.tz.gg.pipe.web.WebFragment;
import com.tz.gg.pipe.web.WebToolBarFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "pipe", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$pipe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pipe/page/web", RouteMeta.build(RouteType.ACTIVITY, WebPageActivity.class, "/pipe/page/web", "pipe", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipe/sense/web", RouteMeta.build(RouteType.FRAGMENT, WebFragment.class, "/pipe/sense/web", "pipe", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipe/sense/web/embed", RouteMeta.build(RouteType.FRAGMENT, WebEmbedFragment.class, "/pipe/sense/web/embed", "pipe", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipe/sense/webToolbar", RouteMeta.build(RouteType.FRAGMENT, WebToolBarFragment.class, "/pipe/sense/webToolbar", "pipe", null, -1, Integer.MIN_VALUE));
  }
}
