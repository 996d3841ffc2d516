package app.widget.shape.builder

import android.graphics.drawable.GradientDrawable

/** The settings of a rounded background that CommonUserWalletView draws: its shape, fill colour and corner radius. */
class RoundRectShapeBuilder {
    var shape: Int = GradientDrawable.RECTANGLE
    var color: Int = 0
    var radius: Float = 0f
}
