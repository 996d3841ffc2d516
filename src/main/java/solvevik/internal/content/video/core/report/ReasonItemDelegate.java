/*
 * Binds each ReportReason to a radio button. On click it tells the listener which reason was
 * chosen, whether it is plagiarism (id 321) and which position was selected before, then checks
 * its own button.
 */
package solvevik.internal.content.video.core.report;

import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;
import app.video.model.ReportReason;

import android.view.View;
import android.widget.RadioButton;

import com.bytedance.sdk.dp.R;

import java.util.Objects;

public class ReasonItemDelegate extends ItemTypeDelegate {

    /**
     * -1 means no reason has been selected yet.
     */
    public int selectedPosition = -1;
    public ReasonAdapter.ReasonListener reasonListener;

    @Override
    public Object createItem() {
        return R.layout.ttdp_item_report_list;
    }

    @Override
    public boolean matches(Object data, int pos) {
        return data instanceof ReportReason;
    }

    @Override
    public void bind(final ItemViewHolder holder, Object data, final int position) {
        if (holder == null || !(data instanceof ReportReason)) {
            return;
        }
        final ReportReason reason = (ReportReason) data;
        holder.setText2(R.id.ttdp_item_radio_btn, reason.reason);
        holder.setOnClickListener2(R.id.ttdp_item_radio_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old selectedPosition is reported before it is overwritten, so the listener
                // can uncheck that row. For example, clicking row 5 after row 2 passes 2 and then
                // stores 5; clicking row 2 again unchecks it and then rechecks it.
                Objects.requireNonNull(reasonListener);
                reasonListener.onReasonSelected(
                        reason,
                        reason.id == 321,
                        selectedPosition);
                selectedPosition = position;
                RadioButton itemRbtn = (RadioButton) holder.findView(R.id.ttdp_item_radio_btn);
                itemRbtn.setChecked(true);
            }
        });
    }
}
