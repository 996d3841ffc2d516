/*
 * Hosts a two-page app manager screen. onCreate binds the views and gets a SettingsViewModel. It
 * then hands listener objects to the view model, toolbar, search field, uninstall button and tabs,
 * and finally builds two custom tab views and a ViewPager over AppManagerFragment and
 * InstallTimeFragment. The listener classes receive this activity and reach its views and view
 * model through the static companion helpers, so onCreate must have run before any of them fire.
 * showPopupWindow builds a popup whose radio buttons reflect the view model's checked states and
 * anchors it under a tab, while updateTabIndicator replaces a tab's custom view with one carrying
 * a new drawable. onResume reads an app-op mode for this package and logs whether it counts as
 * granted.
 */
package app.manager.ui

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

import app.base.ext.context.appResources
import app.cleanup.appmanager.FixitPagerAdapter
import app.cleanup.holder2.AppManagerIds
import app.cleanup.holder2.CleanupIcons
import app.cleanup.holder2.CleanupLayouts
import app.cleanup.installtime.AppManagerFragment
import app.cleanup.installtime.DismissActionListener
import app.cleanup.installtime.FinishOnClickListener
import app.cleanup.installtime.FocusExpandListener
import app.cleanup.installtime.InstallTimeFragment
import app.cleanup.installtime.NoOpBooleanObserver
import app.cleanup.installtime.NoOpMapListener
import app.cleanup.installtime.PanelSwitchClickListener
import app.cleanup.installtime.PopupCheckListener
import app.cleanup.installtime.SearchResultVisibilityListener
import app.cleanup.installtime.SearchToggleClickListener
import app.cleanup.installtime.TabSelectionListener
import app.cleanup.installtime.TextChangedListener
import app.ui.settings.state.SettingsViewModel
import app.util.log.LogHelper
import androidx.appcompat.app.AppCompatActivity
import o00oOo00.oOOoOO0O.O00O00
import androidx.fragment.app.Fragment

