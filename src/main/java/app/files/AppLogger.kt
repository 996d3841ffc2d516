package app.files

import app.log2.Logger

/** The files helpers' logger. */
internal object AppLogger : Logger() {
    override val tag: String get() = RootDirProvider.rootDir
}
