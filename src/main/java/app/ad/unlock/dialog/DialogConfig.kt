/*
 * Holds the text and state for one dialog: an integer type and a tag, a title, the message, four
 * button labels and a result flag. Equality and hashing cover those ten constructor fields, so two
 * separate instances with matching fields compare equal. selectedIndex and hintText are mutable
 * extras that neither equals nor hashCode reads, so changing them never changes equality. toString
 * joins each field after a decoded label and finishes through BuilderDecoder.
 */
package app.ad.unlock.dialog

import app.strings.builder.codec.impl.BuilderDecoder
import support.text.TextDecoder
import app.crypto.base64.StringDecoder

class DialogConfig(
    val type: Int,

    val tag: String,

    /**
     * 弹窗标题
     */
    val title: CharSequence,

    /**
     * 弹窗内容
     */
    var message: CharSequence,

    /**
     * 弹窗正向按钮文本
     */
    var positiveText: CharSequence,

    /**
     * 弹窗反向按钮文本
     */
    var negativeText: CharSequence,

    /**
     * 除了确定和取消以外第三个选项文本
     */
    var neutralText: CharSequence,

    /**
     * confirm 状态按钮文本
     */
    var confirmText: CharSequence,

    /**
     * cancel 状态按钮文本
     */
    var cancelText: CharSequence,

    var result: Boolean = true,
) {

    /**
     * -1 is the starting value, before any index is assigned.
     */
    var selectedIndex: Int = -1

    /**
     * Starts from a StringDecoder result and is left out of equals, hashCode and toString.
     */
    var hintText: CharSequence = StringDecoder.decode(byteArrayOf(), 215)

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            (other is DialogConfig) -> (type == other.type && tag == other.tag && title == other.title &&
                    message == other.message && positiveText == other.positiveText &&
                    negativeText == other.negativeText && neutralText == other.neutralText &&
                    confirmText == other.confirmText && cancelText == other.cancelText &&
                    result == other.result)
            else -> false
        }
    }

    /**
     * Folds the fields in the same order equals compares them, adding each hash and then
     * multiplying by 31; result adds 1 or 0 at the very end. For example, type 2 starts the hash
     * at 62 before the tag's hash is added.
     */
    override fun hashCode(): Int {
        var hash = type * 31
        hash = (hash + tag.hashCode()) * 31
        hash = (hash + title.hashCode()) * 31
        hash = (hash + message.hashCode()) * 31
        hash = (hash + positiveText.hashCode()) * 31
        hash = (hash + negativeText.hashCode()) * 31
        hash = (hash + neutralText.hashCode()) * 31
        hash = (hash + confirmText.hashCode()) * 31
        hash = (hash + cancelText.hashCode()) * 31
        return hash + if (result) 1 else 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 74)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 43)).append(tag)
            .append(StringDecoder.decode(byteArrayOf(), 138)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 118)).append(message)
            .append(TextDecoder.decode(byteArrayOf(), 224)).append(positiveText)
            .append(StringDecoder.decode(byteArrayOf(), 50)).append(negativeText)
            .append(TextDecoder.decode(byteArrayOf(), 72)).append(neutralText)
            .append(TextDecoder.decode(byteArrayOf(), 51)).append(confirmText)
            .append(StringDecoder.decode(byteArrayOf(), 182)).append(cancelText)
            .append(StringDecoder.decode(byteArrayOf(), 74)).append(result)
        return BuilderDecoder.buildWithEnding(byteArrayOf(-121), 174, builder)
    }

}
