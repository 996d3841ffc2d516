package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The route root of group "scene", as ARouter's compiler writes it for a module: the group's name and its class. */
public class ARouter$$Root$$scene implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("scene", ARouter$$Group$$scene.class);
  }
}
