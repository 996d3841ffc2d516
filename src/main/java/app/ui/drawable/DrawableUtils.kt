/*
 * Builds view backgrounds from flat lists of shape attributes: one list for the normal look and
 * one for each of six view states. createShape turns one list into a GradientDrawable, or returns
 * null when every value is zero. Each time it builds a drawable, it adds one to a shared IntRef
 * counter. setStateBackground calls createShape seven times with the same IntRef. It then uses the
 * final count to decide whether to leave the background alone, set the lone normal shape directly,
 * or assemble a StateListDrawable.
 */
package app.ui.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

import app.ui.util.DensityUtils

/**
 * Uses an exact comparison, because zero here means the attribute was not set. A tiny non-zero
 * value such as 0.001 still counts as set.
 */
fun isZeroFloat(value: Float): Boolean = value == 0F
fun isZeroInt(value: Int): Boolean = value == 0
/**
 * Converts a dp length to pixels through this view's context, and turns the result into a Float
 * for the GradientDrawable setters that take floats.
 */
fun View.dpToPx(dp: Float): Float = DensityUtils.dp2px(this.context, dp).toFloat()

// 画单个drawable
fun View.createShape(
    dummyCountRef: IntRef,
    radius: Float,
    topLeftRadius: Float,
    bottomLeftRadius: Float,
    bottomRightRadius: Float,
    topRightRadius: Float,
    solidColor: Int,
    strokeColor: Int,
    strokeWidth: Float,
    dashWidth: Float,
    dashGap: Float,
    gradientOrientation: Int,
    gradientShape: Int,
    gradientStartColor: Int,
    gradientCenterColor: Int,
    gradientEndColor: Int,
    gradientCenterX: Float,
    gradientCenterY: Float,
    gradientRadius: Float
): Drawable? {
    // Returns null only when all eighteen style values are zero, so a state with nothing set adds
    // no drawable and leaves the counter untouched. Because zero also means unset, a fully
    // transparent colour (0) or a zero offset cannot be asked for on its own.
    if (isZeroFloat(radius) && isZeroFloat(topLeftRadius) && isZeroFloat(bottomLeftRadius) &&
        isZeroFloat(bottomRightRadius) && isZeroFloat(topRightRadius) && isZeroInt(solidColor) &&
        isZeroInt(strokeColor) && isZeroFloat(strokeWidth) && isZeroFloat(dashWidth) &&
        isZeroFloat(dashGap) && isZeroInt(gradientOrientation) &&
        isZeroInt(gradientShape) && isZeroInt(gradientStartColor) && isZeroInt(gradientCenterColor) &&
        isZeroInt(gradientEndColor) && isZeroFloat(gradientCenterX) && isZeroFloat(gradientCenterY) &&
        isZeroFloat(gradientRadius)
    ) {
        return null
    } else {
        // Makes a new GradientDrawable on each call, so no two states share an instance and
        // changing one state's shape leaves the others as they were.
        val gd = GradientDrawable()
        // GradientDrawable wants eight values, an x and y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left, which differs from the parameter order.
        // A non-zero radius overrides every corner: radius 8 gives eight copies of dpToPx(8).
        // Radius 0 with topLeftRadius 4 and the other corners 0 rounds only the top-left corner.
        val cornerRadius = floatArrayOf(
            if (radius == 0F) dpToPx(topLeftRadius) else dpToPx(radius),
            if (radius == 0F) dpToPx(topLeftRadius) else dpToPx(radius),
            if (radius == 0F) dpToPx(topRightRadius) else dpToPx(radius),
            if (radius == 0F) dpToPx(topRightRadius) else dpToPx(radius),
            if (radius == 0F) dpToPx(bottomRightRadius) else dpToPx(radius),
            if (radius == 0F) dpToPx(bottomRightRadius) else dpToPx(radius),
            if (radius == 0F) dpToPx(bottomLeftRadius) else dpToPx(radius),
            if (radius == 0F) dpToPx(bottomLeftRadius) else dpToPx(radius)
        )

        gd.cornerRadii = cornerRadius
        // A solid colour takes precedence, so the gradient colours are ignored whenever solidColor
        // is non-zero. If neither a solid nor a gradient colour is set, this method gives the
        // shape no fill colour, only corners and stroke.
        if (solidColor != 0) {
            gd.setColor(solidColor)

        } else if (gradientStartColor != 0 || gradientCenterColor != 0 || gradientEndColor != 0
        ) {
            // Always passes three stops, so an unset stop stays in as 0, which is transparent.
            // Start red, center 0 and end blue therefore pass through transparent in the middle.
            gd.colors = intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)
            // gradientShape is passed straight to gradientType, so it must be one of
            // GradientDrawable's gradient type constants, where 0 is linear.
            gd.gradientType = gradientShape
            // Maps 0 to 7 onto the eight Orientation values in the order listed. Any other number,
            // including a negative one, falls back to TOP_BOTTOM, the same as 0.
            gd.orientation = when (gradientOrientation) {
                0 -> GradientDrawable.Orientation.TOP_BOTTOM
                1 -> GradientDrawable.Orientation.TR_BL
                2 -> GradientDrawable.Orientation.RIGHT_LEFT
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.BOTTOM_TOP
                5 -> GradientDrawable.Orientation.BL_TR
                6 -> GradientDrawable.Orientation.LEFT_RIGHT
                7 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
            // The center and radius only matter for the radial type, value 1. A center coordinate
            // of 0 becomes 0.5, the middle of the bounds, so (0, 0.3) becomes (0.5, 0.3).
            if (gradientShape == 1) {
                // 径向渐变
                gd.setGradientCenter(
                    if (gradientCenterX == 0F) 0.5F else gradientCenterX,
                    if (gradientCenterY == 0F) 0.5F else gradientCenterY
                )
                // The radius is given in dp and converted to pixels, unlike the fractional center
                // values above.
                gd.gradientRadius = dpToPx(gradientRadius)
            }
        }

        // Counts every drawable built, whatever its fill. The caller reads this total after all
        // seven calls to choose how the background is set.
        dummyCountRef.value++

        gd.setStroke(
            DensityUtils.dp2px(context, strokeWidth),
            strokeColor,
            dpToPx(dashWidth),
            dpToPx(dashGap)
        )
        // The stroke is applied even when its width and colour are zero. The dash width and gap
        // are converted from dp, the same as the corners.
        return gd
    }
}

