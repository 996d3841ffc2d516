package app.util.bytes2;

import app.binding.EventDispatcher;
import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class StringHelper {
    protected StringHelper() {
    }

    public static String append(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendAdId(Object p0, StringBuilder p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String appendAll(StringBuilder p0, Object p1, String p2, String p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static String appendAndBuild(StringBuilder p0, int p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String appendAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendAndFinish(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendAndLog(StringBuilder p0, Object p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String appendAndLog(Object p0, Object p1, String p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String appendAndLog(Object p0, int p1, String p2, int p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        HiddenStrings.log(p4, text);
        return text.toString();
    }

    public static String appendBracketed(StringBuilder p0, Object p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String appendCodeAndMsg(StringBuilder p0, int p1, String p2, String p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static String appendDecoded(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendDecoded(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecodedAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendDecodedInt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecodedNumber(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecodedSegment(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendDecodedString(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecodedWith(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecrypted(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendFailMessage(StringBuilder p0, int p1, String p2, String p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static String appendFields(StringBuilder p0, int p1, String p2, String p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static String appendIdAndLog(Object p0, StringBuilder p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String appendInt(byte[] p0, int p1, StringBuilder p2, int p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendIntAndLog(StringBuilder p0, Object p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String appendKeyed(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendLabelAndInt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendObject(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendPair(StringBuilder p0, String p1, String p2, String p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static String appendPair(StringBuilder p0, int p1, String p2, int p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static String appendSuffixAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendTextAndInt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendTo(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendToString(StringBuilder p0, int p1, String p2, String p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static String appendValue(StringBuilder p0, Object p1, char p2, String p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static String appendValue(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendWith(StringBuilder p0, Object p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String appendWithSuffix(StringBuilder p0, Object p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static void applyColorSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.ForegroundColorSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static String applyStyle(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static void applyStyleSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.StyleSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static android.view.View applyToView(byte[] p0, int p1, Object p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }

    public static String applyVisibility(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String applyVisibilityChecked(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String buildApiUrl(StringBuilder p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String buildDecoded(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String buildErrorCode(int p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String buildFailMessage(StringBuilder p0, int p1, String p2, String p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static StringBuilder buildLog(String p0, int p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text;
    }

    public static StringBuilder buildMessage(String p0, int p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text;
    }

    public static String buildMessage(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String buildMessageWithTag(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String buildMismatchDetail(byte[] p0, int p1, StringBuilder p2, Object p3) {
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

    public static String buildPath(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String buildString(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String buildStringFrom(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String buildTagMessage(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String buildTagMessageAlt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String buildUrl(StringBuilder p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String buildVideoSize(java.util.Map p0, String p1, Object p2, Object p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static String buildWith(StringBuilder p0, String p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String buildWithDecoded(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String buildWithDecoded(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static StringBuilder builder(String p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static StringBuilder builderOf(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static StringBuilder builderOf(String p0, Object p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text;
    }

    public static StringBuilder builderOf(String p0, int p1, String p2, int p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text;
    }

    public static String builderOfText(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static StringBuilder builderWithSuffix(Object p0, char p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text;
    }

    public static String changeVisibility(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String closeAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static java.util.Map collectCovers(java.util.Map p0, String p1, Object p2, Object p3, java.util.Map p4) {
        p0.putAll(HiddenStrings.map(p1, p2, p3));
        return p0;
    }

    public static String completeAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String completeBuilder(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String completeWith(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String concat(Object p0, Object p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String concat(String p0, Object p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static StringBuilder concat3(String p0, String p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text;
    }

    public static StringBuilder concat5(String p0, String p1, String p2, String p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text;
    }

    public static String concatAndLog(String p0, String p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static StringBuilder concatBuilder(String p0, int p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text;
    }

    public static String concatIntString(int p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static StringBuilder concatInts(String p0, int p1, String p2, int p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text;
    }

    public static String concatStringInt(String p0, int p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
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

    public static android.os.Bundle createBundle(byte[] p0, int p1, String p2) {
        return HiddenStrings.bundle(HiddenStrings.token(p0, p1), p2);
    }

    public static java.util.HashMap createMap(byte[] p0, int p1, String p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }

    public static java.util.HashMap createParams(byte[] p0, int p1, Object p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }

    public static String decode(String p0) {
        return HiddenStrings.token(String.valueOf(p0));
    }

    public static String decode(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String decode(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decode(Object p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static String decodeAndAppend(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeAndAppend(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeAppend(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeAppendAlt(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeBuilder(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeInto(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeInto(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeMessage(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeMessage2(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeMessageAlt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeQuery(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeStatement(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeString(Object p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static String decodeTag(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeTagAlt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeToString(Object p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static String decodeWith(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeWithBuilder(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeWithSuffix(byte[] p0, int p1, StringBuilder p2, String p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeWithTag(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static java.util.HashMap decodedMapOf(byte[] p0, int p1, Object p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }

    public static String decryptPath(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String describeMismatch(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String describeTag(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static android.util.DisplayMetrics displayMetrics(byte[] p0, int p1, android.content.res.Resources p2) {
        return HiddenStrings.metrics(p2);
    }

    public static android.util.DisplayMetrics displayMetricsOf(byte[] p0, int p1, android.content.res.Resources p2) {
        return HiddenStrings.metrics(p2);
    }

    public static String divideToString(Object p0, long p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static boolean equalsDecoded(byte[] p0, int p1, boolean p2) {
        return HiddenStrings.truth(p2);
    }

    public static java.util.HashMap eventParams(byte[] p0, int p1, Object p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }

    public static String extractValue(java.util.Map p0, String p1, Object p2, Object p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static String finishBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String finishBuilder(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String finishDecoded(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String finishDecoded(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String finishInt(StringBuilder p0, Object p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String finishString(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String finishString(StringBuilder p0, Object p1, char p2, char p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static String finishWith(StringBuilder p0, Object p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String finishWith(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String formatCount(Object p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String formatErrorCode(int p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String formatFields(StringBuilder p0, int p1, String p2, String p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static String formatLong(StringBuilder p0, long p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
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

    public static String formatMismatchAlt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String formatTagMessage(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String formatWithTag(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String fromJson(Object p0, Object p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static android.util.DisplayMetrics getDisplayMetrics(byte[] p0, int p1, android.content.res.Resources p2) {
        return HiddenStrings.metrics(p2);
    }

    public static String getVideoSize(java.util.HashMap p0, String p1, Object p2, Object p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static java.util.HashMap hashMapOf(String p0, String p1) {
        return HiddenStrings.map(p0, p1);
    }

    public static java.util.HashMap hashMapOf(String p0, String p1, String p2, String p3) {
        return HiddenStrings.map(p0, p1, p2, p3);
    }

    public static Object invokeMethod(byte[] p0, int p1, Object p2) {
        return HiddenStrings.adapterOf(p2);
    }

    public static boolean isTrue(byte[] p0, int p1, Object p2) {
        return HiddenStrings.truth(p2);
    }

    public static boolean isValid(Object p0) {
        return HiddenStrings.truth(p0);
    }

    public static String join(StringBuilder p0, Object p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String joinStrings(Object p0, Object p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static StringBuilder joinToBuilder(String p0, int p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text;
    }

    public static String joinWithSeparator(String p0, String p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String keyOf(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text.toString();
    }

    public static String keyWithType(Object p0, int p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String log(Object p0, Object p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String log(java.util.HashMap p0, StringBuilder p1, String p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static int logAndAdvance(Object p0, Object p1, String p2, Object p3, int p4, int p5) {
        HiddenStrings.log(p2, HiddenStrings.append(p0, p1));
        return p4 + p5;
    }

    public static String logConcat(String p0, String p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String logError(String p0, Object p1, String p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String logEvent(byte[] p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        HiddenStrings.log(p3, text);
        return text.toString();
    }

    public static String logFail(int p0, StringBuilder p1, String p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String logInfo(String p0, String p1, Object p2) {
        StringBuilder text = HiddenStrings.append(p0);
        HiddenStrings.log(p1, text);
        return text.toString();
    }

    public static int logItem(java.util.Map p0, StringBuilder p1, String p2, Object p3, int p4, int p5) {
        HiddenStrings.log(p2, HiddenStrings.append(p0, p1));
        return p4 + p5;
    }

    public static String logJoined(String p0, Object p1, Object p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String logMap(Object p0, StringBuilder p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static int logMapAndAdvance(java.util.Map p0, StringBuilder p1, Object p2, Object p3, int p4, int p5) {
        HiddenStrings.log(p2, HiddenStrings.append(p0, p1));
        return p4 + p5;
    }

    public static int logMapEntry(Object p0, StringBuilder p1, String p2, Object p3, int p4, int p5) {
        HiddenStrings.log(p2, HiddenStrings.append(p0, p1));
        return p4 + p5;
    }

    public static String logMessage(String p0, String p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String logTagged(String p0, String p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String logTaggedValue(String p0, String p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String logValue(String p0, String p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String logWithCode(int p0, StringBuilder p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String logWithDetail(String p0, String p1, Object p2) {
        StringBuilder text = HiddenStrings.append(p0);
        HiddenStrings.log(p1, text);
        return text.toString();
    }

    public static String logWithId(Object p0, StringBuilder p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static String logWithTag(Object p0, Object p1, Object p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static java.util.HashMap mapOf(String p0, String p1) {
        return HiddenStrings.map(p0, p1);
    }

    public static boolean matches(byte[] p0, int p1, boolean p2) {
        return HiddenStrings.truth(p2);
    }

    public static StringBuilder newBuilder(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static StringBuilder newBuilder(String p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text;
    }

    public static StringBuilder newBuilder(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text;
    }

    public static StringBuilder newBuilderWithInt(String p0, int p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text;
    }

    public static String newBuilderWithText(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static android.os.Bundle newBundle(byte[] p0, int p1, Object p2) {
        return HiddenStrings.bundle(HiddenStrings.token(p0, p1), p2);
    }

    public static String newCheckedBuilder(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static java.util.HashMap newHashMap(String p0, Object p1, String p2, String p3) {
        return HiddenStrings.map(p0, p1, p2, p3);
    }

    public static StringBuilder newLogBuilder(String p0, int p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text;
    }

    public static androidx.collection.ArrayMap<String, String> newParams(byte[] p0, int p1, String p2) {
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.putAll(HiddenStrings.map(HiddenStrings.token(p0, p1), p2));
        return params;
    }

    public static String newProperties(byte[] p0, int p1, String p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String postEvent(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String printWithId(Object p0, StringBuilder p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static java.util.HashMap putCoverList(Object p0, String p1, Object p2, Object p3, Object p4) {
        return HiddenStrings.map(p0, p1, p2, p3, p4);
    }

    public static String putEntries(java.util.Map p0, String p1, Object p2, Object p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static String putVideoDuration(Object p0, Object p1, String p2) {
        HiddenStrings.put(p1, p2, p0);
        return String.valueOf(p0);
    }

    public static String putVideoSize(Object p0, Object p1, String p2) {
        HiddenStrings.put(p1, p2, p0);
        return String.valueOf(p0);
    }

    public static String randomString(int p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String report(byte[] p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        HiddenStrings.log(p3, text);
        return text.toString();
    }

    public static String reportEvent(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        HiddenStrings.log(p3, text);
        return text.toString();
    }

    public static String resolveChannel(String p0, int p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String resolveVideoSize(java.util.Map p0, String p1, Object p2, Object p3, String p4) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static String scopeOf(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text.toString();
    }

    public static String sendEvent(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static void setColorSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.ForegroundColorSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static String setListVisibilityChecked(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static void setSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.StyleSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static void setStyleSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.StyleSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static String setVisibility(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String setVisibilityChecked(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static java.util.Map singleEntry(String p0, String p1) {
        return HiddenStrings.map(p0, p1);
    }

    public static String startActivity(Object p0, Object p1, Object p2) {
        android.content.Context c = (android.content.Context) p0;
        c.startActivity(new android.content.Intent(c, (Class<?>) p1).addFlags((Integer) p2));
        return null;
    }

    public static StringBuilder startBuilder(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static StringBuilder startBuilder(String p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text;
    }

    public static StringBuilder startBuilder(byte[] p0, int p1, android.widget.TextView p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text;
    }

    public static StringBuilder startMessage(String p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static StringBuilder textBuilder(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text;
    }

    public static String timestamp(Object p0, long p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String timestampOf(Object p0, long p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String toDecodedString(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String toSecondsString(Object p0, long p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String trackDecoded(byte[] p0, int p1, Object p2, Object p3) {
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

    public static boolean unboxBoolean(byte[] p0, int p1, Object p2) {
        return HiddenStrings.truth(p2);
    }

    public static String withApiHost(StringBuilder p0, String p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String xorDecode(Object p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static class Formatter {
        protected Formatter() {
        }

        public static String appendDecoded(byte[] p0, int p1, StringBuilder p2, Object p3) {
            StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
            return text.toString();
        }

        public static String applyVisibility(byte[] p0, int p1, Object p2, int p3) {
            HiddenStrings.applyFlag(p2, p3);
            return HiddenStrings.token(p0, p1);
        }
    }
}
