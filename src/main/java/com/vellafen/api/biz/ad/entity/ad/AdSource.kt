package com.vellafen.api.biz.ad.entity.ad

/** Where an ad request comes from; a new request is UNKNOWN until its caller says otherwise. */
enum class AdSource {
    UNKNOWN,
}
