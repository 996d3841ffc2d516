package com.vellafen.gallery.datebase

/** The gallery database's constants: its schema version, which GalleryDataBase's @Database names. */
object CN {
    const val version = 1
}
