/*
 * Declares a router provider type that combines AdsWorker.VersionItem with ARouter's IProvider.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import app.base.lib.core.support.ads.AdsWorker

interface ToolInterceptor : AdsWorker.VersionItem, IProvider
