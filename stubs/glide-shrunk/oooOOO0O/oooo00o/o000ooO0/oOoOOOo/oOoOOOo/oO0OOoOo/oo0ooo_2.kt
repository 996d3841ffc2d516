// Stands in for Glide's RoundedCorners (com.bumptech.glide.load.resource.bitmap) under a second shrunk name that the
// gallery's bucket list imports.
package oooOOO0O.oooo00o.o000ooO0.oOoOOOo.oOoOOOo.oO0OOoOo

typealias oo0ooo_2 = com.bumptech.glide.load.resource.bitmap.RoundedCorners
