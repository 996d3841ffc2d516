package com.vellafen.module.bean

/** The media page that CyleLorActivity shows: pictures, videos or documents. */
enum class ChildFragment {
    IMG, VIDEO, DOCUMENT
}
