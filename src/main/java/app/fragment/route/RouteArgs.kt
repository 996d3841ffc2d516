package app.fragment.route

import app.main.services.core.base.tabs.PermissionGatedTab
import ads.config.model.SdkConfig

class RouteArgs(
    val service: PermissionGatedTab,
    val args: SdkConfig.SdkEntry?,
)
