/*
 * Hosts a web page inside a dialog fragment. Once its views are set up, it sets the host
 * activity's title and replaces the parent fragment manager's web_layout container with the
 * fragment that WebNavigator resolves for a fixed request, using a fade transition. Its
 * CalendarModel comes from the host activity's ViewModelProvider with CalendarModelFactory, so
 * fragments of the same activity share one instance.
 */
package app.calendar.home

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.calendar.knowledge.CalendarModel
import app.calendar.knowledge.CalendarModelFactory
import app.databinding.R
import app.pipe.sense.web.WebNavigator
import app.ui.base.mvvm.BaseVmDialogFragment
import com.ralrazo.main.databinding.AdError2 as ConstellationBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch

@Route(path = "/calendar/constellation/fragment")
class ConstellationFragment : BaseVmDialogFragment<ConstellationBinding, CalendarModel>(){
    override fun initViews() {
        requireActivity().setTitle("今日运势")
        // The transaction runs in a coroutine tied to this fragment's lifecycle scope, so the
        // launch is cancelled along with that lifecycle.
        lifecycleScope.launch {
            parentFragmentManager.commit {
                // throws when the fragment is no longer attached
                requireContext()
                replace(R.id.web_layout, WebNavigator.resolveTarget(WebNavigator.NavigationRequest("https://shop.example/shopsite?channel=CHANNEL_ID", "")))
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }
        }
    }

    override fun initData() {
    }

    override val bindingLayoutId: Int
        get() = R.layout.fragment_constallation

    override fun createFragmentViewModel(): CalendarModel {
        return ViewModelProvider(requireActivity(), CalendarModelFactory()).get(CalendarModel::class.java)
    }
}
