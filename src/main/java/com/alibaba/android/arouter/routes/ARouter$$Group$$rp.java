package com.alibaba.android.arouter.routes;

import app.permission.guide.PermissionGuideActivity;
import app.permission3.PermissionActivity;
import app.ui.androiddata.AndroidDataActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "rp", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$rp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/rp/androidData", RouteMeta.build(RouteType.ACTIVITY, AndroidDataActivity.class, "/rp/androidData", "rp", null, -1, Integer.MIN_VALUE));
    atlas.put("/rp/main", RouteMeta.build(RouteType.ACTIVITY, PermissionActivity.class, "/rp/main", "rp", null, -1, Integer.MIN_VALUE));
    atlas.put("/rp/main/guide", RouteMeta.build(RouteType.ACTIVITY, PermissionGuideActivity.class, "/rp/main/guide", "rp", null, -1, Integer.MIN_VALUE));
  }
}
