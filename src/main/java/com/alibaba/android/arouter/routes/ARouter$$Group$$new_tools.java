package com.alibaba.android.arouter.routes;

import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.audio.AudioFragment;
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment;
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify.NotifyAppFragment;
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify.NotifyCoverFragment;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The route group "new_tools", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$new_tools implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/new_tools/audio", RouteMeta.build(RouteType.FRAGMENT, AudioFragment.class, "/new_tools/audio", "new_tools", null, -1, Integer.MIN_VALUE));
    atlas.put("/new_tools/dust", RouteMeta.build(RouteType.FRAGMENT, DustFragment.class, "/new_tools/dust", "new_tools", null, -1, Integer.MIN_VALUE));
    atlas.put("/new_tools/notify/app", RouteMeta.build(RouteType.FRAGMENT, NotifyAppFragment.class, "/new_tools/notify/app", "new_tools", null, -1, Integer.MIN_VALUE));
    atlas.put("/new_tools/notify/content", RouteMeta.build(RouteType.FRAGMENT, NotifyContentFragment.class, "/new_tools/notify/content", "new_tools", null, -1, Integer.MIN_VALUE));
    atlas.put("/new_tools/notify/cover", RouteMeta.build(RouteType.FRAGMENT, NotifyCoverFragment.class, "/new_tools/notify/cover", "new_tools", null, -1, Integer.MIN_VALUE));
  }
}
