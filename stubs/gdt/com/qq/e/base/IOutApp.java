// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// A marker the app's activities carry; it has no members.
package com.qq.e.base;

public interface IOutApp {
}
