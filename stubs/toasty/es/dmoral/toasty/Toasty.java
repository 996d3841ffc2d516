// Stands in for Toasty (es.dmoral.toasty), a toast library served only from JitPack: a working toast with an icon
// beside the text on a rounded background of the given colour, written from the app's calls.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
    private static final int WARNING_COLOR = Color.rgb(0xF5, 0x9E, 0x0B);
    private static final int ERROR_COLOR = Color.rgb(0xC6, 0x28, 0x28);
    /** The typeface of the toasts' text. */
    public static final Typeface typeface = Typeface.DEFAULT;

    private Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setTypeface(typeface);
        text.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        text.setPadding(pad, pad / 2, pad, pad / 2);
        if (withIcon && icon != null) {
            Drawable mutated = icon.mutate();
            mutated.setTint(textColor);
            text.setCompoundDrawablesWithIntrinsicBounds(mutated, null, null, null);
            text.setCompoundDrawablePadding(pad / 2);
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(pad * 2);
        background.setColor(shouldTint ? tintColor : Color.DKGRAY);
        text.setBackground(background);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(text);
        return toast;
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, null, WARNING_COLOR, Color.WHITE, duration, withIcon, true);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, null, ERROR_COLOR, Color.WHITE, duration, withIcon, true);
    }
}
