/*
 * Maps up to four tab entries from JSON through Gson, and each one is read back through its own
 * getter. The nested Tab type carries a tab type and SDK identifiers. Its equality and hash use
 * type, sdkType, sdkAppId and sdkCode but not promoteId. Tabs that differ only in promoteId
 * therefore count as equal and can collapse into one entry in hash-based sets. Its toString labels
 * all five fields.
 */
package app.ad.config

import com.google.gson.annotations.SerializedName
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher

class TabConfig {

    /**
     * Each tab is null when its key is absent from the JSON or is set to null.
     */
    @SerializedName("tab1")
    private var tab1 : Tab?=null

    fun getTab1() : Tab?{
        return tab1;
    }

    @SerializedName("tab3")
    private var tab3 : Tab?=null

    fun getTab3() : Tab?{
        return tab3;
    }

    @SerializedName("tab2")
    private var tab2 : Tab?=null

    fun getTab2() : Tab?{
        return tab2;
    }
    @SerializedName("tab4")
    private var tab4 : Tab?=null

    fun getTab4() : Tab?{
        return tab4;
    }

    companion object {
        // Decoded once at class load; the results are not kept.
        init {
            StringCipher.decrypt(byteArrayOf(), 169)
            StringCipher.decrypt(byteArrayOf(), 165)
            StringDecoder.decode(byteArrayOf(), 205)
            StringCipher.decrypt(byteArrayOf(), 115)
            StringDecoder.decode(byteArrayOf(), 3)
            StringDecoder.decode(byteArrayOf(), 37)
        }
    }



    class Tab {
        @SerializedName("type")
        var type = ""
            private set

        @SerializedName("sdkType")
        var sdkType = ""
            private set

        @SerializedName("sdkAppid")
        var sdkAppId = ""
            private set

        @SerializedName("sdkCode")
        var sdkCode = ""
            private set

        /**
         * Read from the key promoteld; left out of equals and hashCode.
         */
        @SerializedName("promoteld")
        var promoteId = ""
            private set

        /**
         * A non-Tab or null argument falls through to identity equality, which yields false.
         */
        override fun equals(other: Any?): Boolean {
            if(other is Tab){
                return other.type == type && other.sdkType == sdkType && other.sdkAppId == sdkAppId && other.sdkCode == sdkCode
            }
            return super.equals(other)
        }

        /**
         * Folds the four compared fields with multiplier 31, as h = ((type*31 + sdkType)*31 +
         * sdkAppId)*31 + sdkCode over their hash codes, so equal tabs get equal hashes.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppId.hashCode()
            return 31 * result + sdkCode.hashCode()
        }

        /**
         * Unlike equals, this text includes promoteId.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 240)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 13)).append(sdkType)
                .append(StringCipher.decrypt(byteArrayOf(), 1)).append(sdkAppId)
                .append(StringCipher.decrypt(byteArrayOf(), 170)).append(sdkCode)
                .append(StringCipher.decrypt(byteArrayOf(), 64)).append(promoteId)
            // Appends the closing text and builds the string.
            return StringHelper.appendDecodedAndBuild(byteArrayOf(), 230, builder)
        }
    }

}
