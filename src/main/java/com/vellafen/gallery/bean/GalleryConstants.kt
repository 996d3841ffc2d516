package com.vellafen.gallery.bean

/** The gallery's shared constants. */
object GalleryConstants {

    /** The outcome of removing one media item, as the removers report it to their callbacks. */
    enum class RemoveStatus {
        REMOVED,
        REMOVE_SUCCESS,
        REJECT_BY_PERMISSION,
        NEED_PERMISSION,
        MEDIA_NOT_FOUND_IN_ROOM,
        REPLENISH
    }
}
