package com.alibaba.android.arouter.routes;

import app.ads.sdk.feature.embed.web.WebViewInterruptServerImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "pipeext", as ARouter's compiler writes it from the @Route annotations of its classes. */
public class ARouter$$Group$$pipeext implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pipeext/web/interrupt", RouteMeta.build(RouteType.PROVIDER, WebViewInterruptServerImpl.class, "/pipeext/web/interrupt", "pipeext", null, -1, Integer.MIN_VALUE));
  }
}
