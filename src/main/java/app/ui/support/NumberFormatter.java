package app.ui.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

import solvevik.utils.SolveVikUtils;

/**
 * Text formats of the content screens: counts (ten thousand or more in units of ten thousand, 万), durations,
 * shortened text, and the app's name and version.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /** [count] as is below ten thousand, else in units of ten thousand with [decimals] decimals, e.g. 1.2万. */
    public static String format(long count, int decimals) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        BigDecimal value = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), decimals, RoundingMode.DOWN)
                .stripTrailingZeros();
        return value.toPlainString() + "万";
    }

    public static String formatCount(long count, int decimals) {
        return format(count, decimals);
    }

    /** [seconds] as mm:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long seconds) {
        long s = Math.max(0, seconds);
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, sec) : String.format("%02d:%02d", m, sec);
    }

    /** The first [max] characters of [text], then "...", when it is longer. */
    /** A time in seconds as its minutes and seconds, e.g. 125 as {2, 5}. */
    public static long[] splitTime(long seconds) {
        return new long[]{seconds / 60, seconds % 60};
    }

    public static String truncate(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }

    public static String ellipsize(String text, int max) {
        return truncate(text, max);
    }

    public static String getAppName() {
        Context context = SolveVikUtils.appContext;
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getAppVersion() {
        Context context = SolveVikUtils.appContext;
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Puts [text] on the clipboard as plain text. */
    public static void copyText(Context context, String text) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }
}
