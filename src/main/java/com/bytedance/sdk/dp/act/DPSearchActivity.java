/*
 * Opens a browser-based search results screen and reports how long the user stays on it. The
 * static launcher packs the URL and tracking fields into Intent extras, and initData reads them
 * back into the public fields before the base browser setup runs. onResume and onPause bracket
 * each visible interval, so every pause sends one "stay_search_result" event carrying those fields
 * and the elapsed time.
 */
package com.bytedance.sdk.dp.act;

import sdk.shared.common.internal.core.event.EventReporter;
import solvevik.utils.SolveVikUtils;
import app.ui.support.Logger;

import android.content.Intent;
import android.os.SystemClock;

import com.bytedance.sdk.dp.R;

import java.io.Serializable;
import java.util.Map;

/**
 * 搜索结果页面
 */

public class DPSearchActivity extends DPBrowserActivity {

    public String category;
    public String enterFrom;
    /**
     * Read from the "group_id" extra, and -1 when that extra is absent.
     */
    public long groupId;
    public String wordsContent;
    public String groupType;
    public Map<String, Object> commonParams;
    public String scene;
    public String categoryName;
    /**
     * Elapsed-realtime timestamp of the last onResume. A value of 0 means no interval is being
     * timed, and onPause then reports a duration of 0.
     */
    public long resumeTime;
    public String sceneType;
    public String componentType;

    public static void launch(String url, String category, String enterFrom, long groupId, String wordsContent,
                              String groupType, String scene, String categoryName, String sceneType, String componentType, Map<String, Object> commonParams) {

        // The application context is used instead of an Activity, so FLAG_ACTIVITY_NEW_TASK is
        // needed to start an activity from it.
        Intent intent = new Intent(SolveVikUtils.appContext, DPSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_url", url);
        intent.putExtra("category", category);
        intent.putExtra("enter_from", enterFrom);
        intent.putExtra("group_id", groupId);
        intent.putExtra("words_content", wordsContent);
        intent.putExtra("group_type", groupType);
        intent.putExtra("scene", scene);
        intent.putExtra("category_name", categoryName);
        intent.putExtra("scene_type", sceneType);
        intent.putExtra("component_type", componentType);
        // The map is cast to Serializable, so commonParams must be a Serializable Map such as
        // HashMap or this cast throws ClassCastException; null passes through unchanged.
        intent.putExtra("common_params", (Serializable) commonParams);
        SolveVikUtils.appContext.startActivity(intent);
    }

    @Override
    public Object createContent() {
        // Supplies a layout resource id as the content for the base browser activity.
        return R.layout.ttdp_act_search;
    }

    @Override
    public boolean initData() {
        Intent intent = getIntent();
        // Returning false reports an initialization failure and leaves every field at its default.
        if (intent == null) {
            Logger.error("DPSearchActivity", "initData error: intent=null", null);
            return false;
        }
        category = intent.getStringExtra("category");
        enterFrom = intent.getStringExtra("enter_from");
        groupId = intent.getLongExtra("group_id", -1);
        wordsContent = intent.getStringExtra("words_content");
        groupType = intent.getStringExtra("group_type");
        scene = intent.getStringExtra("scene");
        categoryName = intent.getStringExtra("category_name");
        sceneType = intent.getStringExtra("scene_type");
        componentType = intent.getStringExtra("component_type");
        commonParams = (Map<String, Object>) intent.getSerializableExtra("common_params");
        // The extras are read first so the fields are filled before the base class initialization
        // runs.
        return super.initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // For example, a resume at 10,000 ms and a pause at 13,500 ms give a duration of 3500. A
        // pause with no recorded resume gives 0.
        long duration = resumeTime > 0 ? SystemClock.elapsedRealtime() - resumeTime : 0;
        EventReporter reporter = new EventReporter(category, "stay_search_result", scene, commonParams);
        reporter.putLong("group_id", groupId);
        reporter.putString("category_name", categoryName);
        reporter.putString("enter_from", enterFrom);
        reporter.putLong("duration", duration);
        reporter.putString("words_content", wordsContent);
        reporter.putString("group_type", groupType);
        reporter.putString("scene_type", sceneType);
        reporter.putString("component_type", componentType);
        reporter.send();
        // The reset makes a second pause without a resume in between report 0 instead of counting
        // the same interval again.
        resumeTime = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // elapsedRealtime is monotonic, so changes to the wall clock do not distort the measured
        // stay.
        resumeTime = SystemClock.elapsedRealtime();
    }
}
