package app.page.observable

import app.news.page.FragmentSupplier
import io.reactivex.rxjava3.functions.Function
import androidx.fragment.app.Fragment

// Maps a supplier to the fragment it creates.
object ResultUnwrapper : Function<FragmentSupplier, Fragment> {
    override fun apply(t: FragmentSupplier): Fragment {
        return t.createFragment()
    }
}
