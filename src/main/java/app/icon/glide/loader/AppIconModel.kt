/*
 * Describes which icon to load: p names an installed package and f an apk file, with f taking
 * priority in AppIconLoader.
 */
package app.icon.glide.loader

public class AppIconModel() {
    // package name of an installed app
    var p: String? = ""
    var a: Long? = null
    // path of an apk archive
    var f: String? = ""

    override fun toString(): String {
        return "AppIcon(p='$p', a=$a, f='$f')"
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppIconModel

        if (p != other.p) return false
        if (a != other.a) return false
        if (f != other.f) return false

        return true
    }

    /**
     * Hashes only p, which stays consistent with equals because equal models share p; a null p
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = p.hashCode()
        return result
    }
}
