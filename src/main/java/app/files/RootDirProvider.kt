/*
 * A Logger singleton whose tag is read from the mutable rootDir field on each access, so assigning
 * rootDir changes the tag.
 */
package app.files

import app.log2.Logger

internal object RootDirProvider : Logger() {
    @JvmField
    var rootDir: String = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 250)
    override val tag: String get() = rootDir

    @JvmStatic
    val instance: RootDirProvider get() = this
}
