package app.config.online

import com.google.gson.reflect.TypeToken

// 字符串列表的类型标记
class StringListType : TypeToken<List<String?>?>()
