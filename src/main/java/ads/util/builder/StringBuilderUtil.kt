package ads.util.builder

/** Builds a string: the builder, then the value and the closing character appended. */
object StringBuilderUtil {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String {
        return builder.append(value).append(end).toString()
    }
}
