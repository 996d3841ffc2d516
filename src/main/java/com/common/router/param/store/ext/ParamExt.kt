package com.common.router.param.store.ext

import app.base.lib.common.service.store.RouteParamStore

/** Fetches a parameter registered in the route parameter pool. */
object ParamExt {
    @JvmStatic
    fun fetchParam(pool: RouteParamStore?, key: String): Any? = pool?.get(key)
}
