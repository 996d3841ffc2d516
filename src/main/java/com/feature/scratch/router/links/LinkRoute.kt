package com.feature.scratch.router.links

/**
 * The deep-link routes that open a scratch-card page: each route's value is the link path's first segment. The
 * first commit names none (the routes' values were hidden strings), so a link matches none of them.
 */
enum class LinkRoute(val value: String)