/**
 * The ARouter path lets the router open this screen by path string instead of by class reference.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    lateinit var titleLayout: LinearLayout
    lateinit var toolbar: Toolbar
    /**
     * These are nullable and used through ?. so a missing view or adapter makes the pager and tab
     * setup skip those steps instead of throwing.
     */
    var tabAdapter: FixitPagerAdapter? = null
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    var fragments: ArrayList<Fragment>? = null
    /**
     * Tab views are captured once the tabs exist; showPopupWindow anchors popups to them and sizes
     * every popup from firstTab's width.
     */
    lateinit var firstTab: TabLayout.TabView
    lateinit var secondTab: TabLayout.TabView
    lateinit var thirdTab: TabLayout.TabView
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton:ImageView
    lateinit var searchEditText: EditText
    lateinit var middleTextLayout: LinearLayout
    /**
     * Holds the popup last built by showPopupWindow so the check and dismiss listeners created
     * there act on the same window; each call replaces the reference.
     */
    var popupWindow: PopupWindow? = null
    lateinit var uninstallButton: LinearLayout
    lateinit var uninstallSizeText: TextView
    lateinit var viewModel:SettingsViewModel

    // Hides the soft keyboard when a touch lands outside the focused EditText.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is tested, so the check runs once per gesture rather than on every move
        // event.
        if(ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v is EditText) {
                // getLocationInWindow fills the array with the view's window x and y; for example
                // left 100, top 200, width 300 and height 50 give right 400 and bottom 250.
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                val left: Int = l[0]
                val top: Int = l[1]
                val bottom = top + v.height
                val right = left + v.width
                // The comparisons are strict, so a touch exactly on the field's edge counts as
                // outside; with the example bounds a tap at x 50 hides the keyboard.
                if (!(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)) {
                    hideSoftInput(v.windowToken)
                }
            }
        }
        // The event is always forwarded, so the tapped view still gets the touch after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null token makes this a no-op. HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with
     * SHOW_FORCED.
     */
    fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            (getSystemService(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 58)) as InputMethodManager).hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CleanupLayouts.cleanup_fragment_app_manager_main)
        val window = this.window
        val windowView = OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oO0oo0O(byteArrayOf(), 251, window, 0)
        OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oooo0o0o(byteArrayOf(), 135, windowView, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, hence the guard; SHORT_EDGES lets the
        // window lay out into cutout areas on the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }



        titleLayout = findViewById(AppManagerIds.title_layout)
        toolbar = findViewById(AppManagerIds.header_toolbar)

        viewPager = findViewById(AppManagerIds.viewPager)
        tabLayout = findViewById(AppManagerIds.tabs)
        searchEditText = findViewById(AppManagerIds.search)
        searchButton = findViewById(AppManagerIds.search_button)
        searchCloseButton = findViewById(AppManagerIds.search_close_button)
        middleTextLayout = findViewById(AppManagerIds.middle_text)
        val uninstallLayout: LinearLayout = findViewById(AppManagerIds.unInstall_btn)
        uninstallSizeText = findViewById(AppManagerIds.unInstall_btn_size)
        uninstallButton = findViewById(AppManagerIds.unInstall_btn)

        // O00O00 is built with this activity and its oO0OOOO0 call is given the SettingsViewModel
        // class; the result must be set before any listener below reads it through getViewModel.
        viewModel = O00O00(this).oO0OOOO0(SettingsViewModel::class.java)
        // Each view model field gets this activity plus a listener through ooOO0; only the
        // searchQuery listener receives the activity, the other two get shared singleton
        // instances.
        viewModel.searchQuery.ooOO0(this@AppManagerActivity,SearchResultVisibilityListener(this))
        viewModel.checkedStatesHolder.ooOO0(this@AppManagerActivity,NoOpMapListener.INSTANCE)
        viewModel.enabled.ooOO0(this@AppManagerActivity,NoOpBooleanObserver.instance)


        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.navigationIcon = appResources().getDrawable(CleanupIcons.app_manager_back,null)
        // FinishOnClickListener and the listeners below take this activity so they can act on its
        // views through the companion getters.
        toolbar.setNavigationOnClickListener(FinishOnClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 106)))
        toolbar.title = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 201)
        searchEditText.onFocusChangeListener = FocusExpandListener(this)
        searchCloseButton.setOnClickListener(SearchToggleClickListener(this))
        searchEditText.addTextChangedListener(TextChangedListener(this))
        uninstallButton.setOnClickListener(PanelSwitchClickListener(this))

        val tabTitles = ArrayList<String?>()
        tabTitles.add(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 200))
        tabTitles.add(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 223))
        tabTitles.add(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 87))

        // Three titles are added and the first is removed, so two tabs are built, at indices 0 and
        // 1.
        tabTitles.removeAt(0 )

        for (element in tabTitles.indices) {
            tabLayout?.apply {
                val tab = newTab()
                tab.oO0oo0O(tabTitles[element])
                addTab(tab)
            }
        }

        // This loop must follow the tab-adding loop: getTabAt returns null for a tab not yet
        // added, and the ?. call would then skip the custom view silently.
        for( element in tabTitles.indices){
            val view:View = LayoutInflater.from(this@AppManagerActivity).inflate(
                CleanupLayouts.cleanup_app_manager_tab_item,
                null
            )
            var tvTitle = view.findViewById<TextView>(AppManagerIds.tv)
            var tabCheckboxImg = view.findViewById<ImageView>(AppManagerIds.popup_item_checkbox)
            tvTitle.text = tabTitles[element]
            // Every tab starts with the app_manager_pop_up drawable as its indicator;
            // updateTabIndicator later swaps it per tab.
            tabCheckboxImg.background = resources.getDrawable(CleanupIcons.app_manager_pop_up)

            tabLayout?.getTabAt(element)?.setCustomView(view)
        }
        // The !! operators throw NullPointerException if tabLayout is missing or has fewer than
        // two tabs.
        firstTab = tabLayout?.getTabAt(0)?.view!!
        secondTab = tabLayout?.getTabAt(1)?.view!!
        fragments = ArrayList<Fragment>()
        fragments!!.add(AppManagerFragment())
        fragments!!.add(InstallTimeFragment())

        // Fragment list order sets page order: page 0 is AppManagerFragment and page 1 is
        // InstallTimeFragment.
        tabAdapter = FixitPagerAdapter(supportFragmentManager,fragments!!)
        viewPager?.adapter = tabAdapter
        viewPager?.currentItem = 0
        // A limit of 3 exceeds the two pages, so both fragments stay created while the user
        // switches pages.
        viewPager?.offscreenPageLimit = 3
        // TabLayoutOnPageChangeListener, passed to oOOOO, is the library listener that moves the
        // TabLayout selection as the pager's page changes.
        viewPager?.oOOOO(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))

    }

    override fun onResume() {
        super.onResume()

        val tag = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 132)
        val builder = StringBuilder()
            .append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 173))
        // checkOpNoThrow returns a mode for this process uid and package instead of throwing when
        // the op is denied.
        val mode = (getSystemService(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 0)) as AppOpsManager).checkOpNoThrow(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 253),
            android.os.Process.myUid(), packageName
        )

        // MODE_DEFAULT defers to the ordinary permission check. Any other mode counts as granted
        // only when it is MODE_ALLOWED, so MODE_IGNORED or MODE_ERRORED give false.
        val isGranted = if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 192)) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
        var s = builder.append(isGranted).toString()

        // The granted flag is appended to a fixed prefix and logged under the tag; nothing else in
        // this method uses the result.
        LogHelper.logPair(tag,s)

    }

    companion object{
        const val DEFAULT_TAB_INDEX = 0

        @JvmStatic
        fun showPopupWindow(appManagerActivity:AppManagerActivity,type: String) {
            val inflate = LayoutInflater.from(appManagerActivity)
            // Two type values pick dedicated layouts; any other type, including an unknown one,
            // falls back to the install-time layout.
            val popupLayoutInflater =   when (type){
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 57) ->{
                        inflate.inflate(CleanupLayouts.cleanup_app_manager_popup_window_app_size,null)
                    }
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 9) ->{
                    inflate.inflate(CleanupLayouts.cleanup_app_manager_popup_window_use_frequency,null)
                }
                else -> {
                    inflate.inflate(CleanupLayouts.cleanup_app_manager_popup_window_install_time,null)
                }
            }

            val btnOne = popupLayoutInflater.findViewById<RadioButton>(AppManagerIds.btnOne)
            val btnTwo = popupLayoutInflater.findViewById<RadioButton>(AppManagerIds.btnTwo)

            // Each type reads its own pair of entries from the checked-state holder: 3 and 4, 1
            // and 2, or 5 and 6 for the fallback case.
            when (type){
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 20) ->{
                    // A button is checked only when its entry is true; a null holder, a missing
                    // entry or false leaves it as inflated.
                    appManagerActivity.viewModel.checkedStatesHolder.oOoOo0()?.get(3)?.let{
                        if(it){
                            btnOne.isChecked = true
                        }
                    }
                    appManagerActivity.viewModel.checkedStatesHolder.oOoOo0()?.get(4)?.let{
                        if(it){
                            btnTwo.isChecked = true
                        }
                    }
                }
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 216) ->{
                    appManagerActivity.viewModel.checkedStatesHolder.oOoOo0()?.get(1)?.let{
                        if(it){
                            btnOne.isChecked = true
                        }
                    }
                    appManagerActivity.viewModel.checkedStatesHolder.oOoOo0()?.get(2)?.let{
                        if(it){
                            btnTwo.isChecked = true
                        }
                    }
                }
                else ->{
                    appManagerActivity.viewModel.checkedStatesHolder.oOoOo0()?.get(5)?.let{
                        if(it){
                            btnOne.isChecked = true
                        }
                    }
                    appManagerActivity.viewModel.checkedStatesHolder.oOoOo0()?.get(6)?.let{
                        if(it){
                            btnTwo.isChecked = true
                        }
                    }
                }
            }

            val rg = popupLayoutInflater.findViewById<RadioGroup>(AppManagerIds.popupList)
            val width = appManagerActivity.firstTab.width
            // The size ignores the anchor tab: a firstTab 300 px wide gives a popup 400 px wide
            // and 200 px tall.
            appManagerActivity.popupWindow = PopupWindow(popupLayoutInflater, width + 100, 200)
            appManagerActivity.popupWindow!!.setBackgroundDrawable(appManagerActivity.resources.getDrawable(CleanupIcons.bg_pop_window))
            // Outside touches reach the popup, and a background drawable was set just before, so a
            // tap outside dismisses it.
            appManagerActivity.popupWindow!!.apply {
                isOutsideTouchable = true
            }

            // If type matches none of these values the popup is created but not shown, though both
            // listeners below are still attached.
            when (type){
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 148) ->{
                    appManagerActivity.popupWindow!!.showAsDropDown(appManagerActivity.firstTab,0,0)
                }
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 219) ->{
                    appManagerActivity.popupWindow!!.showAsDropDown(appManagerActivity.thirdTab,0,0)
                }
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 11) ->{
                    appManagerActivity.popupWindow?.showAsDropDown(appManagerActivity.secondTab,0,0)
                }
            }


            // The listener is set only after the buttons are pre-checked, so restoring the saved
            // state does not notify PopupCheckListener.
            rg.setOnCheckedChangeListener(PopupCheckListener(appManagerActivity, type))


            // DismissActionListener gets the same type, so dismissal handling knows which popup
            // closed.
            appManagerActivity.popupWindow?.setOnDismissListener(DismissActionListener(appManagerActivity, type))

        }

        @JvmStatic
        fun updateTabIndicator(
            appManagerActivity: AppManagerActivity,
            animUpDrawableId: Int,
            currentTabIndex: Int
        ){
            // Rebuilds the same three-then-drop-first list as onCreate; currentTabIndex must be 0
            // or 1, or the title lookup throws IndexOutOfBoundsException.
            val tabTitles = ArrayList<String?>()
            tabTitles.add(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 71))
            tabTitles.add(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 209))
            tabTitles.add(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 22))

            tabTitles.removeAt(0 )

            val inflate = LayoutInflater.from(appManagerActivity)
            val view= inflate.inflate(CleanupLayouts.cleanup_app_manager_tab_item, null)
            var tvTitle = view.findViewById<TextView>(AppManagerIds.tv)
            var tabCheckboxImg = view.findViewById<ImageView>(AppManagerIds.popup_item_checkbox)
            // animUpDrawableId must name an existing drawable resource, or getDrawable throws
            // Resources.NotFoundException.
            tabCheckboxImg.background = appManagerActivity.resources.getDrawable(animUpDrawableId)
            tvTitle.text = tabTitles[currentTabIndex]

            // The old custom view is cleared first, then a freshly inflated one is attached to the
            // same tab.
            appManagerActivity.tabLayout?.getTabAt(currentTabIndex)?.setCustomView(null)
            appManagerActivity.tabLayout?.getTabAt(currentTabIndex)?.setCustomView(view)
        }

        /**
         * These getters give the listener classes access to lateinit views; calling one before
         * onCreate assigns the field throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getUninstallSizeText(appManagerActivity: AppManagerActivity): TextView {
            return appManagerActivity.uninstallSizeText
        }

        @JvmStatic
        fun getSearchEditText(appManagerActivity: AppManagerActivity): EditText {
            return appManagerActivity.searchEditText
        }

        @JvmStatic
        fun getSearchButton(appManagerActivity: AppManagerActivity): ImageView {
            return appManagerActivity.searchButton
        }

        @JvmStatic
        fun getSearchCloseButton(appManagerActivity: AppManagerActivity): ImageView {
            return appManagerActivity.searchCloseButton
        }

        @JvmStatic
        fun getMiddleTextLayout(appManagerActivity: AppManagerActivity): LinearLayout {
            return appManagerActivity.middleTextLayout
        }

        @JvmStatic
        fun getViewModel(appManagerActivity: AppManagerActivity): SettingsViewModel {
            return appManagerActivity.viewModel
        }
    }


}
