/*
 * Singleton function that returns a new empty Path on each call.
 */
package permission.dialog

import android.graphics.Path

internal object PathFactory : () -> Path {
    override fun invoke() : Path {
        return Path()
    }
}
