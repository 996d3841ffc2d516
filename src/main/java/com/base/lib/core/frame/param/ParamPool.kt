package com.base.lib.core.frame.param

import app.base.lib.common.service.store.RouteParamStore

/** The pool of the parameters that routed pages are opened with: the route parameter store. */
typealias ParamPool = RouteParamStore
