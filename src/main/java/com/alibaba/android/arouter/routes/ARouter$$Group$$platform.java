package com.alibaba.android.arouter.routes;

import analytics.gdt.router.GdtRouteProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "platform", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$platform implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/platform/analysegdt/gdt", RouteMeta.build(RouteType.PROVIDER, GdtRouteProvider.class, "/platform/analysegdt/gdt", "platform", null, -1, Integer.MIN_VALUE));
  }
}
