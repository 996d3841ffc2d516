/*
 * Runs the content report screen: a two-column reason grid, an original-link field shown only for
 * the plagiarism reason, and a description field with a live character count. The commit button's
 * state follows the chosen reason and the link text. On commit the input is checked, then a signed
 * form POST goes to the content server, or success is reported at once when there is no adInfo.
 * Request results and the no-adInfo success go through notifyReportResult to the drawParams
 * listener and the optional reportListener. Attach and detach each post a CodeFlagEvent carrying
 * bizType, with flag true and then false.
 */
package solvevik.internal.content.video.core.report;

import app.feed.sdk.core.api.listener.ApiCallback;
import app.sdk.dp.core.feed.net.DataFetcher;
import app.eventbus.EventBus;
import app.feed.api.callback.ParsedCallback;
import app.event.model.CodeFlagEvent;
import app.ui.holder.ItemViewHolder;
import app.signing.HttpPostClient;
import app.sdk.init.GlobalConfig;
import app.sdk.init.InitHelper;
import app.sdk.init.ServerTimeClock;
import app.sdk.content.feed.core.util.Preconditions;
import app.video.model.AdInfo;
import app.video.model.ReportReason;
import app.ui.mvp.BaseFragment;
import app.ui.mvp.MvpPresenter;
import app.ui.mvp.PresenterFragment;
import app.ui.mvp.PresenterView;
import solvevik.utils.SolveVikUtils;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.OptionListResponse;
import solvevik.internal.content.video.core.utils.AboutClickListener;
import app.ui.support.CryptoUtils;
import app.ui.support.DeviceInfo;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.ui.support.ToastUtils;
import app.util.bytes2.StringHelper;
import androidx.recyclerview.widget.GridLayoutManager;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

import java.util.HashMap;
import java.util.Objects;

public class ReportFragment extends PresenterFragment implements PresenterView {

