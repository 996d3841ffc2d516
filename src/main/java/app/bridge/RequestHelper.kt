package app.bridge

object RequestHelper {

    init {
        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 211)
    }

    fun request(
        host: o00oOo00.oooooOOO.oOoOo0.o0Ooo0O_2,
        permissions: Array<String>,
        extras: Array<String> = emptyArray(),
        onResult: (Boolean) -> Unit
    ) {

        val collection = listOf(*permissions)
        OooOOO0.o0oOo.oO0OOOO0.ooOO0(host).oOOOO(*collection.toTypedArray()).oOooo(
            AdInitListener(onResult),
            oOO0oOOo.oO0OOOO0.oO0OOOO0.ooOO0.oOOOO.oO0OOOO0.OooOOO0_4,
            oOO0oOOo.oO0OOOO0.oO0OOOO0.ooOO0.oOOOO.oO0OOOO0.oO0oo0O
        )

    }

}
