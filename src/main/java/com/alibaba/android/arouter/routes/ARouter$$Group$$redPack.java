package com.alibaba.android.arouter.routes;

import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "redPack", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$redPack implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/redPack/fragment/envelope_test", RouteMeta.build(RouteType.FRAGMENT, EnvelopeTestFragment.class, "/redpack/fragment/envelope_test", "redpack", null, -1, Integer.MIN_VALUE));
  }
}
