/*
 * Gson-mapped configuration with four SdkEntry slots keyed tab1 through tab4. A slot stays null
 * when its key is absent from the JSON. Each SdkEntry holds one SDK setup that is read-only
 * outside the class. Entries compare by value over four of their five fields and have a labelled
 * text form.
 */
package ads.config.model

import com.google.gson.annotations.SerializedName
import app.crypto.base64.StringDecoder
import ads.util.text.builder.BuilderOutlines
import text.codec.cipher.impl.StringCipher

class SdkConfig {
    @SerializedName("tab1")
    var tab1Entry: SdkEntry? = null
        private set

    @SerializedName("tab2")
    var tab2Entry: SdkEntry? = null
        private set

    @SerializedName("tab3")
    var tab3Entry: SdkEntry? = null
        private set

    @SerializedName("tab4")
    var tab4Entry: SdkEntry? = null
        private set

    companion object {
        // Decodes the class's string constants once at class load; the results are not kept.
        init {
            StringCipher.decode(byteArrayOf(), 197)
            StringDecoder.decode(byteArrayOf(), 183)
            StringCipher.decode(byteArrayOf(), 33)
            StringDecoder.decode(byteArrayOf(), 204)
            StringCipher.decode(byteArrayOf(), 29)
            StringCipher.decode(byteArrayOf(), 240)
        }
    }

    class SdkEntry {
        @SerializedName("type")
        var type: String = ""
            private set

        @SerializedName("sdkType")
        var sdkType: String = ""
            private set

        @SerializedName("sdkAppid")
        var sdkAppId: String = ""
            private set

        @SerializedName("sdkCode")
        var sdkCode: String = ""
            private set

        /**
         * Deserialization fills this field only from the key promoteld, spelled exactly as
         * written.
         */
        @SerializedName("promoteld")
        var promoteId: String = ""
            private set

        /**
         * Equality checks type, sdkType, sdkAppId and sdkCode only. Two entries that differ just
         * in promoteId are equal.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is SdkEntry) {
                type == other.type &&
                        sdkType == other.sdkType &&
                        sdkAppId == other.sdkAppId &&
                        sdkCode == other.sdkCode
            } else {
                // For an argument that is not an SdkEntry, this uses identity comparison. That can
                // never match, so the result is false.
                super.equals(other)
            }
        }

        /**
         * Folds the same four fields that equals uses, in the same order with multiplier 31, so
         * equal entries always hash alike.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppId.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun toString(): String {
            // Puts a decoded label before each of the five fields, promoteId included. The
            // returned text comes from passing this builder to BuilderOutlines.finishString.
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 73)).append(type)
                .append(StringCipher.decode(byteArrayOf(), 13)).append(sdkType)
                .append(StringDecoder.decode(byteArrayOf(), 77)).append(sdkAppId)
                .append(StringDecoder.decode(byteArrayOf(), 140)).append(sdkCode)
                .append(StringCipher.decode(byteArrayOf(), 171)).append(promoteId)
            return BuilderOutlines.finishString(byteArrayOf(), 33, builder)
        }
    }
}
