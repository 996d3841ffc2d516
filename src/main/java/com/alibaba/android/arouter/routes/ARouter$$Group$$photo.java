package com.alibaba.android.arouter.routes;

import app.gallery.GalleryActivity;
import app.photo.PhotoPreviewActivity;
import app.photo.scan.ScanActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment;

import java.util.Map;

/** The route group "photo", as ARouter's compiler writes it from the @Route annotations of its built classes. */
public class ARouter$$Group$$photo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/photo/gallery", RouteMeta.build(RouteType.ACTIVITY, GalleryActivity.class, "/photo/gallery", "photo", null, -1, Integer.MIN_VALUE));
    atlas.put("/photo/picture", RouteMeta.build(RouteType.ACTIVITY, PhotoPreviewActivity.class, "/photo/picture", "photo", null, -1, Integer.MIN_VALUE));
    atlas.put("/photo/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/photo/scan", "photo", null, -1, Integer.MIN_VALUE));
    atlas.put("/photo/camera", RouteMeta.build(RouteType.FRAGMENT, CameraPreviewFragment.class, "/photo/camera", "photo", null, -1, Integer.MIN_VALUE));
    atlas.put("/photo/preview", RouteMeta.build(RouteType.ACTIVITY, app.photo.preview.PhotoPreviewActivity.class, "/photo/preview", "photo", null, -1, Integer.MIN_VALUE));
  }
}
