/*
 * A settings screen with one switch for personalized recommendation and a close button, built on
 * BaseActivity's createContent and configureWindow hooks. The switch's initial state comes from
 * ConfigManager. Its changes are handled by PrivacySwitchListener, and the close view by
 * CloseClickListener.
 */
package com.bytedance.sdk.dp.core.privacy;

import app.sdk.dp.core.activity.BaseActivity;
import solvevik.utils.SolveVikUtils;
import app.stream.setting.ConfigManager;
import sdk.content.internal.core.ui.privacy.CloseClickListener;
import sdk.content.internal.core.ui.privacy.PrivacySwitchListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Switch;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.R;

public class DPPrivacySettingActivity extends BaseActivity {

    public Switch personalizedSwitch;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added because Android requires it when startActivity is called
     * from a context that is not an Activity, and SolveVikUtils.appContext is used here instead of
     * an Activity.
     */
    public static void start() {
        Intent intent = new Intent(SolveVikUtils.appContext, DPPrivacySettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SolveVikUtils.appContext.startActivity(intent);
    }

    @Override
    public Object createContent() {
        return R.layout.ttdp_activity_privacy_setting;
    }

    @Override
    public void configureWindow(Window window) {
        SolveVikUtils.setLightStatusBar(this);
        SolveVikUtils.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalizedSwitch = findViewById(R.id.ttdp_switch_personalized_recommendation);
        // Only the value 1 shows as on; any other stored value shows the switch as off.
        personalizedSwitch.setChecked(ConfigManager.getInstance().setting.personalRecommend == 1);
        personalizedSwitch.setOnCheckedChangeListener(new PrivacySwitchListener(this));
        View close = findViewById(R.id.ttdp_close);
        close.setOnClickListener(new CloseClickListener(this));
    }
}
