package app.image.cache

import camera.type.MagicType

/** One entry of the magic camera's home: its effect, icon, title and description. */
data class Descriptor(val type: MagicType, val icon: Int, val title: String, val desc: String)