// 根据条件画drawable
fun View.setStateBackground(
    // normal
    radius: Float,
    topLeftRadius: Float,
    bottomLeftRadius: Float,
    bottomRightRadius: Float,
    topRightRadius: Float,
    solidColor: Int,
    strokeColor: Int,
    strokeWidth: Float,
    dashWidth: Float,
    dashGap: Float,
    gradientOrientation: Int,
    gradientShape: Int,
    gradientStartColor: Int,
    gradientCenterColor: Int,
    gradientEndColor: Int,
    gradientCenterX: Float,
    gradientCenterY: Float,
    gradientRadius: Float,
    // checked
    attr_state_checked_radius: Float,
    attr_state_checked_topLeftRadius: Float,
    attr_state_checked_bottomLeftRadius: Float,
    attr_state_checked_bottomRightRadius: Float,
    attr_state_checked_topRightRadius: Float,
    attr_state_checked_solidColor: Int,
    attr_state_checked_strokeColor: Int,
    attr_state_checked_strokeWidth: Float,
    attr_state_checked_dashWidth: Float,
    attr_state_checked_dashGap: Float,
    attr_state_checked_gradientOrientation: Int,
    attr_state_checked_gradientShape: Int,
    attr_state_checked_gradientStartColor: Int,
    attr_state_checked_gradientCenterColor: Int,
    attr_state_checked_gradientEndColor: Int,
    attr_state_checked_gradientCenterX: Float,
    attr_state_checked_gradientCenterY: Float,
    attr_state_checked_gradientRadius: Float,
    // checkable
    attr_state_checkable_radius: Float,
    attr_state_checkable_topLeftRadius: Float,
    attr_state_checkable_bottomLeftRadius: Float,
    attr_state_checkable_bottomRightRadius: Float,
    attr_state_checkable_topRightRadius: Float,
    attr_state_checkable_solidColor: Int,
    attr_state_checkable_strokeColor: Int,
    attr_state_checkable_strokeWidth: Float,
    attr_state_checkable_dashWidth: Float,
    attr_state_checkable_dashGap: Float,
    attr_state_checkable_gradientOrientation: Int,
    attr_state_checkable_gradientShape: Int,
    attr_state_checkable_gradientStartColor: Int,
    attr_state_checkable_gradientCenterColor: Int,
    attr_state_checkable_gradientEndColor: Int,
    attr_state_checkable_gradientCenterX: Float,
    attr_state_checkable_gradientCenterY: Float,
    attr_state_checkable_gradientRadius: Float,
    // focused
    attr_state_focused_radius: Float,
    attr_state_focused_topLeftRadius: Float,
    attr_state_focused_bottomLeftRadius: Float,
    attr_state_focused_bottomRightRadius: Float,
    attr_state_focused_topRightRadius: Float,
    attr_state_focused_solidColor: Int,
    attr_state_focused_strokeColor: Int,
    attr_state_focused_strokeWidth: Float,
    attr_state_focused_dashWidth: Float,
    attr_state_focused_dashGap: Float,
    attr_state_focused_gradientOrientation: Int,
    attr_state_focused_gradientShape: Int,
    attr_state_focused_gradientStartColor: Int,
    attr_state_focused_gradientCenterColor: Int,
    attr_state_focused_gradientEndColor: Int,
    attr_state_focused_gradientCenterX: Float,
    attr_state_focused_gradientCenterY: Float,
    attr_state_focused_gradientRadius: Float,
    // pressed
    attr_state_pressed_radius: Float,
    attr_state_pressed_topLeftRadius: Float,
    attr_state_pressed_bottomLeftRadius: Float,
    attr_state_pressed_bottomRightRadius: Float,
    attr_state_pressed_topRightRadius: Float,
    attr_state_pressed_solidColor: Int,
    attr_state_pressed_strokeColor: Int,
    attr_state_pressed_strokeWidth: Float,
    attr_state_pressed_dashWidth: Float,
    attr_state_pressed_dashGap: Float,
    attr_state_pressed_gradientOrientation: Int,
    attr_state_pressed_gradientShape: Int,
    attr_state_pressed_gradientStartColor: Int,
    attr_state_pressed_gradientCenterColor: Int,
    attr_state_pressed_gradientEndColor: Int,
    attr_state_pressed_gradientCenterX: Float,
    attr_state_pressed_gradientCenterY: Float,
    attr_state_pressed_gradientRadius: Float,
    // selected
    attr_state_selected_radius: Float,
    attr_state_selected_topLeftRadius: Float,
    attr_state_selected_bottomLeftRadius: Float,
    attr_state_selected_bottomRightRadius: Float,
    attr_state_selected_topRightRadius: Float,
    attr_state_selected_solidColor: Int,
    attr_state_selected_strokeColor: Int,
    attr_state_selected_strokeWidth: Float,
    attr_state_selected_dashWidth: Float,
    attr_state_selected_dashGap: Float,
    attr_state_selected_gradientOrientation: Int,
    attr_state_selected_gradientShape: Int,
    attr_state_selected_gradientStartColor: Int,
    attr_state_selected_gradientCenterColor: Int,
    attr_state_selected_gradientEndColor: Int,
    attr_state_selected_gradientCenterX: Float,
    attr_state_selected_gradientCenterY: Float,
    attr_state_selected_gradientRadius: Float,
    // enabled
    attr_state_enabled_radius: Float,
    attr_state_enabled_topLeftRadius: Float,
    attr_state_enabled_bottomLeftRadius: Float,
    attr_state_enabled_bottomRightRadius: Float,
    attr_state_enabled_topRightRadius: Float,
    attr_state_enabled_solidColor: Int,
    attr_state_enabled_strokeColor: Int,
    attr_state_enabled_strokeWidth: Float,
    attr_state_enabled_dashWidth: Float,
    attr_state_enabled_dashGap: Float,
    attr_state_enabled_gradientOrientation: Int,
    attr_state_enabled_gradientShape: Int,
    attr_state_enabled_gradientStartColor: Int,
    attr_state_enabled_gradientCenterColor: Int,
    attr_state_enabled_gradientEndColor: Int,
    attr_state_enabled_gradientCenterX: Float,
    attr_state_enabled_gradientCenterY: Float,
    attr_state_enabled_gradientRadius: Float,
    normalDrawable: Drawable? = null,
    attr_state_checked_drawable: Drawable? = null,
    attr_state_checkable_drawable: Drawable? = null,
    attr_state_focused_drawable: Drawable? = null,
    attr_state_pressed_drawable: Drawable? = null,
    attr_state_selected_drawable: Drawable? = null,
    attr_state_enabled_drawable: Drawable? = null
) {
    // 生成drawable数量
    // 虚设一个count，类似指针，java参数传递问题
    val dummyCountRef = IntRef(0)
    // Builds one optional drawable for each of normal, checked, checkable, focused, pressed,
    // selected and enabled, all sharing one IntRef. After the seventh call, its value tells how
    // many of these had any attribute set.
    val normalDrawable = createShape(
        dummyCountRef,
        radius,
        topLeftRadius,
        bottomLeftRadius,
        bottomRightRadius,
        topRightRadius,
        solidColor,
        strokeColor,
        strokeWidth,
        dashWidth,
        dashGap,
        gradientOrientation,
        gradientShape,
        gradientStartColor,
        gradientCenterColor,
        gradientEndColor,
        gradientCenterX,
        gradientCenterY,
        gradientRadius
    )
    // checked
    val attr_state_checked_drawable = createShape(
        dummyCountRef,
        attr_state_checked_radius,
        attr_state_checked_topLeftRadius,
        attr_state_checked_bottomLeftRadius,
        attr_state_checked_bottomRightRadius,
        attr_state_checked_topRightRadius,
        attr_state_checked_solidColor,
        attr_state_checked_strokeColor,
        attr_state_checked_strokeWidth,
        attr_state_checked_dashWidth,
        attr_state_checked_dashGap,
        attr_state_checked_gradientOrientation,
        attr_state_checked_gradientShape,
        attr_state_checked_gradientStartColor,
        attr_state_checked_gradientCenterColor,
        attr_state_checked_gradientEndColor,
        attr_state_checked_gradientCenterX,
        attr_state_checked_gradientCenterY,
        attr_state_checked_gradientRadius
    )

    // checkable
    val attr_state_checkable_drawable = createShape(
        dummyCountRef,
        attr_state_checkable_radius,
        attr_state_checkable_topLeftRadius,
        attr_state_checkable_bottomLeftRadius,
        attr_state_checkable_bottomRightRadius,
        attr_state_checkable_topRightRadius,
        attr_state_checkable_solidColor,
        attr_state_checkable_strokeColor,
        attr_state_checkable_strokeWidth,
        attr_state_checkable_dashWidth,
        attr_state_checkable_dashGap,
        attr_state_checkable_gradientOrientation,
        attr_state_checkable_gradientShape,
        attr_state_checkable_gradientStartColor,
        attr_state_checkable_gradientCenterColor,
        attr_state_checkable_gradientEndColor,
        attr_state_checkable_gradientCenterX,
        attr_state_checkable_gradientCenterY,
        attr_state_checkable_gradientRadius
    )

    // focused
    val attr_state_focused_drawable = createShape(
        dummyCountRef,
        attr_state_focused_radius,
        attr_state_focused_topLeftRadius,
        attr_state_focused_bottomLeftRadius,
        attr_state_focused_bottomRightRadius,
        attr_state_focused_topRightRadius,
        attr_state_focused_solidColor,
        attr_state_focused_strokeColor,
        attr_state_focused_strokeWidth,
        attr_state_focused_dashWidth,
        attr_state_focused_dashGap,
        attr_state_focused_gradientOrientation,
        attr_state_focused_gradientShape,
        attr_state_focused_gradientStartColor,
        attr_state_focused_gradientCenterColor,
        attr_state_focused_gradientEndColor,
        attr_state_focused_gradientCenterX,
        attr_state_focused_gradientCenterY,
        attr_state_focused_gradientRadius
    )
    // pressed
    val attr_state_pressed_drawable = createShape(
        dummyCountRef,
        attr_state_pressed_radius,
        attr_state_pressed_topLeftRadius,
        attr_state_pressed_bottomLeftRadius,
        attr_state_pressed_bottomRightRadius,
        attr_state_pressed_topRightRadius,
        attr_state_pressed_solidColor,
        attr_state_pressed_strokeColor,
        attr_state_pressed_strokeWidth,
        attr_state_pressed_dashWidth,
        attr_state_pressed_dashGap,
        attr_state_pressed_gradientOrientation,
        attr_state_pressed_gradientShape,
        attr_state_pressed_gradientStartColor,
        attr_state_pressed_gradientCenterColor,
        attr_state_pressed_gradientEndColor,
        attr_state_pressed_gradientCenterX,
        attr_state_pressed_gradientCenterY,
        attr_state_pressed_gradientRadius
    )
    // selected
    val attr_state_selected_drawable = createShape(
        dummyCountRef,
        attr_state_selected_radius,
        attr_state_selected_topLeftRadius,
        attr_state_selected_bottomLeftRadius,
        attr_state_selected_bottomRightRadius,
        attr_state_selected_topRightRadius,
        attr_state_selected_solidColor,
        attr_state_selected_strokeColor,
        attr_state_selected_strokeWidth,
        attr_state_selected_dashWidth,
        attr_state_selected_dashGap,
        attr_state_selected_gradientOrientation,
        attr_state_selected_gradientShape,
        attr_state_selected_gradientStartColor,
        attr_state_selected_gradientCenterColor,
        attr_state_selected_gradientEndColor,
        attr_state_selected_gradientCenterX,
        attr_state_selected_gradientCenterY,
        attr_state_selected_gradientRadius
    )
    // enabled
    val attr_state_enabled_drawable = createShape(
        dummyCountRef,
        attr_state_enabled_radius,
        attr_state_enabled_topLeftRadius,
        attr_state_enabled_bottomLeftRadius,
        attr_state_enabled_bottomRightRadius,
        attr_state_enabled_topRightRadius,
        attr_state_enabled_solidColor,
        attr_state_enabled_strokeColor,
        attr_state_enabled_strokeWidth,
        attr_state_enabled_dashWidth,
        attr_state_enabled_dashGap,
        attr_state_enabled_gradientOrientation,
        attr_state_enabled_gradientShape,
        attr_state_enabled_gradientStartColor,
        attr_state_enabled_gradientCenterColor,
        attr_state_enabled_gradientEndColor,
        attr_state_enabled_gradientCenterX,
        attr_state_enabled_gradientCenterY,
        attr_state_enabled_gradientRadius
    )
    // The count alone does not show which states were set, so the branches below also check
    // normalDrawable.
    val drawableCount = dummyCountRef.value
    // A count of zero means nothing was configured, so the view keeps whatever background it
    // already had.
    if (drawableCount == 0) {
        // return early
        return
    } else if (drawableCount == 1 && normalDrawable != null) {
        // Only the normal shape exists, so it is set directly with no state list. A single shape
        // for another state, such as only a pressed style, goes to the else branch instead.
        this.background = normalDrawable
    } else {
        // 设置多个drawable
        val stateListDrawable = StateListDrawable()
        // StateListDrawable uses the first added entry whose states match the view, so this order
        // sets the priority: checked, then checkable, focused, pressed, selected and enabled. A
        // view that is both checked and pressed shows the checked shape, and one that is pressed
        // and enabled shows the pressed shape.
        if (attr_state_checked_drawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_checked),
                attr_state_checked_drawable
            )
        }

        if (attr_state_checkable_drawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_checkable),
                attr_state_checkable_drawable
            )
        }
        if (attr_state_focused_drawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_focused),
                attr_state_focused_drawable
            )
        }
        if (attr_state_pressed_drawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                attr_state_pressed_drawable
            )
        }
        if (attr_state_selected_drawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_selected),
                attr_state_selected_drawable
            )
        }
        if (attr_state_enabled_drawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_enabled),
                attr_state_enabled_drawable
            )
        }
        // This entry is added last as the fallback. In state matching, a 0 in the spec ends the
        // list, so {0} matches any state and is used only when none of the entries above match.
        if (normalDrawable != null) {
            stateListDrawable.addState(intArrayOf(0), normalDrawable)
        } else {
            // 本身就有背景
            // 如果原始控件就有背景，优先保留
            if (background != null) {
                // 维持原样
                stateListDrawable.addState(intArrayOf(0), background)
            }
        }
        // This assignment comes only after the existing background was read for the fallback
        // above. Doing it first would make that fallback the new state list itself.
        this.background = stateListDrawable

    }
}
