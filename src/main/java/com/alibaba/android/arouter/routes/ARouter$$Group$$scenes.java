package com.alibaba.android.arouter.routes;

import scenes.fragment.wifi.device.detail.WifiDeviceDetailFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "scenes", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$scenes implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/scenes/fragment/wifi_device_detail", RouteMeta.build(RouteType.FRAGMENT, WifiDeviceDetailFragment.class, "/scenes/fragment/wifi_device_detail", "scenes", null, -1, Integer.MIN_VALUE));
  }
}
