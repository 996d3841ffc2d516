/*
 * Keeps its DrawCommentFragment2 owner and implements DPWebView's nested callback interface,
 * adding no methods.
 */
package app.draw.comment;

import com.bytedance.sdk.dp.core.web.DPWebView;

public class WebViewCallback implements DPWebView.oO0OOOO0 {

    public final DrawCommentFragment2 owner;

    public WebViewCallback(DrawCommentFragment2 owner) {
        this.owner = owner;
    }
}
