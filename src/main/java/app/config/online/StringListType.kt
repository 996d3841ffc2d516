package app.config.online

import oooOOO0O.oo0Oo.oOoo0o0O.oO0OOoOo.o000ooO0

// 字符串列表的类型标记
class StringListType : o000ooO0<List<String?>?>()
