/*
 * Mutable state for one card load: params, report name, loading flag and display mode.
 */
package app.video.singlecard;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

public class VideoCardRequest {
    public DPWidgetVideoSingleCardParams params;
    public String reportName;
    public boolean loading = false;
    public int displayMode = 0;
}
