package com.alibaba.android.arouter.routes;

import sdk.safe.bridge.ScrollCallbackService;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "web", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/scroll/callback", RouteMeta.build(RouteType.PROVIDER, ScrollCallbackService.class, "/web/scroll/callback", "web", null, -1, Integer.MIN_VALUE));
  }
}
