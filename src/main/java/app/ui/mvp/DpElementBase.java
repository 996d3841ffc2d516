/*
 * Partial IDPElement whose text and list getters return null, whose time and count getters return
 * zero, and whose refresh and inner push do nothing; subclasses supply anything else the interface
 * requires.
 */
package app.ui.mvp;

import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;

import java.util.List;

public abstract class DpElementBase implements IDPElement {
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showInnerPush() {

    }
}
