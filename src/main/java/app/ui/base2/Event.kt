package app.ui.base2

/**
 * Event基类
 * 表示ViewModel向View发出的UI事件
 * 不作为枚举使用，用于实现运行时多态
 */
abstract class Event
