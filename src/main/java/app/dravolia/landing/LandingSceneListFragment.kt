package app.dravolia.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory

/** The landing page's list of suggested scenes (the screen's scene ids); a tap opens that scene. */
class LandingSceneListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val model = ViewModelProvider(requireActivity(), ScenesViewModelFactory())[ScenesViewModel::class.java]
        for (guide in model.getSceneList().orEmpty()) {
            list.addView(TextView(inflater.context).apply {
                text = guide.config().title
                setPadding(32, 24, 32, 24)
                setOnClickListener { guide.tryLaunch(requireContext()) }
            })
        }
        return list
    }
}
