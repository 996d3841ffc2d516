package quavilor.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding3.ItemTitleBinding;
import app.ui.databinding3.SearchActivityBinding;
import app.ui.databinding3.StatusTitleBinding;
import app.ui.databinding3.WebPanelBinding;
import cn.roandroidqc.dllctsaio.R;

/**
 * Data-binding mapper of the quavilor layouts, with the binding classes that app.feature.quavilor.main.BindingMapper
 * names for them: the cutout page (StatusTitleBinding), the search page (SearchActivityBinding), its hot-word item
 * (ItemTitleBinding), the search result page (WebPanelBinding), and the calendar's constellation page (WebBinding, as
 * app.databinding.DataBinderMapper names it) and its month header (CalendarHeaderBinding, whose views layout_calendar
 * holds), the calendar home (FragmentCalendarBinding, fragment_calendar) and its almanac grid (RecycleViewBinding,
 * view_grid_item); the about page's list and rows (ListBindingImpl on ppp_layout_console_list, whose views it holds,
 * HeadlineMessageMManager on about_item) and the debug console that its version row opens (the console sheet
 * console_layout_list and its rows ppp_item_console, bound by the app.console.ui.main.databinding classes); the
 * group's video and news pages (TitleLoadingBinding on quavilor_fragment_video_scale, TopPanelBinding on
 * quavilor_fragment_news_scale).
 */
public class QuavilorLayoutsMapper extends DataBinderMapper {
    private static final int[] LAYOUTS = {
            R.layout.quavilor_fragment_cutout, R.layout.quavilor__layout_searching,
            R.layout.quavilor__item_search_keys, R.layout.quavilor__layout_search_result, R.layout.fragment_constallation,
            R.layout.layout_calendar, R.layout.fragment_calendar, R.layout.view_grid_item,
            R.layout.ppp_layout_console_list, R.layout.about_item, R.layout.console_layout_list, R.layout.ppp_item_console,
            R.layout.quavilor_fragment_video_scale, R.layout.quavilor_fragment_news_scale};
    private static final String[] NAMES = {
            "quavilor_fragment_cutout", "quavilor__layout_searching",
            "quavilor__item_search_keys", "quavilor__layout_search_result", "fragment_constallation",
            "layout_calendar", "fragment_calendar", "view_grid_item",
            "ppp_layout_console_list", "about_item", "console_layout_list", "ppp_item_console",
            "quavilor_fragment_video_scale", "quavilor_fragment_news_scale"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        o00oOo00.o0Ooo0O.ooOO0 c = (o00oOo00.o0Ooo0O.ooOO0) component;
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (layoutId == LAYOUTS[i] && ("layout/" + NAMES[i] + "_0").equals(view.getTag())) {
                switch (i) {
                    case 0: return new StatusTitleBinding(c, view);
                    case 1: return new SearchActivityBinding(c, view);
                    case 2: return new ItemTitleBinding(c, view);
                    case 4: return new com.ralrazo.main.databinding.WebBinding(c, view);
                    case 5: return new com.ralrazo.main.databinding.CalendarHeaderBinding(c, view);
                    case 6: return new app.databinding.FragmentCalendarBinding(c, view);
                    case 7: return new com.ralrazo.main.databinding.RecycleViewBinding(c, view);
                    case 8: return new app.ui.binding.ListBindingImpl(c, view);
                    case 9: return new app.ui.binding.HeadlineMessageMManager(component, view);
                    case 10: return new app.console.ui.main.databinding.ListBindingImpl(component, view);
                    case 11: return new app.console.ui.main.databinding.DetailBindingImpl(component, view);
                    case 12: return new app.ui.databinding3.TitleLoadingBinding(c, view);
                    case 13: return new app.ui.databinding3.TopPanelBinding(c, view);
                    default: return new WebPanelBinding(c, view);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
