/*
 * Static helpers that turn short runs of string building, map and list filling, logging, span
 * setting and view calls into one call each; the caller passes the pieces and gets back the
 * finished string, builder or object. Many helpers first pass a byte array and an int key to
 * StringDecoder.decode, Base64KeyDecoder.decryptBase64, LegacyStringDecoder.decode or
 * HiddenStrings.token, then use the string returned as text, as a dispatch name or as an argument
 * to an AdLogUtil call. The class holds no fields, and each method works only on its arguments and
 * the objects it calls, so calls need no set order. Builders, maps, lists and providers that a
 * caller passes are changed in place, and the caller sees those changes after the call.
 */
package app.util.bytes2.concat;

import app.ad.manager.loader.AdParam;
import app.binding.EventDispatcher;
import app.codec.legacy.text.LegacyStrings.LegacyStringDecoder;
import app.feed.api.callback.AdLogger;
import app.sdk.init.ServerTimeClock;
import app.feed.sdk.api.core.logging.Logger;
import app.feed.sdk.api.core.model.AdExtras;
import app.video.model.AdInfo;
import ads.model.AdRequestHelper;
import app.ui.header.binding.RootHeaderBinding;
import app.crypto.base64.Base64KeyDecoder;
import app.widget.wheel.adapter.IntRangeWheelAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media2.common.MediaItem;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.kwad.sdk.core.log.b;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import core.capture.surface.SurfaceEvent;
import core.capture.surface.render.HeaderRenderer;
import core.capture.surface.render.HeadlineNativeRenderView;
import core.capture.surface.render.SurfaceSpec;
import app.crypto.base64.StringDecoder;
import core.collection.ParamMap;
import core.dispatch.queue.DispatchEntry;
import core.events.listener.PayloadListener;
import core.media.session.MediaItemListener;
import core.media.session.PlatformAd;

import lib.check.util.AdLogUtil;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * The class has no fields and every member is static, so no instance is needed; Java still
 * supplies a public no-argument constructor.
 */
public class BuilderStringDecoder {

    /**
     * A null input appends the text "null", so the buffer is never left empty for null;
     * StringBuffer methods are synchronized, but the text matches what a StringBuilder would give.
     */
    public static StringBuffer newStringBufferFrom(String input) {
        return new StringBuffer().append(input);
    }

    public static StringBuffer newStringBufferPair(String first, String input) {
        return new StringBuffer().append(first).append(input);
    }

    public static void setImageDecoded(byte[] enc, int key, ImageView imageView, int visibility) {
        AdLogUtil.requireNonNullAlias(imageView, Base64KeyDecoder.decryptBase64(enc, key));
        imageView.setVisibility(visibility);
    }

    /**
     * An int on the left of a String makes + string concatenation, so 5 and "px" give "5px", and a
     * null input gives "5null".
     */
    public static String prefixInt(int value, String input) {
        return value + input;
    }

