package app.base.lib.common.service.api

import com.alibaba.android.arouter.facade.template.IProvider

/** A service that the router hands out by its path (an ARouter provider). */
interface RoutedService : IProvider
