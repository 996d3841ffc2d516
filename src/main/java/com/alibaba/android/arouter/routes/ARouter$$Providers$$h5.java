package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.databinding.mapper3.H5PlayProvider;

/** The provider index of group "h5", as ARouter's compiler writes it: the service interface and its provider. */
public class ARouter$$Providers$$h5 implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("app.h5.H5DrawProvider", RouteMeta.build(RouteType.PROVIDER, H5PlayProvider.class, "/h5/play", "h5", null, -1, Integer.MIN_VALUE));
    providers.put("com.tz.gg.pipe.h5.H5Play", RouteMeta.build(RouteType.PROVIDER, H5PlayProvider.class, "/h5/play", "h5", null, -1, Integer.MIN_VALUE));
  }
}
