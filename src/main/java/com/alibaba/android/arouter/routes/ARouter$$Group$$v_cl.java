package com.alibaba.android.arouter.routes;

import com.vellafen.vest.green11Cleanup.ui.HomeFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "v_cl", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$v_cl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/v_cl/fragment/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/v_cl/fragment/home", "v_cl", null, -1, Integer.MIN_VALUE));
  }
}
