/*
 * Hosts a report form in a fragment, set up from static fields that the caller must fill before
 * starting the activity. onCreate copies drawParams, reportScene, reportItem and reportTag into a
 * new ReportFragment, wires the close button and a report listener back to this activity, and adds
 * the fragment into the container.
 */
package com.bytedance.sdk.dp.act;

import app.sdk.dp.core.activity.BaseActivity;
import app.sdk.dp.core.activity.ReportActivityListener;
import app.sdk.dp.core.activity.ReportBackClickListener;
import app.video.model.AdInfo;
import solvevik.internal.content.video.core.report.ReportFragment;

import android.os.Bundle;
import android.view.Window;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DPReportActivity extends BaseActivity {
    /**
     * Must be non-null when onCreate runs, since its top padding is set without a check.
     */
    public static DPWidgetDrawParams drawParams;
    public static AdInfo reportItem;
    public static ReportCallback reportListener;
    public static String reportTag;
    public static int reportScene;

    public interface ReportCallback {
    }

    @Override
    public Object createContent() {
        return Integer.valueOf(R.layout.ttdp_activity_report);
    }

    @Override
    public void configureWindow(Window window) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        findViewById(R.id.ttdp_close).setOnClickListener(new ReportBackClickListener(this));
        drawParams.reportTopPadding(0.0f);
        ReportFragment reportFragment = new ReportFragment();
        reportFragment.getFragment();
        reportFragment.drawParams = drawParams;
        reportFragment.bizType = reportScene;
        reportFragment.reportListener = new ReportActivityListener(this);
        AdInfo adInfo = reportItem;
        // The tag is only passed along with an item; without an item the fragment gets neither.
        if (adInfo != null) {
            reportFragment.sourceTag = reportTag;
            reportFragment.adInfo = adInfo;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        backStackRecord.add(R.id.ttdp_container, reportFragment.getFragment(), (String) null);
        backStackRecord.commit();
    }
}
