/*
 * Builds the grid data for the report screen: nine fixed reasons, each a numeric id with a label,
 * fed to a single ReasonItemDelegate that renders them and passes clicks to a ReasonListener.
 */
package solvevik.internal.content.video.core.report;

import cards.adapter.MultiTypeAdapter;
import app.ui.holder.ItemTypeDelegate;
import app.video.model.ReportReason;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ReasonAdapter extends MultiTypeAdapter {
    public List<Object> reasons;
    public ReasonItemDelegate reasonDelegate;

    public ReasonAdapter(Context context, ReasonListener listener) {
        super(context);
        reasons = new ArrayList<>();
        // List order is display order; the delegate treats only id 321 as plagiarism.
        reasons.add(new ReportReason(318, "内容质量差"));
        reasons.add(new ReportReason(304, "低俗色情"));
        reasons.add(new ReportReason(316, "标题夸张"));
        reasons.add(new ReportReason(317, "封面反感"));
        reasons.add(new ReportReason(302, "广告软文"));
        reasons.add(new ReportReason(301, "内容不实"));
        reasons.add(new ReportReason(319, "播放问题"));
        reasons.add(new ReportReason(321, "抄袭"));
        reasons.add(new ReportReason(315, "其他问题"));
        addItems(reasons);
        // reasonDelegate is set only by createItemBinders, so the listener reaches the delegate
        // only if that method has run before this check.
        if (reasonDelegate != null) {
            reasonDelegate.reasonListener = listener;
        }
    }

    @Override
    public List<ItemTypeDelegate> createItemBinders() {
        List<ItemTypeDelegate> delegates = new ArrayList<>();
        // Kept in a field so the constructor can give the listener to this same delegate instance.
        reasonDelegate = new ReasonItemDelegate();
        delegates.add(reasonDelegate);
        return delegates;
    }

    public interface ReasonListener {

        /**
         * @param code         选中的理由
         * @param isPlagiarism 是否为抄袭
         * @param itemCode     之前选中item的position
         */
        void onReasonSelected(ReportReason code, boolean isPlagiarism, int itemCode);
    }
}
