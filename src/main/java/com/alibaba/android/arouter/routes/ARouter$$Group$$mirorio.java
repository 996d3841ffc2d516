package com.alibaba.android.arouter.routes;

import animation.reset.HomeFragment;
import app.mirorio.main.MainActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "mirorio", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$mirorio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mirorio/pages/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/mirorio/pages/home", "mirorio", null, -1, Integer.MIN_VALUE));
    atlas.put("/mirorio/pages/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mirorio/pages/main", "mirorio", null, -1, Integer.MIN_VALUE));
  }
}
