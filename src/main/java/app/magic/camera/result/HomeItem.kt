package app.magic.camera.result

import androidx.fragment.app.Fragment

/** A page of the magic camera home's pager: one fragment a type tab (MagicPagerAdapter hands them out). */
typealias HomeItem = Fragment
