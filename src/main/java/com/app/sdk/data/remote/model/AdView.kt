/*
 * Holds an ad configuration whose fields carry short key tags and are mostly kept as raw strings,
 * and turns some of them into typed values on demand. Numeric settings pass from a String field
 * through its getter into a callable handed to a CachedValue. Each callable returns null for
 * missing or unparseable text, or else the parsed number. All Long delegates share TtlFallback,
 * which reads the same "e" text that getTtlNumber parses, while the nested ChannelGroup parses its
 * own number lazily. @Transient keeps the delegates and parsed caches out of the serialized state.
 */
package com.app.sdk.data.remote.model

import com.common.core.cache.value.delegate.CachedValue
import java.util.concurrent.Callable

class AdView {
    /**
     * The six group lists under l, h, j, m, n and f2, and eventGroups under i, are returned as
     * they are by plain getters, with no defaulting, so they stay null until filled.
     */
    @FieldKey("l")
    private var primaryGroups: List<ChannelGroup>? = null

    @FieldKey("h")
    private var secondaryGroups: List<ChannelGroup>? = null

    @FieldKey("j")
    private var tertiaryGroups: List<ChannelGroup>? = null

    @FieldKey("m")
    private var fallbackGroups: List<ChannelGroup>? = null

    @FieldKey("n")
    private var mainGroups: List<ChannelGroup>? = null

    @FieldKey("f2")
    private var extraGroups: List<ChannelGroup>? = null

    @FieldKey("p")
    private var apiUrl: String? = null

    @FieldKey("o")
    private var homeUrl: String? = null

    @FieldKey("r")
    private var rText: String? = null

    @FieldKey("i")
    private var eventGroups: List<ChannelGroup>? = null

    @FieldKey("lotteStyleCtr")
    private var styleConfig: AdPlacementGroup? = null

    @FieldKey("q")
    private var qText: String? = null

