/*
 * Shows the host application's own launcher icon only when a looked-up parameter is empty or
 * equals one decoded constant; otherwise the view is removed from layout. All constructors funnel
 * into the three-argument one, which decides this once at construction.
 */
package app.appicon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.crypto.ParamHolder
import app.crypto.base64.Base64KeyDecoder
import com.google.android.material.imageview.ShapeableImageView

class AppIconImageView : ShapeableImageView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val marketName =
            ParamHolder.INITPS.lookup(Base64KeyDecoder.decode("8789srHq9eTIieI="))
        // An empty lookup result counts the same as a match, so the icon shows by default.
        if (marketName.isEmpty() || marketName == Base64KeyDecoder.decode("xYfeoq/trJW9")) {
            visibility = VISIBLE
            getAppIcon()?.let {
                setImageDrawable(it)
            }
        } else {
            // GONE rather than INVISIBLE, so the view takes no space in its parent.
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            val packageManager = context.packageManager
            // Any exception from the package lookup yields null, leaving the view visible but
            // without a drawable.
            val packageInfo = packageManager.getApplicationInfo(context.packageName, 0)
            packageInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
