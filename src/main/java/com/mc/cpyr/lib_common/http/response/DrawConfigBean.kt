/*
 * Gson response model for a draw configuration call: an envelope with an error message, an error
 * code and a nested DrawData payload, each property bound to the JSON key in its @SerializedName.
 * Every field is nullable, so any key may be absent from the response. DrawData's fields are
 * private vars with no accessors shown; Gson fills them by reflection, and equals, hashCode and
 * toString are the only code here that reads them.
 */
package com.mc.cpyr.lib_common.http.response

import support.text.TextDecoder
import app.strings.builder.codec.impl.BuilderDecoder
import com.google.gson.annotations.SerializedName
import app.crypto.base64.StringDecoder
import java.io.Serializable

data class DrawConfigBean(
    @SerializedName("errmsg") val errmsg: String?,
    @SerializedName("error") val error: Int?,
    @SerializedName("data") val data: DrawData?
) : Serializable {
    /**
     * A plain class, not a data class, so value equality comes only from the overrides below.
     */
    class DrawData {

        /**
         * 时间
         */
        @SerializedName("timestamp")
        private var timestamp: String? = null

        /**
         * 登录总天数
         */
        @SerializedName("loginDays")
        private var loginDays: Int? = null

        /**
         * 规则说明
         */
        @SerializedName("descriptionUrl")
        private var descriptionUrl: String? = null

        /**
         * 提现活动
         */
        @SerializedName("withdrawActivity")
        private var withdrawActivity: ArrayList<Any>? = null

        /**
         * 提现历史
         */
        @SerializedName("withdrawHistory")
        private var withdrawHistory: ArrayList<Any>? = null

        /**
         * 验签
         */
        @SerializedName("sign")
        private var sign: String? = null
        /**
         * Two instances are equal only when all six fields match; the ArrayList fields compare
         * element by element.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawData) return false
            return timestamp == other.timestamp && loginDays == other.loginDays && descriptionUrl == other.descriptionUrl
                   && withdrawActivity == other.withdrawActivity && withdrawHistory == other.withdrawHistory && sign == other.sign
        }

        override fun hashCode(): Int {
            // Each null field adds 0 and each step multiplies by 31, so equal objects get equal
            // hashes. Example: loginDays 3 with the other fields null gives 3, 93, 2883, 89373 and
            // finally 2770563.
            var result = timestamp?.hashCode() ?: 0
            result = result * 31 + (loginDays?.hashCode() ?: 0)
            result = result * 31 + (descriptionUrl?.hashCode() ?: 0)
            result = result * 31 + (withdrawActivity?.hashCode() ?: 0)
            result = result * 31 + (withdrawHistory?.hashCode() ?: 0)
            result = result * 31 + (sign?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Appends label strings and the field values in declaration order, then passes the
            // builder to BuilderDecoder.finishWith, which produces the returned String.
            return BuilderDecoder.finishWith(byteArrayOf(), 201, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 38)).append(timestamp).append(TextDecoder.decode(byteArrayOf(), 148)).append(loginDays).append(TextDecoder.decode(byteArrayOf(), 230)).append(descriptionUrl).append(StringDecoder.decode(byteArrayOf(), 188)).append(withdrawActivity).append(StringDecoder.decode(byteArrayOf(), 203)).append(withdrawHistory).append(TextDecoder.decode(byteArrayOf(), 61)).append(sign))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawConfigBean) return false
        // The data field is compared through DrawData.equals, so nested payloads match by value,
        // not by identity.
        return errmsg == other.errmsg && error == other.error && data == other.data
    }

    override fun hashCode(): Int {
        // Same 31-based fold as in DrawData. For example, errmsg null, error 0 and data null give
        // a hash of 0.
        var result = errmsg?.hashCode() ?: 0
        result = result * 31 + (error?.hashCode() ?: 0)
        result = result * 31 + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Same pattern as DrawData.toString, but it finishes through BuilderDecoder.buildWith.
        return BuilderDecoder.buildWith(byteArrayOf(-45), 250, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 204)).append(errmsg).append(StringDecoder.decode(byteArrayOf(), 204)).append(error).append(StringDecoder.decode(byteArrayOf(), 109)).append(data))
    }
}