    public RecyclerView reasonList;
    public EditText linkEdit, descEdit;
    public TextView desCountView;
    public Button commitButton;
    public ReportReason selectedReason;
    public ReasonAdapter reasonAdapter;
    /**
     * Source of group_id; when null, commit skips the request and reports success.
     */
    public AdInfo adInfo;
    /**
     * Must be set before initView, which reads its top padding; its mListener receives report
     * results.
     */
    public DPWidgetDrawParams drawParams;
    /**
     * Carried as the code of the CodeFlagEvent posted on attach and detach.
     */
    public int bizType;
    public String sourceTag;
    public RelativeLayout linkLayout;
    public AdInitListener reportListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public MvpPresenter createPresenter() {
        return new ReportPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The attach notice and the flag-true CodeFlagEvent are sent only when reportListener is
        // set; onDetachCallback mirrors this with flag false.
        if (reportListener != null) {
            reportListener.onAttached(this);
            EventBus eventBus = EventBus.getInstance();
            CodeFlagEvent event = new CodeFlagEvent();
            event.flag = true;
            event.code = bizType;
            eventBus.post(event);
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_report;
    }

    @Override
    public void initView(View rootView) {
        // mReportTopPadding is in dp and is converted to pixels for the top padding.
        rootView.setPadding(0, DisplayUtils.dpToPx(drawParams.mReportTopPadding), 0, 0);
        reasonList = (RecyclerView) findViewById(R.id.ttdp_report_list);
        // reasonListener is a field initializer, so it already exists here and ties grid clicks
        // back to this fragment.
        reasonAdapter = new ReasonAdapter(getActivity(), reasonListener);
        reasonList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        reasonList.setAdapter(reasonAdapter);
        linkEdit = (EditText) findViewById(R.id.ttdp_report_original_link);
        linkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Enables commit whenever the link has text, whatever reason is selected; with no
            // reason chosen the click handler still returns early.
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || "".equals(s.toString())) {
                    commitButton.setEnabled(false);
                } else {
                    commitButton.setEnabled(true);
                }
            }
        });
        descEdit = (EditText) findViewById(R.id.ttdp_report_complain_des);
        desCountView = (TextView) findViewById(R.id.ttdp_report_des_count);
        linkLayout = (RelativeLayout) findViewById(R.id.ttdp_report_original_link_layout);
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Shows the description length in chars, so typing "abc" shows 3.
                desCountView.setText(String.valueOf(s.toString().length()));
            }
        });
        commitButton = (Button) findViewById(R.id.ttdp_btn_report_commit);
        // Stays disabled until a reason is picked or link text is entered.
        commitButton.setEnabled(false);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, shows the failure tip and stops without notifying any listener.
                if (!SolveVikUtils.isNetworkConnected(getActivity())) {
                    ToastUtils.show(getContext(), getContext().getResources().getString(R.string.ttdp_report_fail_tip), DPToastType.NONE);
                    return;
                }
                if (selectedReason == null){
                    return;
                }
                String link = linkEdit.getText().toString();
                // 抄袭举报必须附带合法的原文链接
                if (selectedReason.id == 321) {
                    // A link that AboutClickListener.isEmpty accepts gets its own tip, separate
                    // from the malformed-link tip below.
                    if (AboutClickListener.isEmpty(link)) {
                        ToastUtils.show(getContext(), getContext().getResources().getString(R.string.ttdp_report_original_link_tip), DPToastType.NONE);
                        return;
                    }
                    // The link must be non-blank and match LINK_PATTERN in full (matches, not
                    // find), so extra trailing text fails.
                    if (!(link != null && link.trim().length() != 0 && AboutClickListener.LINK_PATTERN.matcher(link).matches())) {
                        ToastUtils.show(getContext(), getContext().getResources().getString(R.string.ttdp_report_original_correct_link_tip), DPToastType.NONE);
                        return;
                    }
                }
                // With no adInfo there is no group id to send, so success is reported without a
                // request.
                if (adInfo == null){
                    notifyReportResult(ReportFragment.this,true);
                    return;
                }
                String desc = descEdit.getText().toString();
                DataFetcher fetcher = DataFetcher.getInstance();
                String tag = sourceTag;
                int reportType = selectedReason.id;
                // group_id is taken from adInfo.timestamp.
                long groupId = adInfo.timestamp;
                ApiCallback callback = new ApiCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        OptionListResponse response = (OptionListResponse) data;
                        Logger.debug("DPReportFragment", "report success", (Throwable)null);
                        notifyReportResult(ReportFragment.this,true);
                    }

                    @Override
                    public void onError(int code, String message, Object data) {
                        OptionListResponse response = (OptionListResponse) data;
                        notifyReportResult(ReportFragment.this,false);
                        Logger.debug("DPReportFragment", "report failed code = " + code + ", msg = " + message, (Throwable)null);
                    }
                };
                Objects.requireNonNull(fetcher);
                // The API host is the content server setting; without one the report fails at once (code -1).
                if (GlobalConfig.serverUrl == null) {
                    callback.onError(-1, Preconditions.getErrorMessage(-1), null);
                    return;
                }
                HttpPostClient request = new HttpPostClient();
                // The URL is serverUrl with /feedback/report/commit appended by
                // StringHelper.buildUrl.
                request.url = StringHelper.buildUrl(new StringBuilder(GlobalConfig.serverUrl), "/feedback/report/commit");
                request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                request.addHeader("Salt", CryptoUtils.generateToken());
                HashMap<String, String> params = new HashMap<>();
                String nonce = CryptoUtils.randomId();
                // The clock value divided by 1000, as a string; this same string is both signed
                // and sent as the timestamp param, so the two always agree.
                String timestamp = StringHelper.divideToString(ServerTimeClock.instance.getCurrentTime(), 1000L);
                // The signature covers nonce, appKey and timestamp only; nonce and timestamp go
                // out as params, appKey does not.
                String signature = CryptoUtils.sha1Sorted(nonce, GlobalConfig.appKey, timestamp);
                String accessToken = InitHelper.getInstance().getAccessToken();
                // source, content_type and platform_id are fixed values, and several fields are
                // sent as empty strings.
                params.put("source", "2208");
                params.put("report_type", String.valueOf(reportType));
                params.put("group_id", String.valueOf(groupId));
                params.put("content_type", "608");
                params.put("report_form", "");
                params.put("desc", desc);
                // The link is sent for every reason, so text typed before switching away from
                // plagiarism is still included even though its field is hidden.
                params.put("evidence_urls", link);
                params.put("app_name", "");
                params.put("ouid", "");
                params.put("partner", GlobalConfig.partner);
                params.put("user_id", "");
                params.put("access_token", accessToken);
                params.put("platform_id", "1");
                params.put("os_version", DeviceInfo.getOsVersion());
                params.put("channel", "");
                params.put("install_id", AppLog.getIid());
                params.put("timestamp", timestamp);
                params.put("signature", signature);
                params.put("nonce", nonce);
                request.params = params;
                // Runs asynchronously; the ApiCallback above maps success or error to
                // notifyReportResult.
                request.postAsync(new ParsedCallback(callback));
            }
        });
    }

    @Override
    public void onDetachCallback() {
        super.onDetachCallback();
        // Posts flag false for the same bizType, pairing with the flag-true event from
        // initPresenter.
        if (reportListener != null) {
            reportListener.onDetached(this);
            EventBus eventBus = EventBus.getInstance();
            CodeFlagEvent event = new CodeFlagEvent();
            event.flag = false;
            event.code = bizType;
            eventBus.post(event);
        }
    }

    public ReasonAdapter.ReasonListener reasonListener = new ReasonAdapter.ReasonListener() {
        @Override
        public void onReasonSelected(ReportReason reason,boolean isPlagiarism,int itemCode) {
            if (reason == null) {
                return;
            }
            // For plagiarism the link field appears and commit needs link text; for any other
            // reason the field hides and commit is enabled at once.
            if (isPlagiarism) {
                linkLayout.setVisibility(View.VISIBLE);
                commitButton.setEnabled(linkEdit.getText() != null && !"".equals(linkEdit.getText().toString()));
            } else {
                linkLayout.setVisibility(View.GONE);
                commitButton.setEnabled(true);
            }
            selectedReason = reason;
            // itemCode is the previously selected position (-1 at first); its holder is null when
            // that row is not laid out, and then nothing is unchecked.
            ItemViewHolder viewHolder = (ItemViewHolder) reasonList.findViewHolderForAdapterPosition(itemCode);
            if (viewHolder != null) {
                ((RadioButton) viewHolder.findView(R.id.ttdp_item_radio_btn)).setChecked(false);
            }
        }
    };

    /**
     * onAttached and onDetached are called from initPresenter and onDetachCallback, and
     * onReportResult from notifyReportResult.
     */
    public interface AdInitListener {

        void onReportResult(boolean isSucceed);

        void onDetached(BaseFragment fragment);

        void onAttached(BaseFragment fragment);

    }

    public static void notifyReportResult(final ReportFragment fragment, final boolean isSucceed) {
        // Without a drawParams listener the method ends here, so reportListener is not notified
        // either.
        if (fragment.drawParams == null || fragment.drawParams.mListener == null) {
            return;
        }
        // group_id is 0 when adInfo is null, as on the no-adInfo commit path.
        final long groupId = fragment.adInfo != null ? fragment.adInfo.timestamp : 0L;
        final HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        if (fragment.drawParams != null && fragment.drawParams.mListener != null) {
            // Both overloads are called; the second also gets the map holding group_id.
            fragment.drawParams.mListener.onDPReportResult(isSucceed);
            fragment.drawParams.mListener.onDPReportResult(isSucceed, map);
            Logger.debug("DPReportFragment", "onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString(), (Throwable)null);
        }
        // reportListener is optional and is notified only when set.
        if (fragment.reportListener != null) {
            fragment.reportListener.onReportResult(isSucceed);
        }
    }
}