    /**
     * Read by getTtlNumber, which parses it as an Int, and by TtlFallback, which parses it as a
     * Long, so the two readings differ for values beyond the Int range.
     */
    @FieldKey("e")
    private var cachedTtl: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 135)

    @FieldKey("f")
    private var defaultName: String? = ""

    // -1 means the value has not been parsed yet
    @JvmField
    @Transient
    var ttlNumber: Long = -1L

    @FieldKey("g")
    private var sourceTag: String? = ""

    /**
     * Source text for appIdDelegate, which parses it as a Long and raises it to at least 1.
     */
    @FieldKey("k")
    private var appId: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 132)

    @FieldKey("a4")
    private var pageHost: String? = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 46)

    @FieldKey("a5")
    private var timeoutText: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 201)

    @FieldKey("a6")
    private var tertiaryText: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 149)

    @FieldKey("a7")
    private var ttlText: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 201)

    @FieldKey("a8")
    private var ttlKey: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 158)

    @FieldKey("a9")
    private var deepLinkUrl: String? = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 14)

    /**
     * This field and the "t" and "u" fields below feed tertiaryLabelDelegate, pageLimitDelegate
     * and minIntervalDelegate through their getters.
     */
    @FieldKey("s")
    private var tertiaryLabel: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 218)

    @FieldKey("t")
    private var pageLimit: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 198)

    @FieldKey("u")
    private var minInterval: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 157)

    /**
     * This field and the "w", "x" and "b2" fields feed Int delegates that clamp the parsed value
     * to at least 1.
     */
    @FieldKey("v")
    private var expandIconText: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 97)

    @FieldKey("w")
    private var fallbackText: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 216)

    @FieldKey("x")
    private var sdkTag: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 72)

    @FieldKey("y")
    private var tagText: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 232)

    @FieldKey("z")
    private var urlText: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 62)

    @FieldKey("a1")
    private var a1Text: String? = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(),
        25)

    @FieldKey("b1")
    private var b1Text: String? = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(),
        13)

    @FieldKey("c1")
    private var c1Text: String? = ""

    /**
     * d1 and e1 are non-null Strings, so getD1Number and getE1Number parse them without a null
     * check.
     */
    @FieldKey("d1")
    private var d1Text: String = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 46)

    @FieldKey("e1")
    private var e1Text: String = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 228)

    @FieldKey("f1")
    private var f1Text: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 28)

    @FieldKey("g1")
    private var g1Text: String? = ""

    @FieldKey("h1")
    private var h1Text: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 207)

    @FieldKey("i1")
    private var i1Text: String? = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 230)

    @FieldKey("j1")
    private var j1Text: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 238)

    @FieldKey("a2")
    private var a2Text: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 116)

    @FieldKey("a3")
    private var a3Text: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 53)

    @FieldKey("b2")
    private var b2Text: String? = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 180)

    @FieldKey("c2")
    private var c2Text: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 66)

    @FieldKey("d2")
    private var d2Text: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 49)

    @FieldKey("e2")
    private var e2Text: String? = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 224)

    @FieldKey("g2")
    private var g2Text: String? = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 7)

    /**
     * Returns null when the label is null, empty or equal to the string from the helper call.
     * Otherwise it returns toLongOrNull, so "15" gives 15, "-3" gives -3 and "1.5" gives null.
     * Unlike the Int delegates there is no lower clamp. The next three delegates follow the same
     * form, each with its own comparison string.
     */
    @JvmField
    @Transient
    val tertiaryLabelDelegate = CachedLong(Callable<Long?> {
        val s: String? = getTertiaryLabel()
        if (s.isNullOrEmpty() || s == OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 226)) {
            null
        } else {
            s.toLongOrNull()
        }
    })

    @JvmField
    @Transient
    val pageLimitDelegate = CachedLong(Callable<Long?> {
        val s: String? = getPageLimit()
        if (s.isNullOrEmpty() || s == OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 40)) {
            null
        } else {
            s.toLongOrNull()
        }
    })

    @JvmField
    @Transient
    val minIntervalDelegate = CachedLong(Callable<Long?> {
        val s: String? = getMinInterval()
        if (s.isNullOrEmpty() || s == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 64)) {
            null
        } else {
            s.toLongOrNull()
        }
    })

    @JvmField
    @Transient
    val a2Delegate = CachedLong(Callable<Long?> {
        val s: String? = getA2Text()
        if (s.isNullOrEmpty() || s == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 60)) {
            null
        } else {
            s.toLongOrNull()
        }
    })

    // The source value is always empty, so these never yield a value
    @JvmField
    @Transient
    val firstBlankDelegate = CachedLong(Callable<Long?> {
        val s = ""
        if (s.isEmpty() || s == OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 30)) {
            null
        } else {
            s.toLongOrNull()
        }
    })

    @JvmField
    @Transient
    val secondBlankDelegate = CachedLong(Callable<Long?> {
        val s = ""
        if (s.isEmpty() || s == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(-98), 174)) {
            null
        } else {
            s.toLongOrNull()
        }
    })

    @JvmField
    @Transient
    val thirdBlankDelegate = CachedLong(Callable<Long?> {
        val s = ""
        if (s.isEmpty() || s == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(-45), 227)) {
            null
        } else {
            s.toLongOrNull()
        }
    })

    /**
     * Parses as Int and raises the result to at least 1 with Math.max, so "0" or "-4" become 1 and
     * "12" stays 12. Null, empty or non-numeric text returns null to the CachedValue, which was
     * built with IntFallback(50). The next three delegates repeat this for other fields.
     */
    @JvmField
    @Transient
    val expandIconDelegate = CachedValue<Int>(IntFallback(50), Callable<Int?> {
        val s: String? = getExpandIconText()
        if (s.isNullOrEmpty()) null else s.toIntOrNull()?.let { Math.max(it, 1) }
    })

    @JvmField
    @Transient
    val sdkTagDelegate = CachedValue<Int>(IntFallback(50), Callable<Int?> {
        val s: String? = getSdkTag()
        if (s.isNullOrEmpty()) null else s.toIntOrNull()?.let { Math.max(it, 1) }
    })

    @JvmField
    @Transient
    val fallbackTextDelegate = CachedValue<Int>(IntFallback(50), Callable<Int?> {
        val s: String? = getFallbackText()
        if (s.isNullOrEmpty()) null else s.toIntOrNull()?.let { Math.max(it, 1) }
    })

    @JvmField
    @Transient
    val b2Delegate = CachedValue<Int>(IntFallback(50), Callable<Int?> {
        val s: String? = getB2Text()
        if (s.isNullOrEmpty()) null else s.toIntOrNull()?.let { Math.max(it, 1) }
    })

    /**
     * Same as the Int delegates but parsed as a Long, so "9999999999" survives intact and "0"
     * becomes 1. A null result goes to a CachedValue built with LongFallback(120L).
     */
    @JvmField
    @Transient
    val appIdDelegate = CachedValue<Long>(LongFallback(120L), Callable<Long?> {
        val s: String? = getAppId()
        if (s.isNullOrEmpty()) null else s.toLongOrNull()?.let { Math.max(it, 1L) }
    })

    /**
     * Reading these properties goes through the matching delegate's getValue operator.
     * expandIconDelegate, a2Delegate, b2Delegate, appIdDelegate and the three blank delegates have
     * no such property and are exposed as public fields instead.
     */
    val tertiaryLabelValue: Long by tertiaryLabelDelegate

    val pageLimitValue: Long by pageLimitDelegate

    val minIntervalValue: Long by minIntervalDelegate

    val sdkTagValue: Int by sdkTagDelegate

    val fallbackTextValue: Int by fallbackTextDelegate

    /**
     * Exact, case-sensitive equality with the helper's string. The other is...Enabled checks use
     * the same form against their own fields.
     */
    fun isJ1Enabled(): Boolean =
        j1Text == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 223)

    fun getHomeUrl(): String? = homeUrl

    fun getF1Text(): String? = f1Text

    fun getI1Text(): String? = i1Text

    fun getMainGroups(): List<ChannelGroup>? = mainGroups

    fun getMinInterval(): String? = minInterval

    /**
     * Lazily parses cachedTtl once and keeps the result in the public ttlNumber field. Setting
     * that field back to -1 from outside forces a reparse on the next call.
     */
    fun getTtlNumber(): Long {
        // -1 marks the value as not yet parsed. A failed parse stores 0, so it does not retry.
        // Text of exactly "-1" stores -1 again, so it is reparsed on every call with the same
        // result.
        if (ttlNumber == -1L) {
            val value: String? = cachedTtl
            // Parsed as an Int, so "45" gives 45, but "5000000000" overflows, yields null and ends
            // up as 0. TtlFallback would read that same text as 5000000000.
            val number: Int? = value?.toIntOrNull()
            ttlNumber = number?.toLong() ?: 0L
        }
        return ttlNumber
    }

    fun getD2Text(): String? = d2Text

    fun getStyleConfig(): AdPlacementGroup? = styleConfig

    fun getApiUrl(): String? = apiUrl

    fun getE2Text(): String? = e2Text

    fun getFallbackText(): String? = fallbackText

    fun getEventGroups(): List<ChannelGroup>? = eventGroups

    fun getJ1Text(): String? = j1Text

    fun isTagTextEnabled(): Boolean =
        tagText == OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 139)

    fun getPageLimit(): String? = pageLimit

    fun isF1Enabled(): Boolean =
        f1Text == OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 104)

    fun getB2Text(): String? = b2Text

    fun getRText(): String? = rText

    fun getPageHost(): String? = pageHost

    fun getA3Text(): String? = a3Text

    fun getTtlKey(): String? = ttlKey

    fun getAppId(): String? = appId

    fun getCachedTtl(): String? = cachedTtl

    fun getPrimaryGroups(): List<ChannelGroup>? = primaryGroups

    fun getE1Text(): String = e1Text

    fun isA1Enabled(): Boolean =
        a1Text == OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 10)

    fun getTimeoutText(): String? = timeoutText

    fun getC2Text(): String? = c2Text

    fun getH1Text(): String? = h1Text

    fun getC1Text(): String? = c1Text

    fun getB1Text(): String? = b1Text

    fun getTertiaryText(): String? = tertiaryText

    fun getG1Text(): String? = g1Text

    fun getTertiaryLabel(): String? = tertiaryLabel

    fun getTertiaryGroups(): List<ChannelGroup>? = tertiaryGroups

    fun getD1Text(): String = d1Text

    fun getSdkTag(): String? = sdkTag

    fun isI1Enabled(): Boolean =
        i1Text == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 179)

    fun getA1Text(): String? = a1Text

    fun getA2Text(): String? = a2Text

    fun getQText(): String? = qText

    /**
     * Falls back to 3 for empty or non-numeric text: "7" gives 7 and "" gives 3.
     */
    fun getE1Number(): Int = e1Text.toIntOrNull() ?: 3

    fun getFallbackGroups(): List<ChannelGroup>? = fallbackGroups

    fun getSourceTag(): String? = sourceTag

    fun getExpandIconText(): String? = expandIconText

    fun isG2Enabled(): Boolean =
        g2Text == OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 68)

    fun getSecondaryGroups(): List<ChannelGroup>? = secondaryGroups

    fun getExtraGroups(): List<ChannelGroup>? = extraGroups

    fun getTtlText(): String? = ttlText

    /**
     * Uses the same parsing and the same default of 3 as getE1Number.
     */
    fun getD1Number(): Int = d1Text.toIntOrNull() ?: 3

    /**
     * One group entry. path, close and outNewsSw are named through Gson's SerializedName, and the
     * other fields use FieldKey. k1Text and close are the only fields with setters.
     */
    class ChannelGroup {
        @com.google.gson.annotations.SerializedName("path")
        private var path: List<String>? = null

        @FieldKey("k1")
        private var k1Text: String = ""

        @FieldKey("l1")
        private var l1Text: String = ""

        @com.google.gson.annotations.SerializedName("outNewsSw")
        private var outNewsSw: String? = ""

        @FieldKey("m1")
        private var m1Text: String? = ""

        @com.google.gson.annotations.SerializedName("close")
        private var close: String? = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 171)

        // -1 means the value has not been parsed yet
        @JvmField
        @Transient
        var l1Number: Int = -1

        /**
         * Unlike getTtlNumber, a failed parse stores nothing. Text such as "abc" leaves -1 in
         * place and is retried on every call, while "8" is stored and returned from then on.
         * Changing the text afterwards has no effect once a number is stored.
         */
        fun getL1Number(): Int {
            if (l1Number == -1) {
                val number: Int? = l1Text.toIntOrNull()
                if (number != null) {
                    l1Number = number
                }
            }
            return l1Number
        }

        fun setClose(close: String?) {
            this.close = close
        }

        fun getClose(): String? = close

        fun setK1Text(k1Text: String) {
            this.k1Text = k1Text
        }

        fun getPath(): List<String>? = path

        /**
         * True only for non-empty text that exactly equals the helper's string. Null and "" return
         * false before the comparison runs.
         */
        fun isClosed(): Boolean {
            val value: String? = close
            return !value.isNullOrEmpty()
                    && value == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 22)
        }

        fun getL1Text(): String = l1Text

        fun getK1Text(): String = k1Text

        /**
         * Joins k1Text, l1Text and path with separators produced by helper calls. The returned
         * text is whatever the final helper call makes from the builder.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(),
                    33)).append(k1Text)
                .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 0))
                .append(l1Text)
                .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 188)).append(path)
            return OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.ooO0O0Oo(byteArrayOf(19, 58), 52, builder)
        }
    }

    // Default for the long values: the parsed "e" field, or 60
    inner class TtlFallback : Callable<Long> {
        /**
         * Empty text is turned into null so that the helper-produced default string is parsed
         * instead. "30" gives 30, "" parses that default, and "abc" or an unparseable default
         * gives 60.
         */
        override fun call(): Long {
            var s: String? = getCachedTtl()
            if (s.isNullOrEmpty()) {
                s = null
            }
            val l: Long? = (s ?: o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 142)).toLongOrNull()
            return l ?: 60L
        }
    }

    /**
     * Declared inner so that each TtlFallback reads the cachedTtl of the AdView that owns the
     * delegate. Every CachedLong in an instance therefore falls back to the same value.
     */
    inner class CachedLong(callable: Callable<Long?>) : CachedValue<Long>(TtlFallback(), callable)
}
