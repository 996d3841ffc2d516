package app.calendar.util.pair

object PairJoiner {
    /**
     * 元素级别空安全 + 调试模式过滤 + 统一拼装
     *
     * @param list 输入对列表
     * @param isDebug true 时过滤空值并剔除 key=="isDebug" 的项；false 时不过滤
     */
    fun joinPairs(list: List<Pair<String, String?>>, isDebug: Boolean): String {
        // Both filters apply only in debug mode.
        val pairs = if (isDebug) {
            list
                .filter { (_, value) -> !value.isNullOrEmpty() }   // 1. 过滤 null/空字符串
                .filter { (key, _) -> key != "isDebug" }     // 2. 剔除调试字段
        } else {
            list
        }
        // E.g. [(a,1),(b,null),(isDebug,1)] gives "a=1" in debug, "a=1&b=null&isDebug=1"
        // otherwise.
        return pairs
            .joinToString("&") { (key, value) -> "$key=$value" } // 3. 拼装
    }
}
