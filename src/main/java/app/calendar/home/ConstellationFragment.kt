package app.calendar.home

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.calendar.knowledge.CalendarModel
import app.calendar.knowledge.CalendarModelFactory
import app.databinding.R
import app.pipe.sense.web.WebNavigator
import app.ui.base.mvvm.BaseVmDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch

@Route(path = "/calendar/constellation/fragment")
class ConstellationFragment : BaseVmDialogFragment<CalendarModel>(){
    override fun initView() {
        requireActivity().setTitle("今日运势")
        scope.launch {
            parentFragmentManager.commit {
                // throws when the fragment is no longer attached
                requireContext()
                // Replace swaps out whatever already sits in web_layout, so running initView again
                // leaves one web page there instead of stacking another.
                replace(R.id.web_layout, WebNavigator.newInstance(WebNavigator.Args("https://shop.example/shopsite?channel=CHANNEL_ID")))
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutId3(): Int {
        return R.layout.fragment_constallation
    }

    override fun createFragmentViewModel(): CalendarModel {
        // Scoped to the activity, so fragments in the same activity get one shared CalendarModel
        // instance rather than one each.
        return ViewModelProvider(requireActivity(), CalendarModelFactory()).get(CalendarModel::class.java)
    }
}
