package app.data.parcel

/** A download entry of the mine page's list (its apk rows); its type picks the row's icon. */
class BlankItem(val type: Int)
