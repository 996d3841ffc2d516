package app.network.api3

/**
 * 仅作为类型标记使用,不包含任何方法
 */
interface ApiMarker
