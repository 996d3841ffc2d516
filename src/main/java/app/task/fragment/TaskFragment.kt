package app.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.model.bundle.ItemGroup
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory

/**
 * The task list of the running scene: one line a task, marked while it runs (revision 2) and when
 * it is done (revision 3), following the screen's ScenesViewModel.
 */
class TaskFragment : Fragment() {

    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(requireActivity(), ScenesViewModelFactory())[ScenesViewModel::class.java]
        model.sceneLiveData.observe(viewLifecycleOwner) { show(it) }
    }

    private fun show(group: ItemGroup?) {
        val items = group?.items.orEmpty()
        while (list.childCount > items.size) list.removeViewAt(list.childCount - 1)
        while (list.childCount < items.size) list.addView(TextView(list.context))
        items.forEachIndexed { i, task ->
            val mark = when (task.revision) {
                3 -> "\u2713"
                2 -> "\u2026"
                else -> "\u25cb"
            }
            (list.getChildAt(i) as TextView).text = "$mark ${task.name}"
        }
    }
}
