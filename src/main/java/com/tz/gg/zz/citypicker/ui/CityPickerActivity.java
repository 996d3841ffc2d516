/*
 * Shows a city picker screen: a letter-indexed, searchable list of cities read from a local
 * database. A header above the list holds the located city, recently chosen cities and hot cities,
 * the last two as grid buttons. initView reads Options from the launching intent, styles the title
 * bar and runs every database query. It then wires the list adapter, the side bar and the
 * autocomplete search. Header buttons, the located-city view and search suggestions all end in
 * selectCity, which records the pick, posts it on the EventBus, returns it as the activity result
 * and finishes. Location results arrive as NamedText events and refresh the header through
 * updateLocation.
 */
package com.tz.gg.zz.citypicker.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.ui.base.BaseActivity;

import app.res.drawable2.DrawableIds;
import core.city.picker.library.main.LayoutIds;
import core.city.picker.library.main.DimenIds;
import core.city.picker.library.main.ViewIds;
import core.city.picker.library.main.StringIds;
import core.city.picker.library.main.adapter.CityListAdapter;
import core.city.picker.library.main.adapter.CitySearchAdapter;
import core.city.picker.library.main.ColorIds;
import app.util.resource.ResourceIds;
import app.util.resource.ResourceUtils;
import core.city.picker.library.main.util.DensityUtils;
import app.data.city.CityDbHelper;
import app.model.city.CityModel;
import app.model.city.CityPlaceholder;
import app.model.city.NamedText;
import app.ui.recycler.callback.ItemCallback;
import app.text.codec.EncodedStringResolver;
import core.text.sql.util.QueryStrings;
import strings.codec.ByteStringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for clicks, side-bar letters, search suggestions and search text
 * changes, so each callback below dispatches on what it receives.
 */
public class CityPickerActivity extends BaseActivity implements View.OnClickListener, ItemCallback, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {
    /**
     * Taken from the intent extra in initView, or built with defaults when the extra is absent;
     * its context field is then replaced with the application context.
     */
    public Options options;

    public ImageButton backButton;
    public ImageButton clearButton;
    public RefreshRecyclerView cityList;
    public WaveSideBar sideBar;
    public AutoCompleteTextView searchEdit;
    public TextView historyTitle; //历史数据title
    public GridLayout historyGroup; //历史数据gridlayout

    public CityListAdapter cityAdapter;
    public CitySearchAdapter searchAdapter;

    /**
     * Copied from options.enabled; when false, updateLocation hides the located-city text and
     * never stores a location.
     */
    public boolean gpsEnabled;
    public View headerView;
    public FrameLayout gpsLayout; //gps定位view
    public TextView gpsLocationText; //gps定位
    public TextView gpsSelectText;

    /**
     * Stays null until a location event resolves to exactly one city; the located-city view is
     * clickable only while this is non-null.
     */
    public CityModel currentLocation;
    public CityDbHelper cityDao;
    public List<CityModel> allCities;

    /**
     * Starts as options.titleSize and is capped at 12 in initView before the history query uses
     * it.
     */
    public int historyLimit;
    /**
     * Computed once in initView; createCityButton reads it, so buttons must not be built before
     * that.
     */
    public int buttonWidth;
    public String[] hotCityNames;
    public List<CityModel> historyCities;
    public List<CityModel> hotCities;
    /**
     * Holds one fixed leading entry followed by the letters read from the database, in query
     * order.
     */
    public List<String> indexItems;
    /**
     * Cache from side-bar letter to that letter's first index in allCities, filled lazily by
     * onSelectIndexItem.
     */
    public HashMap<String, Integer> indexPositions;

