/*
 * Exposes one lazily created, process-wide StreamSetting through typed accessors. Most flags read
 * an int field and count as on only when it equals 1. The colour getters fall back to fixed
 * defaults when the stored string does not parse. The constructor builds the setting first and
 * hands that same object to a SettingPresenter, so the presenter and these accessors share one
 * state.
 */
package app.stream.setting;

import app.event.model.IntEvent;
import app.eventbus.EventBus;
import app.sdk.init.StorageCleaner;
import app.video.model.CategoryItem;
import app.ui.support.DisplayUtils;
import solvevik.utils.SolveVikUtils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigManager {

    /**
     * Volatile is needed for the double-checked locking below, so that another thread never sees a
     * reference to a half-built instance.
     */
    public static volatile ConfigManager instance;
    public SettingPresenter dispatcher;
    public StreamSetting setting;

    public ConfigManager() {
        setting = new StreamSetting();
        dispatcher = new SettingPresenter(setting);
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                // A second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public boolean isShowProgress() {
        return setting.showProgress == 1;
    }

    public boolean isAutoStart() {
        // This flag is on only for the value 2, unlike the other flags here, so 1 or 0 both mean
        // off.
        return setting.autoStart == 2;
    }

    /** Whether the draw mix ad shows its endcard when its video ends. */
    public boolean isOptionFive() {
        return setting.endcardEnabled == 1;
    }

    public boolean isAvatarClickable() {
        return setting.avatarClickable == 1;
    }

    public boolean isLoginRequired() {
        return setting.loginRequired == 1;
    }

    public void setPersonalRec(int personalRec) {
        setting.personalRecommend = personalRec;
        // The preference write is queued before the IntEvent is posted, so listeners that receive
        // the new value find it already in memory.
        StorageCleaner.getPrefs().prefs.edit().putInt("personalRec", personalRec).apply();
        EventBus.getInstance().post(new IntEvent(personalRec));
    }

    public String getTitleColor() {
        String color = setting.titleColor;
        float density = DisplayUtils.density;
        try {
            // The parse result is discarded because it only validates the string; a null or
            // malformed value such as "#12" throws, is caught, and yields the default.
            Color.parseColor(color);
        } catch (Throwable e) {
            color = "#222222";
        }
        return color;
    }

    public boolean isRotationEnabled() {
        return setting.rotation == 1;
    }

    public String getBackgroundColor() {
        String color = setting.shadowColor;
        float density = DisplayUtils.density;
        try {
            Color.parseColor(color);
        } catch (Throwable e) {
            // The default uses the eight-digit form, so its first pair is the alpha.
            color = "#0a202225";
        }
        return color;
    }

    /**
     * If the entry for dpParams is absent or not a JSONObject, the shared recommendList is
     * returned. Otherwise the list is built from its cate_list array. It stays null when cate_list
     * is missing or empty, with no fallback to recommendList.
     */
    public List<CategoryItem.Category> getCategories(String dpParams) {
        List<CategoryItem.Category> categoryList = null;
        JSONObject params = (setting.extraParams.get(dpParams) instanceof JSONObject)
                ? ((JSONObject) setting.extraParams.get(dpParams)) : null;
        if (params == null) {
            categoryList = setting.recommendList;
        } else {
            JSONArray categoryArray = SolveVikUtils.getJSONArray(params, "cate_list");
            if (categoryArray != null) {
                int size = categoryArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject item = categoryArray.optJSONObject(i);
                    // Each array entry maps its name, category and category_type strings, in that
                    // order, into one Category.
                    CategoryItem.Category category = new CategoryItem.Category(
                            SolveVikUtils.getString(item, "name"),
                            SolveVikUtils.getString(item, "category"),
                            SolveVikUtils.getString(item, "category_type")
                    );
                    if (categoryList == null) {
                        categoryList = new ArrayList<>();
                    }
                    categoryList.add(category);
                }
            }
        }
        return categoryList;
    }

    public boolean isZOrderEnabled() {
        return setting.zOrder == 1;
    }

    public boolean isLikeEnabled() {
        return setting.likeEnabled == 1;
    }

    public boolean isMusicEnabled() {
        return setting.musicEnabled == 1;
    }

    public boolean isAuthorPageEnabled() {
        return setting.authorPageEnabled == 1;
    }
}
