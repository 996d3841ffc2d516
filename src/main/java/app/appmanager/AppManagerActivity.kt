/*
 * Builds the app manager screen: a toolbar, a search field, an uninstall button and a two-tab
 * strip kept in step with a two-page view pager. onCreate wires every view to listener classes
 * that receive this activity, and it obtains a SelectionState view model whose title, flag map and
 * loading state are observed for the activity's lifetime. showPopupWindow opens a sort popup
 * picked by a type string and pre-checks its radio buttons from the view model's flag map, and
 * updateTabIcon redraws one tab's custom view. Both rely on onCreate having already set viewModel,
 * tabLayout and the tab views. onResume reads an app-op mode and logs whether it counts as
 * allowed.
 */
package app.appmanager

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import common.ui.base.AppActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.StringTable
import app.cleanup.R
import app.cleanup.appmanager.SectionsPagerAdapter
import app.core.reflect.invoke.MethodInvoker
import strings.codec.StringCodec
import app.ui.listener.SearchExpandClickListener
import app.ui.listener.InstallTimeFragment
import app.ui.listener.SearchTextWatcher
import app.ui.listener.PopupDismissListener
import app.ui.listener.RadioCheckListener
import app.ui.listener.TabClickListener
import app.ui.listener.AppManagerFragment
import app.ui.listener.FocusAnimationListener
import app.ui.listener.CloseClickListener
import app.ui.listener.VisibilityListener
import app.ui.listener.MapObserver
import app.ui.listener.BooleanObserver
import app.ui.listener.TabSelectionListener
import app.gallery.state.SelectionState
import app.context.AppContext
import app.logging2.Logger

