/*
 * Accepts a file or directory only when its name ends in .xlog, case-sensitive.
 */
package app.log3

import java.io.File
import java.io.FileFilter

/**
 * 文件过滤器
 */
object XlogFileFilter : FileFilter{
    override fun accept(pathname: File): Boolean {
        var name: String = pathname.name
        return name.endsWith(".xlog")
    }

}
