/*
 * Plain holder that pairs a key with push parameters and a shown flag, which starts false.
 */
package app.dp.push;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;

public class PushItemInfo {
    public String key;
    public DPWidgetInnerPushParams params;
    public boolean shown = false;
}
