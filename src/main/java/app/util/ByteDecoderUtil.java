package app.util;

import app.binding.EventDispatcher;
import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class ByteDecoderUtil {
    protected ByteDecoderUtil() {
    }

    public static String appendAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendAndFinish(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendAndToString(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendDecoded(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendDecoded(byte[] p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecodedAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendDecodedAndBuild(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecodedAndText(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecodedToString(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecodedWith(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendLabeledInt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendLabeledString(byte[] p0, int p1, StringBuilder p2, String p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendLabeledValue(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendPair(byte[] p0, int p1, StringBuilder p2, String p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendShortLabeledInt(byte[] p0, int p1, StringBuilder p2, int p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendSizePart(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendSuffixAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendValue(StringBuilder p0, Object p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String appendWarningPart(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendWithInt(byte[] p0, int p1, StringBuilder p2, int p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendWithSuffix(StringBuilder p0, String p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String appendWithValue(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String applyAlpha(byte[] p0, int p1, Object p2, float p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static void applyColorSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.ForegroundColorSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static String applyFlag(byte[] p0, int p1, Object p2, boolean p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String applyFlags(byte[] p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static void applyStyleSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.StyleSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static String applyViewFlags(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String asString(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String buildDecoded(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static java.util.HashMap<String, Object> buildEventProps(byte[] p0, int p1, String p2) {
        java.util.HashMap<String, Object> props = new java.util.HashMap<>();
        props.put(HiddenStrings.token(p0, p1), p2);
        return props;
    }

    public static java.util.HashMap<String, Object> buildExposureProps(byte[] p0, int p1, String p2) {
        java.util.HashMap<String, Object> props = new java.util.HashMap<>();
        props.put(HiddenStrings.token(p0, p1), p2);
        return props;
    }

    public static String buildMessage(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String buildMismatchError(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String buildMismatchMessage(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String buildMismatchMessageAlt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static java.util.HashMap buildParams(byte[] p0, int p1, String p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }

    public static String buildSelection(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String buildString(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String buildUrl(StringBuilder p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static StringBuilder builderOf(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static android.view.View callForView(byte[] p0, int p1, Object p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }

    public static String callWithFlag(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String callWithInt(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String closeAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String combine(Object p0, Object p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String concatDecoded(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String concatWithTag(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static StringBuilder createBuilder(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static android.os.Bundle createBundle(byte[] p0, int p1, Object p2) {
        return HiddenStrings.bundle(HiddenStrings.token(p0, p1), p2);
    }

    public static String createEvent(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static java.util.HashMap createParams(byte[] p0, int p1, String p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }

    public static String decode(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String decode(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static StringBuilder decode(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text;
    }

    public static String decodeAndAppend(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeAppend(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeAppendTo(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeAppending(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeInto(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeString(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeToString(Object p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static android.view.View decodeView(byte[] p0, int p1, Object p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }

    public static StringBuilder decodeWith(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text;
    }

    public static String decodeWith(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeWithBuilder(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeWithBuilder(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeWithBuilderAlt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeWithSuffix(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static java.util.HashMap decodedParams(byte[] p0, int p1, Object p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }

    public static String dispatch(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String dispatchEvent(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String dispatchIn(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static boolean equalsDecoded(byte[] p0, int p1, boolean p2) {
        return HiddenStrings.truth(p2);
    }

    public static String finish(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String finishString(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String format(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text.toString();
    }

    public static String formatMessage(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String formatMismatch(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String formatMismatchDetail(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String formatMismatchWithTag(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static java.util.HashMap<String, Object> getEvent(byte[] p0, int p1, String p2) {
        java.util.HashMap<String, Object> props = new java.util.HashMap<>();
        props.put(HiddenStrings.token(p0, p1), p2);
        return props;
    }

    public static String getSetting(Object p0, long p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String getTimestamp(Object p0, long p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static android.view.View getWindowView(byte[] p0, int p1, Object p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }

    public static android.util.DisplayMetrics invokeEncoded(byte[] p0, int p1, android.content.res.Resources p2) {
        return HiddenStrings.metrics(p2);
    }

    public static android.view.View invokeForView(byte[] p0, int p1, Object p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }

    public static String invokeWithInt(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static boolean isValidPath(Object p0) {
        return HiddenStrings.truth(p0);
    }

    public static String joinDecoded(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String joinWithTag(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static java.util.HashMap mapOf(String p0, String p1, String p2, String p3) {
        return HiddenStrings.map(p0, p1, p2, p3);
    }

    public static boolean matches(byte[] p0, int p1, boolean p2) {
        return HiddenStrings.truth(p2);
    }

    public static StringBuilder newBuilder(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static android.os.Bundle newBundle(byte[] p0, int p1, Object p2) {
        return HiddenStrings.bundle(HiddenStrings.token(p0, p1), p2);
    }

    public static java.util.HashMap newMap(byte[] p0, int p1, Object p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }

    public static java.util.HashMap newParams(byte[] p0, int p1, String p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }

    public static String postEvent(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String readSummary(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String readTitle(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static android.util.DisplayMetrics resolveDisplayMetrics(byte[] p0, int p1, android.content.res.Resources p2) {
        return HiddenStrings.metrics(p2);
    }

    public static String sendEvent(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static void setColorSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.ForegroundColorSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static String setForeground(Object p0, android.text.SpannableString p1, Object p2, Object p3, Object p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static void setForegroundSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.ForegroundColorSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static String setStyle(Object p0, android.text.SpannableString p1, Object p2, Object p3, Object p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static void setStyleSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.StyleSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static String setVisibilityChecked(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static boolean toBooleanValue(byte[] p0, int p1, boolean p2) {
        return HiddenStrings.truth(p2);
    }

    public static String toStringWithSuffix(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String toStringWithTail(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String track(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        HiddenStrings.log(p3, text);
        return text.toString();
    }

    public static String trackEvent(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        HiddenStrings.log(p3, text);
        return text.toString();
    }

    public static String unit(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text.toString();
    }
}
