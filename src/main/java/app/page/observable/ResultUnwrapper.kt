package app.page.observable

import app.news.page.FragmentSupplier
import io.reactivex.rxjava3.functions.Function
import app.dispatch.o0Ooo0O_2

// Maps a supplier to the fragment it creates.
object ResultUnwrapper : Function<FragmentSupplier, o0Ooo0O_2> {
    override fun apply(t: FragmentSupplier): o0Ooo0O_2 {
        return t.createFragment()
    }
}
