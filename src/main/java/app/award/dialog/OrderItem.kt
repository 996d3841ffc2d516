package app.award.dialog

/** The choices that its callers pick from: an order, a rank and a size. */
enum class OrderItem {
    DEFAULT,
    ORDER,
    REVERSE,
    FIRST,
    SECOND,
    THIRD,
    SMALL,
    MEDIUM,
    LARGE
}
