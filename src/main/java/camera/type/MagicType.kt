package camera.type

/** The photo effects of the magic camera's home, in the order the home lists them (its providers switch on the ordinal). */
enum class MagicType(val title: String) {
    BACK_CHILDHOOD("Back to childhood"),
    GENDER("Gender swap"),
    CARTOON("Cartoon"),
    AGEING("Ageing"),
}