@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppActivity() {
    /**
     * Filled in onCreate with exactly two fragments, whose order matches the two tabs by index,
     * then handed to the pager adapter.
     */
    private var fragments: ArrayList<Fragment>? = null
    lateinit var pagerAdapter: SectionsPagerAdapter
    private var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    private lateinit var toolbar: Toolbar
    private lateinit var titleLayout: LinearLayout
    lateinit var searchEditText: EditText
    lateinit var middleTextLayout: LinearLayout
    private lateinit var uninstallButton: LinearLayout
    lateinit var sizeText: TextView

    lateinit var viewModel: SelectionState
    /**
     * Tab views used as popup anchors; firstTab's width also sets the popup width.
     */
    private lateinit var firstTab: TabLayout.TabView
    private lateinit var secondTab: TabLayout.TabView
    private lateinit var anchorTab: TabLayout.TabView
    /**
     * Holds the most recently created popup; each showPopupWindow call replaces it, and it is
     * public, so code outside the class can read or replace it.
     */
    var popupWindow: PopupWindow? = null

    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView

    // 键盘收起
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // On each ACTION_DOWN, the focused EditText's window bounds are compared with the touch
        // point. For example, a field at left 40, top 200, width 300 and height 80 spans x 40 to
        // 340 and y 200 to 280, so a tap at (100, 150) lies above it and hides the keyboard. The
        // comparisons are strict, so a touch exactly on an edge counts as outside.
        if (event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v: View? = currentFocus
                var isShouldHide = false
                if (v != null && v is EditText) {
                    val l = intArrayOf(0, 0)
                    v.getLocationInWindow(l)
                    val left = l[0]
                    val top = l[1]
                    val bottom = top + v.getHeight()
                    val right = left + v.getWidth()
                    isShouldHide = !(event.x > left && event.x < right
                            && event.y > top && event.y < bottom)
                }
                if (isShouldHide) {
                    hideSoftKeyboard(v?.windowToken)
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event)
    }

    // 隐藏键盘
    fun hideSoftKeyboard(token: IBinder?) {
        // A null token, such as when no view has focus, leaves the keyboard untouched.
        if (token != null) {
            // The service name is decoded at runtime, and the result is cast to
            // InputMethodManager.
            val im = getSystemService(StringCodec.decode(byteArrayOf(), 0x2c)) as InputMethodManager
            im.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    // 弹出排序选项窗口
    fun showPopupWindow(type: String) {
        val inflater = LayoutInflater.from(this)
        // Only the first two decoded keys select specific layouts; any other type string falls
        // through to the install-time layout.
        val layoutId = when (type) {
            StringTable.decode(byteArrayOf(), 0x5b) -> R.layout.cleanup_app_manager_popup_window_use_frequency
            StringCodec.decode(byteArrayOf(), 0xd1) -> R.layout.cleanup_app_manager_popup_window_app_size
            else -> R.layout.cleanup_app_manager_popup_window_install_time
        }
        val view: View = inflater.inflate(layoutId, null)
        // Every layout must contain btnOne, btnTwo and popupList, or findViewById fails here and
        // at the RadioGroup lookup.
        val firstButton: RadioButton = view.findViewById(R.id.btnOne)
        val secondButton: RadioButton = view.findViewById(R.id.btnTwo)
        // Flag map keys pair up per popup: 1 and 2, 3 and 4, or 5 and 6 drive the first and second
        // buttons. A null map, a missing key or a false value leaves a button unchecked, because
        // only an exact true matches.
        when (type) {
            StringTable.decode(byteArrayOf(), 0x93) -> {
                if (viewModel.selectedFlagsState.value?.get(1) == true) {
                    firstButton.isChecked = true
                }
                if (viewModel.selectedFlagsState.value?.get(2) == true) {
                    secondButton.isChecked = true
                }
            }
            StringTable.decode(byteArrayOf(), 0x34) -> {
                if (viewModel.selectedFlagsState.value?.get(3) == true) {
                    firstButton.isChecked = true
                }
                if (viewModel.selectedFlagsState.value?.get(4) == true) {
                    secondButton.isChecked = true
                }
            }
            else -> {
                if (viewModel.selectedFlagsState.value?.get(5) == true) {
                    firstButton.isChecked = true
                }
                if (viewModel.selectedFlagsState.value?.get(6) == true) {
                    secondButton.isChecked = true
                }
            }
        }
        val group: RadioGroup = view.findViewById(R.id.popupList)
        // The size is in pixels: the first tab's width plus 100, by a fixed 200 high. A tab not
        // yet laid out has width 0, which gives a popup 100 wide.
        popupWindow = PopupWindow(view, firstTab.width + 100, 200)
        // Setting a background together with outside touchability lets a tap outside the popup
        // dismiss it.
        popupWindow!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_pop_window))
        popupWindow!!.isOutsideTouchable = true
        // A type matching none of these three keys creates the popup and attaches listeners, but
        // never shows it.
        when (type) {
            StringTable.decode(byteArrayOf(), 0xa7) -> popupWindow?.showAsDropDown(secondTab, 0, 0)
            StringTable.decode(byteArrayOf(), 0x33) -> popupWindow!!.showAsDropDown(anchorTab, 0, 0)
            StringTable.decode(byteArrayOf(), 0x59) -> popupWindow!!.showAsDropDown(firstTab, 0, 0)
        }
        // Both listeners receive the type, so one listener class can handle all popup variants.
        group.setOnCheckedChangeListener(RadioCheckListener(this, type))
        popupWindow?.setOnDismissListener(PopupDismissListener(this, type))
    }

    // 更新指定 tab 的图标
    fun updateTabIcon(iconRes: Int, position: Int) {
        // Three labels are added and the first is removed, leaving two labels at indices 0 and 1.
        // For example, position 1 shows the third added label, and any position above 1 throws
        // IndexOutOfBoundsException.
        val list: MutableList<String> = ArrayList()
        list.add(StringCodec.decode(byteArrayOf(), 0xff))
        list.add(StringCodec.decode(byteArrayOf(), 0x30))
        list.add(StringCodec.decode(byteArrayOf(), 0x2e))
        list.removeAt(0)
        val inflate: View = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
        val textView = inflate.findViewById<TextView>(R.id.tv)
        val checkBox: ImageView = inflate.findViewById(R.id.popup_item_checkbox)
        checkBox.setBackground(resources.getDrawable(iconRes))
        textView.text = list[position]
        // The old custom view is cleared before the new one is set; a missing tab turns both steps
        // into no-ops through the safe calls.
        tabLayout?.getTabAt(position)?.customView = null
        tabLayout?.getTabAt(position)?.customView = inflate
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val window: Window = window
        // Two reflective calls through MethodInvoker: the first is given the window and returns a
        // view, and the second is given that view and the value 1280.
        val decorView = MethodInvoker.invokeForView(byteArrayOf(), 0xed, window, 0)
        MethodInvoker.invokeWithInt(byteArrayOf(), 0xde, decorView, 1280)
        // The cutout field exists only from API 28, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // title
        titleLayout = findViewById(R.id.title_layout)
        toolbar = findViewById(R.id.header_toolbar)

        // tab
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchEditText = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)
        middleTextLayout = findViewById(R.id.middle_text)
        uninstallButton = findViewById(R.id.unInstall_btn)
        sizeText = findViewById(R.id.unInstall_btn_size)
        uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!

        // Scoped to this activity, so the same instance survives configuration changes until the
        // activity finishes.
        viewModel = ViewModelProvider(this).get(SelectionState::class.java)
        viewModel.title.observe(
            this,
            app.ui.listener.VisibilityListener<Any>(
                this
            )
        )
        viewModel.selectedFlagsState.observe(this, MapObserver)
        viewModel.isLoading.observe(this, BooleanObserver)

        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.setNavigationIcon(AppContext.getResources().getDrawable(R.drawable.app_manager_back, null))

        toolbar.setNavigationOnClickListener(app.ui.listener.CloseClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(StringTable.decode(byteArrayOf(), 0xbf)))
        toolbar.title = StringTable.decode(byteArrayOf(), 0xaa)
        searchEditText.onFocusChangeListener = FocusAnimationListener(this)
        searchCloseButton.setOnClickListener(SearchExpandClickListener(this))
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
        uninstallButton.setOnClickListener(TabClickListener(this))

        // Of the three labels, the one at DEFAULT_FLAG (index 0) is removed, so exactly two tabs
        // are created, matching the two fragments.
        val list: MutableList<String> = ArrayList()
        list.add(StringTable.decode(byteArrayOf(), 0x98))
        list.add(StringCodec.decode(byteArrayOf(), 0xb3))
        list.add(StringTable.decode(byteArrayOf(), 0x92))
        list.removeAt(DEFAULT_FLAG)

        var i = DEFAULT_FLAG
        while (i < list.size) {
            val tabs = tabLayout
            if (tabs != null) {
                val tab: TabLayout.Tab = tabs.newTab()
                tab.text = list[i]
                // A tab is selected only when added to an empty strip, so only the first tab
                // starts selected.
                tabs.addTab(tab, tabs.tabCount == DEFAULT_FLAG)
            }
            i++
        }

        // A second pass replaces each tab's plain text with the same custom layout updateTabIcon
        // uses, showing the label and the pop-up icon.
        i = 0
        val popUpId = R.drawable.app_manager_pop_up
        while (i < list.size) {
            val inflate: View = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val textView = inflate.findViewById<TextView>(R.id.tv)
            val checkBox = inflate.findViewById<ImageView>(R.id.popup_item_checkbox)
            textView.text = list[i]
            checkBox.setBackground(resources.getDrawable(popUpId))
            val tab = tabLayout?.getTabAt(i)
            tab?.setCustomView(inflate)
            i++
        }

        //与顶部tab联动
        val tab0 = tabLayout?.getTabAt(0)
        val tab1 = tabLayout?.getTabAt(1)
        // The !! throws if either tab is missing; with two labels added above, both exist.
        firstTab = tab0?.view!!
        secondTab = tab1?.view!!

        // list
        fragments = ArrayList()
        fragments!!.add(AppManagerFragment())
        fragments!!.add(InstallTimeFragment())

        pagerAdapter = SectionsPagerAdapter(supportFragmentManager, fragments!!)
        viewPager?.apply {
            adapter = pagerAdapter
            currentItem = DEFAULT_FLAG
            // A limit of 3 with only two pages keeps both fragments alive while switching.
            offscreenPageLimit = 3
            // Pager swipes move the tab indicator, and tab taps reach TabSelectionListener below.
            // Together they keep tabs and pages in step.
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        }
        tabLayout?.addOnTabSelectedListener(app.ui.listener.TabSelectionListener(this))
    }

    override fun onResume() {
        super.onResume()
        // checkOpNoThrow returns a mode rather than throwing. MODE_DEFAULT falls back to a
        // permission check; any other mode counts as allowed only when it is MODE_ALLOWED. For
        // example, MODE_IGNORED yields false.
        val appOps = getSystemService(StringTable.decode(byteArrayOf(), 0x97)) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            StringCodec.decode(byteArrayOf(), 0x6),
            android.os.Process.myUid(),
            packageName
        )
        // AppOps 为默认模式时改用权限检查
        val opAllowed = if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(StringCodec.decode(byteArrayOf(), 0xe9)) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
        // The result is only logged here; nothing else in this method acts on it.
        Logger.log(StringTable.decode(byteArrayOf(), 0xc2),
            StringCodec.decode(byteArrayOf(), 0x9) + opAllowed.toString())
    }

    companion object {
        /**
         * Used as the removed label index, the first tab loop's start, the pager's initial page
         * and the tab count that marks the first added tab as selected.
         */
        const val DEFAULT_FLAG = 0
    }
}
