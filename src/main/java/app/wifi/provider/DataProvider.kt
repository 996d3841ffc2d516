/*
 * Each DataProvider keeps its own lazy value, which is created on first access.
 */
package app.wifi.provider

// 延迟创建 ToolDataSourceImpl
class DataProvider {
    val lazyImpl = lazy(DataProviderFactory())
}
