/*
 * Pairs a permission-gated tab with an optional SDK entry for routing.
 */
package app.fragment.route

import app.router.PermissionGatedTab
import ads.config.model.SdkConfig

class RouteArgs(
    val service: PermissionGatedTab,
    val args: SdkConfig.SdkEntry?,
)
