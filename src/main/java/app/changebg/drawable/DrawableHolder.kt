package app.changebg.drawable

import android.graphics.drawable.Drawable

/** One picture put on the change-background editor's canvas (app.widget.NavigatorView). */
class DrawableHolder(val drawable: Drawable)