    /**
     * Starting empty and then appending means a null prefix becomes "null", where new
     * StringBuilder(prefix) would throw NullPointerException.
     */
    public static StringBuilder newStringBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * The value is turned into text with its toString, or "null" when it is null; "id=" and 42
     * give "id=42".
     */
    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * append(char) adds the character itself, whereas new StringBuilder(value) would pick the
     * int-capacity constructor and return an empty builder.
     */
    public static StringBuilder newCharBuilder(char value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newPairBuilder(String first, String input) {
        return new StringBuilder().append(first).append(input);
    }

    public static StringBuilder newTripleBuilder(String first, String input, String input2) {
        return new StringBuilder().append(first).append(input).append(input2);
    }

    /**
     * The id from AdRequestHelper.getRequestId is appended first and input after it, and the
     * caller's buf keeps both after the call.
     */
    public static String appendRequestId(StringBuilder buf, String input) {
        return buf.append(AdRequestHelper.getRequestId()).append(input).toString();
    }

    /**
     * The string Base64KeyDecoder.decryptBase64 returns for enc and key is appended first, then
     * input; the returned text includes anything buf already held.
     */
    public static String appendDecryptedWithString(byte[] enc, int key, StringBuilder buf, String input) {
        return buf.append(Base64KeyDecoder.decryptBase64(enc, key)).append(input).toString();
    }

    /**
     * These are the same steps as appendDecryptedWithString, but the first piece comes from
     * StringDecoder.decode for the same enc and key pair.
     */
    public static String appendDecodedWithString(byte[] enc, int key, StringBuilder buf, String input) {
        return buf.append(StringDecoder.decode(enc, key)).append(input).toString();
    }

    /**
     * Nothing is returned, so the caller reads the result from buf; value is appended as decimal
     * digits, so 7 becomes "7".
     */
    public static void appendDecodedInt(byte[] enc, int key, StringBuilder buf, int value) {
        buf.append(StringDecoder.decode(enc, key)).append(value);
    }

    public static String appendThreeStrings(StringBuilder buf, String first, String input, String input2) {
        return buf.append(first).append(input).append(input2).toString();
    }

    /**
     * These are the same three appends as appendThreeStrings, but no String is built and buf is
     * left to the caller.
     */
    public static void appendThreeNoReturn(StringBuilder buf, String first, String input, String input2) {
        buf.append(first).append(input).append(input2);
    }

    /**
     * prefix and value are ints and are appended as decimal text, not summed: 1, ":", 2, "s"
     * appends "1:2s".
     */
    public static void appendFourNoReturn(StringBuilder buf, int prefix, String suffix, int value, String input) {
        buf.append(prefix).append(suffix).append(value).append(input);
    }

    /**
     * The four strings are added in argument order; ArrayList accepts duplicates and nulls, so
     * both are kept as given.
     */
    public static void addFourStrings(ArrayList list, String first, String a, String b, String c) {
        list.add(first);
        list.add(a);
        list.add(b);
        list.add(c);
    }

    /**
     * The appended text is whatever UMLogUtils.makeUrl returns for url.
     */
    public static String appendUrl(String url, StringBuilder buf) {
        return buf.append(UMLogUtils.makeUrl(url)).toString();
    }

    /**
     * The surface passed in is the one stored in surfaces; the returned view is new, built from
     * widthSpec and heightSpec, and is not added to the list.
     */
    public static HeadlineNativeRenderView wrapSurface(List surfaces, HeadlineNativeRenderView surface, SurfaceSpec.Width widthSpec, SurfaceSpec.Height heightSpec) {
        surfaces.add(surface);
        return new HeadlineNativeRenderView(widthSpec, heightSpec);
    }

    public static String appendLongString(StringBuilder buf, long value, String input) {
        return buf.append(value).append(input).toString();
    }

    public static String appendIntString(StringBuilder buf, int value, String input) {
        buf.append(value);
        buf.append(input);
        return buf.toString();
    }

    /**
     * flag is appended as "true" or "false", and the whole buffer, including its earlier text,
     * becomes the message passed with tag and error to Logger.error.
     */
    public static void appendBoolError(StringBuilder buf, boolean flag, String tag, Throwable error) {
        buf.append(flag);
        Logger.error(tag, buf.toString(), error);
    }

    /**
     * delimiter is a char, so it lands as one character between input and tail: "a", ',', "b"
     * gives "a,b".
     */
    public static void appendChar(StringBuilder buf, String input, char delimiter, String tail) {
        buf.append(input);
        buf.append(delimiter);
        buf.append(tail);
    }

    /**
     * Integer.toHexString treats hex as unsigned and writes lowercase digits with no 0x prefix:
     * 255 gives "ff" and -1 gives "ffffffff".
     */
    public static void appendHexInt(int hex, StringBuilder buf, String tail) {
        buf.append(Integer.toHexString(hex));
        buf.append(tail);
    }

    /**
     * prefix + error uses the exception's toString, which is the class name followed by ": " and
     * the message when the message is not null.
     */
    public static void logErrorPlain(String prefix, Exception error, String tag) {
        Log.e(tag, prefix + error);
    }

    public static String concatStringBuffer(String prefix, String input) {
        return new StringBuffer().append(prefix).append(input).toString();
    }

    /**
     * data is cleared right after dispatch, so the same ParamMap can be refilled for the next
     * event; a dispatcher that kept the map instead of copying it would later find it empty.
     */
    public static void dispatchDecoded(byte[] enc, int key, EventDispatcher dispatcher, ParamMap data) {
        dispatcher.dispatch(StringDecoder.decode(enc, key), data);
        data.clear();
    }

    /**
     * The default is computed before optInt runs, so prefix must parse as a decimal int even when
     * input is present in json. "0" works, while "" or null throws NumberFormatException; the
     * parsed prefix is returned only when input is missing or cannot be converted.
     */
    public static int parseIntOpt(String prefix, JSONObject json, String input) {
        return json.optInt(input, new Integer(prefix).intValue());
    }

    /**
     * capacity only sizes the starting buffer and does not cap the text, and a negative capacity
     * throws NegativeArraySizeException; the ints go in as digits, so "x", 3, "y", 4 give "x3y4".
     */
    public static StringBuilder buildWithInts(int capacity, String prefix, int middle, String separator, int tail) {
        return new StringBuilder(capacity).append(prefix).append(middle).append(separator).append(tail);
    }

    /**
     * minIndex and maxIndex are handed unchanged to a new IntRangeWheelAdapter, which becomes the
     * wheel's adapter.
     */
    public static void setWheelAdapter(int minIndex, int maxIndex, WheelView wheel) {
        wheel.setAdapter(new IntRangeWheelAdapter(minIndex, maxIndex));
    }

    /**
     * The DERObjectIdentifier is built from the dotted oid string and stored under name; Hashtable
     * rejects null keys, so a null name throws NullPointerException, and a repeated name replaces
     * the earlier identifier.
     */
    public static void putOid(String oid, Hashtable table, String name) {
        table.put(name, new DERObjectIdentifier(oid));
    }

    /**
     * The identifier's toString gives its dotted form, which input follows.
     */
    public static String concatOid(DERObjectIdentifier oid, String input) {
        return oid + input;
    }

    public static void appendFourMixed(StringBuilder buf, int value, String separator, String input, String tail) {
        buf.append(value).append(separator).append(input).append(tail);
    }

    public static String appendDecryptedObject(byte[] enc, int key, StringBuilder buf, Object value) {
        return buf.append(Base64KeyDecoder.decryptBase64(enc, key)).append(value).toString();
    }

    public static String appendIntChar(StringBuilder buf, int value, char tail) {
        return buf.append(value).append(tail).toString();
    }

    /**
     * surface is added to surfaces and headerRenderer to columns; the returned HeaderRenderer is a
     * new instance, not the one that was added.
     */
    public static HeaderRenderer wrapList(List surfaces, HeadlineNativeRenderView surface, ArrayList columns, HeaderRenderer headerRenderer) {
        surfaces.add(surface);
        columns.add(headerRenderer);
        return new HeaderRenderer();
    }

    /**
     * The element count of seq is appended as decimal text after whatever buf already holds.
     */
    public static String sequenceSize(ASN1Sequence seq, StringBuilder buf) {
        buf.append(seq.size());
        return buf.toString();
    }

    public static String appendTwoStrings(StringBuilder buf, String first, String input) {
        buf.append(first);
        buf.append(input);
        return buf.toString();
    }

    /**
     * The result is a new mutable HashMap with one entry; HashMap allows a null key or value.
     */
    public static HashMap singletonMap(String key, String input) {
        HashMap h = new HashMap();
        h.put(key, input);
        return h;
    }

    /**
     * Arrays.copyOf cuts args down to count or pads them with nulls. With "%s-%s" and args
     * {"a","b","c"}, a count of 1 makes String.format throw MissingFormatArgumentException, while
     * a count of 3 gives "a-b" because extra arguments are ignored; a negative count throws
     * NegativeArraySizeException. The formatted text then goes with label to
     * AdLogUtil.requireNonNullAlias before it is returned.
     */
    public static String formatLocale(Object[] args, int count, Locale locale, String format, String label) {
        String result = String.format(locale, format, Arrays.copyOf(args, count));
        AdLogUtil.requireNonNullAlias(result, label);
        return result;
    }

    /**
     * input is stored under key in map, and a new, empty HashMap with initial capacity value is
     * returned, unrelated to map; a negative value throws IllegalArgumentException.
     */
    public static HashMap putMapPair(HashMap map, String key, HashMap input, int value) {
        map.put(key, input);
        return new HashMap(value);
    }

    /**
     * getPositionDescription reports the parser's position at the moment of the call, and input
     * follows it.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder buf, String input) {
        buf.append(parser.getPositionDescription()).append(input);
        return buf.toString();
    }

    /**
     * Three strings are joined in a builder sized by capacity; that size is only a starting
     * buffer, so longer text still fits.
     */
    public static String concat4(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static StringBuilder buildIntMiddle(String first, int middle, String input) {
        return new StringBuilder().append(first).append(middle).append(input);
    }

    /**
     * The ad is passed into its own MediaItemListener along with item, timeout and tag, and that
     * listener is then set on the ad.
     */
    public static void scheduleMedia(PlatformAd ad, MediaItem item, int timeout, int tag) {
        ad.setListener(new MediaItemListener(ad, item, timeout, tag));
    }

    /**
     * The runtime class name of params is appended, and a nested class shows with a $ separator; a
     * null params throws NullPointerException.
     */
    public static String appendParamClass(CipherParameters params, StringBuilder buf) {
        buf.append(params.getClass().getName());
        return buf.toString();
    }

    public static String exceptionToString(Exception error, StringBuilder buf) {
        return buf.append(error.toString()).toString();
    }

    public static void appendDecodedPair(byte[] enc, int key, StringBuilder buf, String input) {
        buf.append(StringDecoder.decode(enc, key)).append(input);
    }

    /**
     * String.valueOf writes a null value as "null", the same text append would give, and the full
     * buffer is then passed to Logger.error.
     */
    public static void logErrorStringValue(String value, StringBuilder buf, String tag, Throwable error) {
        buf.append(String.valueOf(value));
        Logger.error(tag, buf.toString(), error);
    }

    public static String buildFourStrings(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Both chars are appended as characters, not as numeric codes: "v", '1', '2' give "v12".
     */
    public static String appendTwoChars(StringBuilder buf, String prefix, char delimiter, char tail) {
        buf.append(prefix);
        buf.append(delimiter);
        buf.append(tail);
        return buf.toString();
    }

    public static String concatException(String base, IOException error) {
        return base + error;
    }

    public static void logInfoConcat(String prefix, String input, String tag) {
        Log.i(tag, prefix + input);
    }

    /**
     * size counts back from the end: a size of 1 returns the last element, and with five elements
     * a size of 2 returns index 3. A size of 0, or one larger than list.size(), throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int size) {
        return list.get(list.size() - size);
    }

    public static String getExceptionLabel(RecyclerView recyclerView, StringBuilder buf) {
        // RecyclerView's exceptionLabel() is not public; this is its text.
        buf.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        // The appended text starts with a space, and a missing adapter or layout manager shows as
        // "null".
        return buf.toString();
    }

    /**
     * value is in radians; input scales the sine and offset shifts it, so π/2, 3 and 1 give 4.0.
     */
    public static double sinScaled(double value, double input, double offset) {
        return input * Math.sin(value) + offset;
    }

    public static String concatIntTail(String prefix, int value) {
        return prefix + value;
    }

    /**
     * innerList goes into outer under key and innerMap goes into sink; the returned HashMap is new
     * and empty and is neither of the maps passed in.
     */
    public static HashMap putNestedList(HashMap outer, String key, List innerList, ArrayList sink, HashMap innerMap) {
        outer.put(key, innerList);
        sink.add(innerMap);
        return new HashMap();
    }

    /**
     * list is stored under key in map, then a new two-element list [first, second] is returned,
     * separate from list.
     */
    public static ArrayList putListAndCreatePair(HashMap map, String key, ArrayList list, String first, String second) {
        map.put(key, list);
        ArrayList pair = new ArrayList<>();
        pair.add(first);
        pair.add(second);
        return pair;
    }

    /**
     * Only value is lowercased, using the default locale; input is compared as given, so ("Hello",
     * "He") gives false and input must already be lowercase. Under a Turkish default locale, "I"
     * lowercases to a dotless i, which changes what matches.
     */
    public static boolean containsLower(String value, String input) {
        return value.toLowerCase(Locale.getDefault()).contains(input);
    }

    /**
     * start and end are character offsets, with end exclusive, and out-of-range or reversed
     * offsets make setSpan throw IndexOutOfBoundsException; style is a Typeface style value such
     * as bold.
     */
    public static void setStyleSpan(int style, SpannableString span, int start, int end, int flags) {
        span.setSpan(new StyleSpan(style), start, end, flags);
    }

    public static String buildIntSuffix(int capacity, String prefix, int input) {
        return new StringBuilder(capacity).append(prefix).append(input).toString();
    }

    /**
     * The returned Bundle is new and empty; enc and key only affect the string passed with label
     * to AdLogUtil.checkValid.
     */
    public static Bundle newDecodedBundle(byte[] enc, int key, String label) {
        AdLogUtil.checkValid(label, Base64KeyDecoder.decryptBase64(enc, key));
        return new Bundle();
    }

    public static String appendDecoded(byte[] enc, int key, StringBuilder buf) {
        buf.append(StringDecoder.decode(enc, key));
        return buf.toString();
    }

    /**
     * The resources' DisplayMetrics are returned once the AdLogUtil call has returned normally.
     */
    public static DisplayMetrics getDecodedMetrics(byte[] enc, int key, Resources resources) {
        AdLogUtil.requireNonNullAlias(resources, Base64KeyDecoder.decryptBase64(enc, key));
        return resources.getDisplayMetrics();
    }

    public static StringBuilder buildLongPair(String prefix, long value, String input) {
        return new StringBuilder().append(prefix).append(value).append(input);
    }

    public static void setDecodedVisibility(byte[] enc, int key, RecyclerView recyclerView, int visibility) {
        AdLogUtil.requireNonNullAlias(recyclerView, StringDecoder.decode(enc, key));
        recyclerView.setVisibility(visibility);
    }

    /**
     * The offsets follow the same rules as in setStyleSpan; color is an ARGB int.
     */
    public static void setForegroundSpan(int color, SpannableString span, int begin, int end, int flags) {
        span.setSpan(new ForegroundColorSpan(color), begin, end, flags);
    }

    /**
     * This is plain int addition, so it wraps on overflow: Integer.MAX_VALUE, 1, 0 and 0 give
     * Integer.MIN_VALUE.
     */
    public static int sumFour(int a, int b, int first, int marker) {
        return a + b + first + marker;
    }

    /**
     * Nothing is decoded here: input and then the char value are appended, and the whole buffer is
     * returned.
     */
    public static String appendDecodedChar(StringBuilder buf, String input, char value) {
        buf.append(input).append(value);
        return buf.toString();
    }

    /**
     * A new RootHeaderBinding.Builder is returned with only value set.
     */
    public static RootHeaderBinding.Builder newBuilderWithValue(int value) {
        RootHeaderBinding.Builder builder = new RootHeaderBinding.Builder();
        builder.setValue(value);
        return builder;
    }

    public static StringBuilder newFourBuilder(String first, String input, String label, String tag, String error) {
        return new StringBuilder().append(first).append(input).append(label).append(tag).append(error);
    }

    public static String concatPair(String first, String input) {
        return first + input;
    }

    /**
     * Concatenation runs left to right from the String prefix, so the ints become text instead of
     * being added: "a", 1, "b", 2, "c" gives "a1b2c".
     */
    public static String concatMixedFive(String prefix, int first, String input, int label, String tag) {
        return prefix + first + input + label + tag;
    }

    /**
     * The ints are joined as text, not summed, because prefix is a String: "x", 1, "y", 2 gives
     * "x1y2".
     */
    public static String concat4Mixed(String prefix, int first, String second, int end) {
        return prefix + first + second + end;
    }

    /**
     * getClass reports the runtime class, so a subclass instance shows the subclass name, and an
     * int array shows as "[I".
     */
    public static String appendClassAndString(Object value, StringBuilder buf, String tail) {
        buf.append(value.getClass().getName());
        buf.append(tail);
        return buf.toString();
    }

    public static String concatError(String prefix, Exception error) {
        return prefix + error;
    }

    /**
     * A relative name is resolved against the process working directory, and a directory counts as
     * existing just like a file.
     */
    public static boolean fileExists(String name) {
        return new File(name).exists();
    }

    public static String concat3(String first, String a, String b) {
        return first + a + b;
    }

    /**
     * The ad's video duration is stored under input and replaces any earlier value under that key.
     */
    public static void putVideoDuration(AdInfo ad, HashMap sink, String input) {
        sink.put(input, ad.getVideoDuration());
    }

    public static String buildLongSuffix(int capacity, String prefix, long value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * flag ends the message as "true" or "false".
     */
    public static void logDebugBool(String prefix, boolean flag, String tag) {
        b.a(tag, prefix + flag);
    }

    /**
     * The Intent names target inside the context's package; when context is not an Activity,
     * Android requires FLAG_ACTIVITY_NEW_TASK in flags, or startActivity throws.
     */
    public static void startActivityWithFlags(Context context, Class target, int flags) {
        Intent intent = new Intent(context, target);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    public static RecyclerView.Adapter getDecodedAdapter(byte[] enc, int key, RecyclerView recyclerView) {
        AdLogUtil.requireNonNullAlias(recyclerView, StringDecoder.decode(enc, key));
        return recyclerView.getAdapter();
    }

    /**
     * Both adapter getters return the current adapter after the AdLogUtil call; they differ only
     * in which decoder produces the string passed with the view.
     */
    public static RecyclerView.Adapter getDecryptedAdapter(byte[] enc, int key, RecyclerView recyclerView) {
        AdLogUtil.requireNonNullAlias(recyclerView, Base64KeyDecoder.decryptBase64(enc, key));
        return recyclerView.getAdapter();
    }

    /**
     * If first equals label, the second put replaces the first value and the map ends up with one
     * entry.
     */
    public static HashMap singletonMapPair(String first, String input, String label, String tag) {
        HashMap h = new HashMap();
        h.put(first, input);
        h.put(label, tag);
        return h;
    }

    /**
     * The number is appended in the form AdRequestHelper.formatInt returns, then the buffer goes
     * to Logger.error.
     */
    public static void logErrorIntValue(int value, StringBuilder buf, String tag, Throwable error) {
        buf.append(AdRequestHelper.formatInt(value));
        Logger.error(tag, buf.toString(), error);
    }

    /**
     * input is stored under tag and the ad's display width under label, so if the two keys are
     * equal only the width remains; the video duration is returned rather than stored.
     */
    public static Long putAdPair(HashMap map, String tag, String input, AdInfo ad, String label) {
        map.put(tag, input);
        map.put(label, ad.getDisplayWidth());
        return ad.getVideoDuration();
    }

    /**
     * The provider key is the whole buffer after the identifier's dotted form is appended, so text
     * already in buf becomes a prefix of the key, and value is stored under it.
     */
    public static void appendIdentifierProvider(StringBuilder buf, DERObjectIdentifier oid, BouncyCastleProvider provider, String value) {
        buf.append(oid);
        provider.put(buf.toString(), value);
    }

    public static StringBuilder buildFourMixed(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static void logWarnBuilder(int capacity, String prefix, int input, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(prefix).append(input).toString());
    }

    public static StringBuilder newCharSuffixBuilder(String first, char suffix) {
        return new StringBuilder().append(first).append(suffix);
    }

    /**
     * The listener receives the payload at once, on the calling thread, before this method
     * returns.
     */
    public static void putEventListener(String tag, PayloadListener listener) {
        listener.onEvent(new SurfaceEvent.Payload(tag));
    }

    /**
     * The map's contents are logged through its toString, and then base + delta is returned, which
     * wraps on int overflow.
     */
    public static int sumWithMap(Map sink, StringBuilder buf, String tag, Throwable error, int base, int delta) {
        buf.append(sink.toString());
        Logger.error(tag, buf.toString(), error);
        return base + delta;
    }

    public static String concatMixedFour(int capacity, String prefix, int first, String input, int label) {
        return new StringBuilder(capacity).append(prefix).append(first).append(input).append(label).toString();
    }

    public static String buildIntMixedString(int capacity, String prefix, int value, String input, String tail) {
        return new StringBuilder(capacity).append(prefix).append(value).append(input).append(tail).toString();
    }

    /**
     * first + middle + input joins the parts as text: "n=", 5, ";" gives "n=5;".
     */
    public static String concatMid(String first, int middle, String input) {
        return first + middle + input;
    }

    public static void logErrorConcat(String prefix, Throwable error, String tag) {
        Log.e(tag, prefix + error);
    }

    /**
     * HashMap.toString lists entries in hash order, not insertion order.
     */
    public static void putMapError(HashMap sink, StringBuilder buf, String tag, Throwable error) {
        buf.append(sink.toString());
        Logger.error(tag, buf.toString(), error);
    }

    public static void logInfoTripleConcat(String first, String input, String label) {
        b.a(label, first + input);
    }

    /**
     * The pairs go in as (label, value), (id, marker), (namespace, info) and (suffix, extra), with
     * the ints boxed to Integer; a repeated key keeps the later value.
     */
    public static void putIntFour(int value, HashMap sink, String label, int marker, String id, int info, String namespace, int extra, String suffix) {
        sink.put(label, value);
        sink.put(id, marker);
        sink.put(namespace, info);
        sink.put(suffix, extra);
    }

    /**
     * The map is cleared right after dispatch, as in dispatchDecoded, but the dispatch name comes
     * from Base64KeyDecoder.decryptBase64.
     */
    public static void dispatchDecryptedOptions(byte[] enc, int key, EventDispatcher dispatcher, ParamMap data) {
        dispatcher.dispatch(Base64KeyDecoder.decryptBase64(enc, key), data);
        data.clear();
    }

    public static void logInfoAppend(StringBuilder buf, String input, String tag) {
        buf.append(input);
        Log.i(tag, buf.toString());
    }

    public static String appendDecodedObject(byte[] enc, int key, StringBuilder buf, Object value) {
        return buf.append(StringDecoder.decode(enc, key)).append(value).toString();
    }

    /**
     * String.valueOf turns a null input into "null", so null counts as length 4: (null, 1) gives 5
     * and ("abc", 2) gives 5.
     */
    public static int lengthPlus(String input, int marker) {
        return String.valueOf(input).length() + marker;
    }

    /**
     * A File shows as its path, because File.toString returns getPath.
     */
    public static String concatFile(String first, File file, String input) {
        return first + file + input;
    }

    public static String concatFilePath(String first, File file) {
        return first + file;
    }

    /**
     * amount is shifted by a, scaled by b, then moved by offset: 5, 2, 3 and 1 give 10.0.
     */
    public static float lerpFloat(float amount, float a, float b, float offset) {
        return (amount - a) * b + offset;
    }

    /**
     * The returned ParamMap is new and empty; the string from StringDecoder.decode only goes with
     * tag to AdLogUtil.checkValid.
     */
    public static ParamMap newOptionsFor(byte[] enc, int key, String tag) {
        AdLogUtil.checkValid(tag, StringDecoder.decode(enc, key));
        return new ParamMap<>();
    }

    public static void logInfoThreeConcat(String first, String input, String label) {
        AdLogger.logInfo(label, first + input);
    }

    /**
     * A null label throws NullPointerException, and the sum and product wrap on int overflow, so
     * the result may be negative.
     */
    public static int hashMix(String label, int input, int value) {
        return (label.hashCode() + input) * value;
    }

    /**
     * The four strings are only appended to buf in order; no log call is made here.
     */
    public static void logInfoPair(StringBuilder buf, String first, String input, String label, String tail) {
        buf.append(first);
        buf.append(input);
        buf.append(label);
        buf.append(tail);
    }

    public static String appendFourMixedTail(StringBuilder buf, int value, String input, String label) {
        buf.append(value).append(input).append(label);
        return buf.toString();
    }

    /**
     * The Boolean is unboxed on return, so a null value that gets past the AdLogUtil call throws
     * NullPointerException here.
     */
    public static boolean checkBoolean(byte[] enc, int key, Boolean value) {
        AdLogUtil.requireNonNullAlias(value, Base64KeyDecoder.decryptBase64(enc, key));
        return value;
    }

    public static StringBuilder buildMixedFive(String first, int value, String input, int label, String tag) {
        return new StringBuilder().append(first).append(value).append(input).append(label).append(tag);
    }

    public static void logDebugConcat(String prefix, int input, String tag) {
        Log.d(tag, prefix + input);
    }

    public static String buildLongMiddle(int capacity, String prefix, long value, String input) {
        return new StringBuilder(capacity).append(prefix).append(value).append(input).toString();
    }

    /**
     * The two ints are appended as digits around input, and buf still holds the text after the log
     * call.
     */
    public static void logInfoMixed(StringBuilder buf, int value, String input, int label, String tag) {
        buf.append(value);
        buf.append(input);
        buf.append(label);
        Log.i(tag, buf.toString());
    }

    /**
     * A null Uri gives "null"; otherwise the Uri's string form follows first.
     */
    public static String concatUri(String first, Uri input) {
        return first + input;
    }

    public static String concatTwoStringBuffer(String first, String a, String b) {
        return new StringBuffer().append(first).append(a).append(b).toString();
    }

    public static void appendLongTail(StringBuilder buf, String input, long value, String tail) {
        buf.append(input);
        buf.append(value);
        buf.append(tail);
    }

    /**
     * suffix is added as a character, so "a" and 'b' give "ab".
     */
    public static String concatChar(String prefix, char suffix) {
        return prefix + suffix;
    }

    /**
     * The multiplication happens before the additions, so 3, 4, 5 and 6 give 23; overflow wraps.
     */
    public static int mulAdd(int value, int factor, int delta, int tail) {
        return value * factor + delta + tail;
    }

    public static void logWarnLong(StringBuilder buf, long value, String tag) {
        buf.append(value);
        Log.w(tag, buf.toString());
    }

    public static void logInfoIntTag(StringBuilder buf, int value, String tag) {
        buf.append(value);
        Log.i(tag, buf.toString());
    }

    public static void appendDecryptedString(byte[] enc, int key, StringBuilder buf, String input) {
        buf.append(Base64KeyDecoder.decryptBase64(enc, key)).append(input);
    }

    /**
     * Both id helpers append adParam's id; this one sends the text to AdLogger.logDebug, and
     * logInfoWithTag sends it to AdLogger.logInfo.
     */
    public static void logInfoWithId(AdParam adParam, StringBuilder buf, String tag) {
        buf.append(adParam.getId());
        AdLogger.logDebug(tag, buf.toString());
    }

    public static String appendDecryptedOnly(byte[] enc, int key, StringBuilder buf) {
        return buf.append(Base64KeyDecoder.decryptBase64(enc, key)).toString();
    }

    /**
     * The clock's current time is divided by divisor and the quotient turned into text; with
     * integral time, 12345 and 1000 give "12", and a zero divisor throws ArithmeticException.
     */
    public static String formatTimeRatio(ServerTimeClock clock, long divisor) {
        return String.valueOf(clock.getCurrentTime() / divisor);
    }

    public static void logInfoWithTag(AdParam adParam, StringBuilder buf, String tag) {
        buf.append(adParam.getId());
        AdLogger.logInfo(tag, buf.toString());
    }

    /**
     * The joined text goes to AdLogger.logError, not to an info log.
     */
    public static void logInfoTripleAlt(String first, String input, String label) {
        AdLogger.logError(label, first + input);
    }

    public static String concatHolder(String first, DispatchEntry holder, String input) {
        return first + holder + input;
    }

    public static void appendDecryptedInt(byte[] enc, int key, StringBuilder buf, int value) {
        buf.append(Base64KeyDecoder.decryptBase64(enc, key)).append(value);
    }

    public static StringBuilder buildLongTail(int capacity, String prefix, long value, String tail) {
        return new StringBuilder(capacity).append(prefix).append(value).append(tail);
    }

    /**
     * new StringBuilder(seed) throws NullPointerException for a null seed, unlike append, which
     * writes "null"; the buffer starts with seed's length plus 16 spare characters.
     */
    public static StringBuilder newSeededBuilder(String seed, String input) {
        return new StringBuilder(seed).append(input);
    }

    /**
     * Both pairs are stored on the provider, and a new, empty StringBuilder unrelated to them is
     * returned.
     */
    public static StringBuilder putProviderPair(BouncyCastleProvider provider, String id, String input, String label, String tag) {
        provider.put(id, input);
        provider.put(label, tag);
        return new StringBuilder();
    }

    public static void setDecodedLinearVisibility(byte[] enc, int key, LinearLayout layout, int visibility) {
        AdLogUtil.requireNonNullAlias(layout, Base64KeyDecoder.decryptBase64(enc, key));
        layout.setVisibility(visibility);
    }

    /**
     * Both layout helpers set visibility after the AdLogUtil call and differ only in the decoder
     * that produces the string passed with the layout.
     */
    public static void setDecodedLayoutVisibility(byte[] enc, int key, LinearLayout layout, int visibility) {
        AdLogUtil.requireNonNullAlias(layout, StringDecoder.decode(enc, key));
        layout.setVisibility(visibility);
    }

    /**
     * A new, empty StringBuilder is returned; textView and the decoded string are only passed to
     * AdLogUtil.
     */
    public static StringBuilder newDecodedBuilder(byte[] enc, int key, TextView textView) {
        AdLogUtil.requireNonNullAlias(textView, StringDecoder.decode(enc, key));
        return new StringBuilder();
    }

    public static StringBuilder newDecryptedBuilder(byte[] enc, int key, TextView textView) {
        AdLogUtil.requireNonNullAlias(textView, Base64KeyDecoder.decryptBase64(enc, key));
        return new StringBuilder();
    }

    public static String appendClassName(Object value, StringBuilder buf) {
        buf.append(value.getClass().getName());
        return buf.toString();
    }

    /**
     * The ad's display width is stored under input.
     */
    public static void appendAdStatus(AdInfo ad, HashMap sink, String input) {
        sink.put(input, ad.getDisplayWidth());
    }

    /**
     * A new AdExtras.Entry for key and value is appended to the end of list.
     */
    public static void addAdExtra(String key, String value, List list) {
        list.add(new AdExtras.Entry(key, value));
    }

    // The decoded value is not used; only the bytes are turned into the returned string.
    public static String newString(byte[] enc, int key, byte[] bytes, Charset charset) {
        LegacyStringDecoder.decode(enc, key);
        // new String with a Charset replaces malformed or unmappable byte sequences with the
        // charset's replacement text rather than throwing.
        return new String(bytes, charset);
    }

    /**
     * visibility is a bit mask of View.SYSTEM_UI_FLAG_ values.
     */
    public static void setSystemUiDecoded(byte[] enc, int key, View view, int visibility) {
        AdLogUtil.requireNonNullAlias(view, StringDecoder.decode(enc, key));
        view.setSystemUiVisibility(visibility);
    }

    public static String concatLong(String label, long input) {
        return label + input;
    }

    /**
     * The status bar color is set before getDecorView is called, and the window's top-level decor
     * view is returned.
     */
    public static View decryptStatusBar(byte[] enc, int key, Window window, int color) {
        AdLogUtil.checkValid(window, StringDecoder.decode(enc, key));
        window.setStatusBarColor(color);
        return window.getDecorView();
    }

    // The members below are called under the class names joined to this one (app.util.bytes2.BuilderStringDecoder and
    // others). They do not decode: each uses the stable token of app.util.hidden.HiddenStrings and does its other
    // work on it.

    public static Object adapterOf(byte[] p0, int p1, Object p2) {
        // p0 and p1 are not used; only p2 reaches HiddenStrings.adapterOf.
        return app.util.hidden.HiddenStrings.adapterOf(p2);
    }

    /**
     * No token is taken here: p0, p1 and p2 go straight to HiddenStrings.append, and the result is
     * the text of the builder it returns.
     */
    public static String appendAndBuild(StringBuilder p0, String p1, char p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    /**
     * The token for p0 and p1 goes first and p2 second into HiddenStrings.append, and the result
     * is the text of the returned builder.
     */
    public static String appendAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    /**
     * The steps match appendAndBuild, with p3 passed to HiddenStrings.append after p2.
     */
    public static String appendDecoded(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    /**
     * The body matches appendAndBuild(byte[], int, StringBuilder), so both give the same text for
     * the same arguments.
     */
    public static String appendDecodedAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendDecodedAndBuild(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecodedNumber(byte[] p0, int p1, StringBuilder p2, int p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendDecodedWith(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendHeaderWithSize(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    /**
     * Five values go to HiddenStrings.append in order, with no token.
     */
    public static String appendPosition(StringBuilder p0, int p1, String p2, int p3, String p4) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(p0, p1, p2, p3, p4);
        return text.toString();
    }

    public static String appendPrefixWithSize(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendTailAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendTextAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendUnitAndBuild(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendWith(byte[] p0, int p1, StringBuilder p2, String p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    /**
     * p0 and p1 are unused; the view comes from HiddenStrings.onView(p2, p3).
     */
    public static android.view.View applyToView(byte[] p0, int p1, Object p2, int p3) {
        return app.util.hidden.HiddenStrings.onView(p2, p3);
    }

    public static String build(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String buildDecoded(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String buildDecoded(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String buildMessage(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    /**
     * The builder itself is returned, not its text, so the caller can keep appending.
     */
    public static StringBuilder builderOf(byte[] p0, int p1, Object p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text;
    }

    public static StringBuilder builderWith(Object p0, char p1) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(p0, p1);
        return text;
    }

    public static String composeMessage(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    /**
     * The builder that HiddenStrings.append returns for the three strings is returned, with no
     * token involved.
     */
    public static StringBuilder concat(String p0, String p1, String p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(p0, p1, p2);
        return text;
    }

    public static String concatDecoded(byte[] p0, int p1, Object p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String concatDecoded(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    /**
     * The token for p0 and p1 is returned as it is.
     */
    public static String decode(byte[] p0, int p1) {
        return app.util.hidden.HiddenStrings.token(p0, p1);
    }

    public static String decodeAppend(byte[] p0, int p1, StringBuilder p2, String p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeBuilder(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeInto(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String decodeMismatch(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeMismatchAlt(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeToString(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    /**
     * p0 and p1 are unused; the metrics come from HiddenStrings.metrics(p2).
     */
    public static android.util.DisplayMetrics displayMetrics(byte[] p0, int p1, android.content.res.Resources p2) {
        return app.util.hidden.HiddenStrings.metrics(p2);
    }

    /**
     * The body is the same as displayMetrics and resolveMetrics.
     */
    public static android.util.DisplayMetrics displayMetricsOf(byte[] p0, int p1, android.content.res.Resources p2) {
        return app.util.hidden.HiddenStrings.metrics(p2);
    }

    /**
     * p0 through p3 build the text, then p4 and that builder go to HiddenStrings.log; the text is
     * read only after log returns, so anything log adds to the builder shows in the result.
     */
    public static String logPosition(Object p0, int p1, String p2, int p3, String p4) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(p0, p1, p2, p3);
        app.util.hidden.HiddenStrings.log(p4, text);
        return text.toString();
    }

    /**
     * This follows the same pattern as logPosition, with two values in the text and p2 passed to
     * HiddenStrings.log.
     */
    public static String logSize(StringBuilder p0, Object p1, String p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(p0, p1);
        app.util.hidden.HiddenStrings.log(p2, text);
        return text.toString();
    }

    public static StringBuilder newBuilder(Object p0) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(p0);
        return text;
    }

    public static StringBuilder newBuilder(byte[] p0, int p1, Object p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text;
    }

    /**
     * The body is the same as newBuilder(Object), but the parameter is a String.
     */
    public static StringBuilder newFailLog(String p0) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(p0);
        return text;
    }

    /**
     * This works like logPosition but returns the builder after the log call instead of its text.
     */
    public static StringBuilder newLogBuilder(String p0, int p1, String p2, int p3, String p4) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(p0, p1, p2, p3);
        app.util.hidden.HiddenStrings.log(p4, text);
        return text;
    }

    public static android.util.DisplayMetrics resolveMetrics(byte[] p0, int p1, android.content.res.Resources p2) {
        return app.util.hidden.HiddenStrings.metrics(p2);
    }

    /**
     * p1 must be a Spannable, or the cast throws ClassCastException; the Integer casts box and
     * then unbox the ints, leaving their values unchanged, and the offsets follow the same rules
     * as in setForegroundSpan.
     */
    public static void setColorSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.ForegroundColorSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    /**
     * p0 and p1 are unused; the result is HiddenStrings.truth(p2).
     */
    public static boolean test(byte[] p0, int p1, boolean p2) {
        return app.util.hidden.HiddenStrings.truth(p2);
    }

    public static String toStringWith(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = app.util.hidden.HiddenStrings.append(app.util.hidden.HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    /**
     * The body is the same as applyToView.
     */
    public static android.view.View windowView(byte[] p0, int p1, Object p2, int p3) {
        return app.util.hidden.HiddenStrings.onView(p2, p3);
    }
    /** Callers name BuilderStringDecoder.StringHelper; it is the joined StringHelper (no decoding, stable tokens). */
    public static class StringHelper extends app.util.bytes2.StringHelper {
        /**
         * The constructor is protected, so only this package and subclasses can create instances;
         * its empty body runs the superclass's no-argument constructor, which must be accessible
         * from here.
         */
        protected StringHelper() {
        }
    }
}