    @Override
    public void onClick(View v) {
        // History and hot buttons share the id header_city_button and carry their city in the view
        // tag, so a single branch serves both grids.
        int i = v.getId();
        if (i == ViewIds.title_back_ib) {
            this.onBackPressed();
        } else if (i == ViewIds.title_searchclear_ib) {
            this.searchEdit.setText("");
        } else if (i == ViewIds.ll_gps_location) {
            // Reachable only when currentLocation is non-null, because updateLocation attaches
            // this listener only in that case.
            this.selectCity(this.currentLocation);
        } else if (i == ViewIds.header_city_button) {
            CityModel city = (CityModel) v.getTag();
            this.selectCity(city);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView, which looks up every view by id.
        this.setContentView(LayoutIds.city_picker);
        this.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, including after selectCity has already posted the chosen city.
        // Unregistering afterwards stops whenLocationSucc from touching views of a finished
        // screen.
        EventBus.getDefault().post(new CityPlaceholder());
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取xml中的控件及操作
     */
    public void initView() {
        // A missing extra yields null, and the default Options below are used instead.
        this.options = this.getIntent().getParcelableExtra(ByteStringDecoder.decode(new byte[]{}, 50));
        if (this.options == null) {
            this.options = new Options(this.getApplicationContext());
        }
        this.options.context = this.getApplicationContext();

        this.gpsEnabled = this.options.enabled;
        this.currentLocation = null;

        this.hotCityNames = this.options.hotCities;
        // The history cap comes from titleSize; it is clamped to at most 12 further down.
        this.historyLimit = this.options.titleSize;

        this.titleRoot = (View) this.findViewById(ViewIds.title_root_rl);
        this.backButton = (ImageButton) this.findViewById(ViewIds.title_back_ib);
        this.clearButton = (ImageButton) this.findViewById(ViewIds.title_searchclear_ib);
        this.cityList = (RefreshRecyclerView) this.findViewById(ViewIds.c_p_content_rrv);

        this.sideBar = (WaveSideBar) this.findViewById(ViewIds.c_p_content_wsb);
        this.searchEdit = (AutoCompleteTextView) this.findViewById(ViewIds.title_txt_et);

        this.backButton.setOnClickListener(this);
        this.clearButton.setOnClickListener(this);
        this.searchEdit.addTextChangedListener(this);

        this.titleRoot.setBackgroundDrawable(ResourceUtils.getDrawable2(this.options.context, this.options.headerBackground));
        this.searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.options.itemSize);
        this.searchEdit.setTextColor(this.options.textColor);

        this.searchEdit.setBackgroundDrawable(ResourceUtils.getDrawable2(this.options.context, this.options.titleColor));
        this.backButton.setImageDrawable(ResourceUtils.getDrawable2(this.options.context, this.options.backNormalRes));

        this.sideBar.setTextColor(this.options.dividerColor);
        this.sideBar.setTextSize(this.options.titleTextSize);

        // With showIndex set, the status bar becomes translucent and the title bar extends under
        // it. The bar height grows by the status bar height and its top padding by the same
        // amount, so title content stays below the status bar. Example: a 48px title and a 24px
        // status bar give a 72px bar with 24px of extra top padding.
        if (this.options.showIndex) {// 设置沉浸式后，自己处理标题
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context appContext = this.getApplicationContext();
            // The status bar height is looked up once by reflection and cached in the static
            // ResourceIds.statusBarHeight. If the lookup throws, the value stays at or below zero,
            // so the title bar gains no usable extra height.
            if (ResourceIds.statusBarHeight <= 0) {
                // 通过反射读取尺寸资源id，结果缓存起来
                try {
                    Class<?> dimenClass = Class.forName(ByteStringDecoder.decode(new byte[]{}, 81));
                    Object dimen = dimenClass.newInstance();
                    int resId = Integer.parseInt(dimenClass.getField(EncodedStringResolver.decode(new byte[]{}, 64)).get(dimen).toString());
                    ResourceIds.statusBarHeight = appContext.getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusHeight = ResourceIds.statusBarHeight;
            int height = this.getApplicationContext().getResources().getDimensionPixelSize(DimenIds.title_bar_height);
            height += statusHeight;
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            this.titleRoot.setPadding(0, this.titleRoot.getPaddingTop() + statusHeight, 0, 0);
            this.titleRoot.setLayoutParams(rp);
        }

        // Registered before the database work so location events can reach whenLocationSucc;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // The helper is opened with options.title as its second argument; every query in this
        // class goes through it.
        this.cityDao = new CityDbHelper(this.getApplicationContext(), this.options.title);

        // Full city list, shared by the list adapter and the search adapter.
        Cursor cursor = this.cityDao.getDatabase().query(EncodedStringResolver.decode(new byte[]{}, 243));
        List<CityModel> cities = this.cityDao.parseCities(cursor);
        cursor.close();
        this.allCities = cities;

        cursor = this.cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 108));
        // The capacity is the row count plus one because the fixed leading entry is added before
        // the rows.
        int size = cursor.getCount() + 1;
        List<String> indices = new ArrayList<String>(size);
        indices.add(EncodedStringResolver.decode(new byte[]{}, 84));
        while (cursor.moveToNext()) {
            // Each row contributes one index string, read from a named column.
            indices.add(cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 200))));
        }
        cursor.close();
        this.indexItems = indices;

        this.cityAdapter = new CityListAdapter(this.getApplicationContext(), this.options.dividerColor);

        // 初始化City列表
        CityPickerActivity.this.cityList.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        CityPickerActivity.this.cityList.setAdapter(CityPickerActivity.this.cityAdapter);
        // The header is inflated once, against the RecyclerView as parent but not attached, and
        // every header section is filled inside this block.
        if (this.headerView == null) {
            this.headerView = LayoutInflater.from(CityPickerActivity.this).inflate(LayoutIds.city_picker_header, this.cityList.getRecyclerView(), false);
            this.gpsLocationText = (TextView) this.headerView.findViewById(ViewIds.c_p_header_gps_tv);
            this.gpsLayout = (FrameLayout) this.headerView.findViewById(ViewIds.ll_gps_location);

            this.gpsSelectText = (TextView) this.headerView.findViewById(ViewIds.gps_location_select);
            this.historyTitle = (TextView) this.headerView.findViewById(ViewIds.c_p_header_historytitle_tv);
            this.historyGroup = (GridLayout) this.headerView.findViewById(ViewIds.c_p_header_historygroup_gl);
            this.hotTitle = (TextView) this.headerView.findViewById(ViewIds.c_p_header_hottitle_tv);
            this.hotGroup = (GridLayout) this.headerView.findViewById(ViewIds.c_p_header_hotgroup_gl);

            Context appContext = this.getApplicationContext();
            // The screen width is cached in the static ResourceIds.screenWidth, so only the first
            // picker to open queries the WindowManager.
            int screenWidth = ResourceIds.screenWidth;
            if (screenWidth <= 0) {
                screenWidth = ((WindowManager) appContext.getSystemService(EncodedStringResolver.decode(new byte[]{}, 199))).getDefaultDisplay().getWidth();
                ResourceIds.screenWidth = screenWidth;
            }
            // Width is (screen width - grid padding) / column count, minus 10dp for spacing.
            // Example: 1080px, 30px padding on each side and 4 columns give 255px, minus 30px at
            // density 3, which leaves 225px.
            this.buttonWidth = (screenWidth - this.historyGroup.getPaddingRight() - this.historyGroup.getPaddingLeft()) / this.historyGroup.getColumnCount();
            this.buttonWidth -= DensityUtils.dp(this, 10);// 减去横向的间隔
            // 计算每个button的宽大小（屏幕宽度/列数-间隔）

            // 设置历史记录
            // 从数据库中获取
            this.updateLocation(this.currentLocation);

            int historyLimit = this.historyLimit;
            if (historyLimit > 12) {
                historyLimit = 12;
            }
            this.historyLimit = historyLimit;

            CityDbHelper cityDao = this.cityDao;
            // The LIMIT clause is built from the capped historyLimit, so at most 12 history rows
            // are read.
            Cursor cursor_ = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 83), QueryStrings.buildLimit(historyLimit, ""));
            List<CityModel> historyCities = cityDao.parseCities(cursor_);
            cursor_.close();
            this.historyCities = historyCities;
            // An empty history hides both the title and the grid. Otherwise the grid is cleared
            // and refilled with one button per city.
            if (this.historyCities.size() > 0) {
                this.historyTitle.setVisibility(View.VISIBLE);
                this.historyGroup.setVisibility(View.VISIBLE);
                this.historyGroup.removeAllViews();
                for (int i = 0; i < this.historyCities.size(); i++) {
                    CityModel city = this.historyCities.get(i);
                    Button tv = this.createCityButton();
                    tv.setText(city.name);
                    tv.setOnClickListener(this);
                    tv.setTag(city);
                    tv.setId(ViewIds.header_city_button);
                    this.historyGroup.addView(tv);
                }
            } else {
                this.historyTitle.setVisibility(View.GONE);
                this.historyGroup.setVisibility(View.GONE);
            }

            // 设置热门城市
            String[] hotNames = this.hotCityNames;
            // With configured names, one query fragment is appended per name, up to 12.
            // substring(1) drops the first character of the joined fragments before they are
            // appended after the fixed prefix. Example: 5 names give 5 fragments.
            if (hotNames != null && hotNames.length != 0) {
                CityDbHelper cityDao1 = this.cityDao;
                int limit = hotNames.length <= 12 ? hotNames.length : 12;
                StringBuffer bf = new StringBuffer();
                for (int i = 0; i < limit; i++) {
                    bf.append(EncodedStringResolver.decode(new byte[]{}, 153));
                }
                Cursor hotCursor = cityDao1.getDatabase().query(QueryStrings.buildWhere(new byte[]{}, 6, new StringBuilder().append(EncodedStringResolver.decode(new byte[]{}, 165)).append(bf.substring(1, bf.length()))),
                        hotNames);
                List<CityModel> hotCities = cityDao1.parseCities(hotCursor);
                hotCursor.close();
                this.hotCities = hotCities;
            } else {
                CityDbHelper cityDao1 = this.cityDao;
                // With no configured names, a fixed query runs with "12" as its argument.
                Cursor hotCursor = cityDao1.getDatabase().query(EncodedStringResolver.decode(new byte[]{}, 200), "12");
                List<CityModel> hotCities = cityDao1.parseCities(hotCursor);
                hotCursor.close();
                this.hotCities = hotCities;
            }

            // A null or empty result hides the hot section; otherwise the grid is rebuilt the same
            // way as the history grid.
            if (this.hotCities == null || this.hotCities.isEmpty()) {
                this.hotTitle.setVisibility(View.GONE);
                this.hotGroup.setVisibility(View.GONE);
            } else {
                this.hotTitle.setVisibility(View.VISIBLE);
                this.hotGroup.setVisibility(View.VISIBLE);
                this.hotGroup.removeAllViews();
                for (int i = 0; i < this.hotCities.size(); i++) {
                    CityModel city = this.hotCities.get(i);
                    Button tv = this.createCityButton();
                    tv.setText(city.name);
                    tv.setOnClickListener(this);
                    tv.setTag(city);
                    tv.setId(ViewIds.header_city_button);
                    this.hotGroup.addView(tv);
                }
            }
        }
        // The header is registered in the adapter's headerViews map under the key headerCount +
        // 10000, which lets list positions skip it through getHeaderCount.
        if (this.cityList.getAdapter() != null) {
            SimpleBaseAdapter tmpAdapter = (SimpleBaseAdapter) this.cityList.getAdapter();
            tmpAdapter.headerViews.put(tmpAdapter.getHeaderCount() + 10000, this.headerView);
        }
        CityPickerActivity.this.cityList.setOnItemClickListener(this);
        // Pull-to-refresh is turned off, because the list is loaded in full from the database.
        this.cityList.refreshLayout.setEnabled(false);
        // A null city list becomes an empty list, so the adapter never holds null data.
        this.cityAdapter.data = this.allCities == null ? new ArrayList<>(0) : this.allCities;
        this.cityAdapter.notifyDataSetChanged();

        int size2 = this.indexItems.size();
        // Sized to the index count but left empty; onSelectIndexItem fills it on demand.
        this.indexPositions = new HashMap<String, Integer>(size2);
        this.sideBar.setIndexItems(this.indexItems.toArray(new String[this.indexItems.size()]));
        this.sideBar.setOnSelectIndexItemListener(this);

        // Autocomplete suggestions come from this adapter, built with the full city list and the
        // database helper.
        this.searchAdapter = new CitySearchAdapter(this.getApplicationContext(), this.allCities, this.cityDao);
        this.searchEdit.setAdapter(this.searchAdapter);
        this.searchEdit.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Called for search suggestions. The city is taken from the dropdown's adapter and its
        // name is written into the field before selectCity finishes the screen.
        CityModel city = (CityModel) parent.getAdapter().getItem(position);
        // 将EditText文本内容替换成选中的城市
        this.searchEdit.setText(city.name);
        this.selectCity(city);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the clear button's space, so the search field does not
        // shift as text appears.
        CityPickerActivity.this.clearButton.setVisibility((s.length() <= 0) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Resolves an id from city.code, or when that is empty, from a lookup by name. If the name
     * finds nothing, the alias is tried when non-empty, otherwise searchKey. A failed alias lookup
     * does not fall back to searchKey. Without an id, no history is written, but the city is still
     * posted and returned.
     */
    public void selectCity(final CityModel city) {
        CityDbHelper cityDao = this.cityDao;
        String cityId = null;
        if (!TextUtils.isEmpty(city.code)) {
            cityId = city.code;
        } else {
            Cursor cursor = cityDao.getDatabase().query(EncodedStringResolver.decode(new byte[]{}, 217), city.name);
            if (cursor.moveToNext()) {
                cityId = cursor.getString(cursor.getColumnIndex(EncodedStringResolver.decode(new byte[]{}, 46)));
                cursor.close();
            } else if (!TextUtils.isEmpty(city.aliasName)) {
                Cursor cursor_ = cityDao.getDatabase().query(EncodedStringResolver.decode(new byte[]{}, 129), city.aliasName);
                if (cursor_.moveToNext()) {
                    cityId = cursor_.getString(cursor_.getColumnIndex(EncodedStringResolver.decode(new byte[]{}, 166)));
                    cursor_.close();
                }
            } else {
                Cursor cursor_ = cityDao.getDatabase().query(EncodedStringResolver.decode(new byte[]{}, 212), city.searchKey);
                if (cursor_.moveToNext()) {
                    cityId = cursor_.getString(cursor_.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 236)));
                    cursor_.close();
                }
            }
        }

        if (cityId != null) {
            ContentValues values = new ContentValues(2);
            // The timestamp is stored as the string form of the current milliseconds.
            values.put(ByteStringDecoder.decode(new byte[]{}, 23), "" + System.currentTimeMillis());
            // Updates the history row that matches this id; a return of zero rows means the city
            // has no history row yet.
            boolean update = cityDao.getDatabase().update(EncodedStringResolver.decode(new byte[]{}, 250), 5, values, ByteStringDecoder.decode(new byte[]{}, 198), cityId) > 0;
            if (!update) {
                // The id is added only for the insert, so the update above changes only the
                // timestamp.
                values.put(ByteStringDecoder.decode(new byte[]{}, 113), cityId);
                cityDao.getDatabase().insert(ByteStringDecoder.decode(new byte[]{}, 132), 5, values);
            }
        }
        // The chosen city is delivered twice: as an EventBus event and as a result extra, before
        // the screen finishes.
        EventBus.getDefault().post(city);
        Intent intent = new Intent();
        intent.putExtra(EncodedStringResolver.decode(new byte[]{}, 73), city);
        this.setResult(Activity.RESULT_OK, intent);

        this.finish();
    }

    @Override
    public void onSelectIndexItem(String letter) {
        // The fixed leading index entry scrolls to position 0, which is the header.
        if (ByteStringDecoder.decode(new byte[]{-71}, 154).equals(letter)) {
            this.scrollToPosition(0);
        } else {
            Integer position = this.indexPositions.get(letter);
            if (position != null) {
                // Cached indices are into allCities, so the adapter's header count is added.
                // Example: with one header and the first city for a letter at index 7, the list
                // scrolls to position 8.
                this.scrollToPosition(this.cityAdapter.getHeaderCount() + position.intValue());
            } else {
                // Linear scan for the first city whose letter equals the selection; the index is
                // cached on a hit. When no city matches, nothing scrolls and nothing is cached, so
                // the scan repeats on the next touch.
                int i = 0;
                for (CityModel city : this.allCities) {
                    if (city.letter.equals(letter)) {
                        this.indexPositions.put(letter, i);
                        this.scrollToPosition(this.cityAdapter.getHeaderCount() + i);
                        break;
                    }
                    i++;
                }
            }
        }
    }

    /**
     * 滚动到指定的位置
     */
    public void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.cityList.getRecyclerView().getLayoutManager();
        // An offset of 0 aligns the target item with the top edge of the list rather than only
        // bringing it into view.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    // 更新定位城市的显示
    public final void updateLocation(CityModel city) {
        // Returns early until the header has been inflated in initView.
        if (this.gpsLocationText == null) {
            return;
        }

        if (!this.gpsEnabled) {
            this.gpsLocationText.setVisibility(View.GONE);
            return;
        }
        this.gpsLocationText.setVisibility(View.VISIBLE);
        this.currentLocation = city;

        // A resolved city shows its name and the select hint and makes the view clickable. Null
        // shows the loading text, hides the hint and removes the click listener.
        if (city != null) {
            this.gpsLocationText.setText(city.name);
            this.gpsSelectText.setVisibility(View.VISIBLE);
            this.gpsLayout.setOnClickListener(this);
            return;
        }

        this.gpsLocationText.setText(CityPickerActivity.this.getResources().getString(StringIds.location_city_lodding));
        this.gpsSelectText.setVisibility(View.INVISIBLE);
        this.gpsLayout.setOnClickListener(null);
    }

    public Button createCityButton() {
        // Each button is 42dp tall and buttonWidth wide, with 10dp right and bottom margins and
        // 3dp padding. The text is a single line, ellipsized at the end.
        int horizontalMargin = DensityUtils.dp(this.getApplicationContext(), 10);
        int interval = DensityUtils.dp(this.getApplicationContext(), 3);

        Button button = new Button(this);

        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtils.dp(this.getApplicationContext(), 42);
        params.width = this.buttonWidth;
        params.bottomMargin = horizontalMargin;
        params.rightMargin = horizontalMargin;

        button.setLayoutParams(params);
        button.setPadding(interval, interval, interval, interval);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(DrawableIds.button_selector);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);

        button.setTextColor(this.getResources().getColor(ColorIds.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return button;
    }

    /**
     * Title bar container; initView sets its background and, when showIndex is on, its height and
     * top padding.
     */
    public View titleRoot;

    public GridLayout hotGroup; //热门城市gridlayout
    public TextView hotTitle;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(NamedText event) {
        CityDbHelper cityDao = this.cityDao;
        String cityName = event.text;
        Cursor cursor = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 58), cityName);
        List<CityModel> data = cityDao.parseCities(cursor);
        cursor.close();

        if (data.size() <= 0) {
            // When the exact match finds nothing, the last two characters of the name are replaced
            // with a fixed text and queried again; the name needs at least two characters for this
            // replace.
            String fuzzyCityName = new StringBuilder(cityName).replace(cityName.length() - 2, cityName.length(), EncodedStringResolver.decode(new byte[]{}, 62)).toString();
            Cursor cursor2 = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 105), fuzzyCityName);
            data = cityDao.parseCities(cursor2);
            cursor2.close();
        }
        // Only exactly one match sets the location. Zero or several matches put the header back
        // into its loading state.
        this.updateLocation(data.size() == 1 ? data.get(0) : null);
    }
}
