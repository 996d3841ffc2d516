/*
 * Shows a swipeable carousel of background models passed in through the fragment arguments, opens
 * it at a chosen index and lets the user apply the model on screen. initLayout reads an id, a
 * start index and the model list from the arguments, feeds the list to a ViewPager2 through
 * ItemAdapterBase, and keeps currentPosition, the title and the visibility of the hint and button
 * in step with the selected page. The change button asks PermissionRequester first. When
 * permission is granted, it builds an ARouter route from modelId, currentPosition and two texts of
 * the current BackgroundModel, then shows the resulting fragment over android.R.id.content.
 * ConfigSource is created lazily and handed to the base class as its view model.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.mvvm.core.base.adapter.ItemAdapterBase
import com.frame.mvvm.core.base.app.baseAppComponent
import com.mc.cpyr.lib_base.ext.dpToPx
import com.mc.cpyr.lib_base.ui.BaseBindingFragment
import app.card.adapter.ModelBackgroundAdapter
import com.mc.cpyr.lib_common.adapter.PagerExtraItem
import com.mc.cpyr.lib_common.bean.BackgroundModel
import com.mc.cpyr.lib_common.util.LogHelper
import app.media.storage.PermissionRequester
import com.mc.cpyr.molule_change_background.data.source.ConfigSource
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentModelShowBinding
import com.report.event.core.EventReporter

@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseBindingFragment<ChangeBgFragmentModelShowBinding, ConfigSource>() {

    /**
     * Read from the arguments and forwarded unchanged in the route. It stays 0 when there are no
     * arguments.
     */
    private var modelId = 0


    /**
     * Index into models of the page on screen. It is set from the arguments and then rewritten by
     * onPageSelected, and the change button uses it to pick which model's texts go into the route.
     */
    private var currentPosition = 0


    override fun initLayout() {
        //back
        mBinding.ivBack.setOnClickListener {
            // Finishes the whole host activity rather than popping this fragment off a back stack.
            EventReporter.onEvent(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 95))
            requireActivity().finish()
        }

        //data
        arguments?.let { bundle ->
            modelId = bundle.getInt(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 176)
            )

            currentPosition = bundle.getInt(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 134)
            )

            models = bundle.getParcelableArrayList<Parcelable>(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 55)
            )!!
        }

        LogHelper.getInstance().d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 142) + models.size)
        LogHelper.getInstance().d(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 127) + currentPosition)
        LogHelper.getInstance().d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 146) + modelId)

        //title
        mBinding.tvTitle.apply {
            // currentPosition must point at a BackgroundModel here, because the item is cast
            // directly.
            text = (models[currentPosition] as BackgroundModel).primaryText
        }

        //viewpager2

        pagerAdapter.register(BackgroundModel::class,
                ModelBackgroundAdapter()
        )

        // The same list is indexed by position in the page callback and the click handler, so page
        // positions map one to one onto models indices.
        pagerAdapter.setItems(models)

        mBinding.viewPager.apply {
            adapter = pagerAdapter
            // Keeps one page bound on each side, so the neighbouring pages that peek in at the
            // edges are already drawn.
            offscreenPageLimit = 1
        }

        // side padding lets the neighbouring pages show at the edges
        mBinding.viewPager.run {
            // ViewPager2's first child is its internal RecyclerView. Padding it by 40dp on each
            // side narrows every page, and turning off clipToPadding lets the neighbouring pages
            // draw into that padding.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.setPadding(
                    40.dpToPx(),
                    0,
                    40.dpToPx(),
                    0)
            recyclerView.clipToPadding = false
        }

        // gap between pages
        MarginPageTransformer(14.dpToPx()).apply {
            // Only the margin transformer is added, which puts a 14dp gap between pages.
            val f = CompositePageTransformer()
            f.addTransformer(this)
            mBinding.viewPager.setPageTransformer(f)
        }

        // jump to the selected model once laid out, then follow page changes
        mBinding.viewPager.apply {
            post {
                setCurrentItem(currentPosition, false)
                oOoo0o0O()

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        LogHelper.getInstance().d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 145) + position)
                        currentPosition = position

                        // Swiping onto a PagerExtraItem hides the hint, hint icon and button, and
                        // INVISIBLE keeps their layout space. The title keeps the last
                        // BackgroundModel's text until a BackgroundModel page restores everything.
                        // An item of any other class changes only currentPosition.
                        if (models[position] is BackgroundModel) {
                            mBinding.tvTitle.apply {
                                text = (models[position] as BackgroundModel).primaryText
                            }
                            mBinding.tvHint.apply {
                                visibility = View.VISIBLE
                            }
                            mBinding.btnChange.apply {
                                visibility = View.VISIBLE
                            }
                            mBinding.ivHint.apply {
                                visibility = View.VISIBLE
                            }
                        } else if (models[position] is PagerExtraItem) {
                            LogHelper.getInstance().d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 33) + position)
                            mBinding.tvHint.apply {
                                visibility = View.INVISIBLE
                            }
                            mBinding.btnChange.apply {
                                visibility = View.INVISIBLE
                            }

                            mBinding.ivHint.apply {
                                visibility = View.INVISIBLE
                            }
                        }

                    }
                })
            }
        }


        // change background
        mBinding.btnChange.setOnClickListener {

            EventReporter.onEvent(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 125))

            // The callback receives true when permission is granted and false otherwise.
            PermissionRequester.request(this, arrayOf<String>()) {
                if (it) {
                    //use the model

                    val route = ARouter.getInstance()
                            .build(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 234))
                            .withInt(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 170), modelId)
                            .withInt(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 150), currentPosition)
                            .withString(
                                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 251),
                                    (models[currentPosition] as BackgroundModel).senaryText
                            )
                            .withString(
                                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 57),
                                    (models[currentPosition] as BackgroundModel).primaryText
                            ).navigation()

                    // navigation() returns a plain object, and only a Fragment result is shown. It
                    // replaces the whole content view, tagged with its simple class name, and goes
                    // on the back stack so Back returns to this carousel. Any other result is
                    // ignored.
                    if (route is Fragment) {
                        requireActivity().supportFragmentManager.commit {
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            addToBackStack(null)
                            replace(android.R.id.content,
                                    route,
                                    route::class.java.simpleName)
                        }
                    }
                } else {
                    // On refusal, a short toast is shown and an activity is then started from an
                    // Intent built with only an action string.
                    Toast.makeText(baseAppComponent.context(),
                            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 68),
                            Toast.LENGTH_SHORT).apply {
                        show()
                    }

                    startActivity(Intent(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 40)))

                }
            }
        }

    }

    /**
     * Field initializers run when the fragment is constructed, so this adapter and the list below
     * already exist before initLayout runs.
     */
    private val pagerAdapter = ItemAdapterBase()


    /**
     * Starts empty and is replaced by the list from the arguments.
     */
    private var models: List<Any> = ArrayList()


    /**
     * Created on the first getViewModel call and scoped to this fragment. NewInstanceFactory needs
     * ConfigSource to have a no-argument constructor.
     */
    private val configSource by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ConfigSource::class.java)
    }

    override fun getViewModel(): ConfigSource {
        return configSource
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgFragmentModelShowBinding {
        // Passing false leaves attaching the root view to the caller of createBinding.
        return ChangeBgFragmentModelShowBinding.inflate(inflater, container, false)
    }
}
