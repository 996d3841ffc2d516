package app.ui.support;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

/**
 * Toasts of the content screens: a short toast of the text (the type tells a network error from others but both
 * show the same way), or a custom view placed by gravity and offsets. One toast at a time: a new one cancels the
 * last.
 */
public final class ToastUtils {

    private static Toast current;

    private ToastUtils() {
    }

    public static void show(Context context, String text, DPToastType type) {
        if (context == null || text == null) {
            return;
        }
        cancel(context);
        current = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        current.show();
    }

    public static void showToast(Context context, String text, DPToastType type) {
        show(context, text, type);
    }

    /** Shows [view] as the toast, its first TextView set to [text]; [longDuration] keeps it longer. */
    public static void showCustomToast(Context context, View view, int gravity, int xOffset, int yOffset, String text,
                                       boolean longDuration, DPToastType type) {
        if (context == null || view == null) {
            return;
        }
        TextView textView = view instanceof TextView ? (TextView) view : findText(view);
        if (textView != null) {
            textView.setText(text);
        }
        cancel(context);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current = toast;
        toast.show();
    }

    public static void cancel(Context context) {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    private static TextView findText(View view) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = group.getChildAt(i) instanceof TextView ? (TextView) group.getChildAt(i)
                        : findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
