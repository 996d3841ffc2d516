/*
 * Every instance is equal to every other and hashes to 0, so all instances act as one key for the
 * InputStream loader.
 */
package app.icon.glide.loader

internal class EmptyAppIconModel {

    override fun equals(o: Any?): Boolean {
        return o is EmptyAppIconModel &&
                null == null &&
                null == null
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "zp" + null + "::" + null
    }
}
