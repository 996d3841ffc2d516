/*
 * Opens a page in the app's WebPageActivity, passing the link, title and a type flag as intent
 * extras; the shared instance comes from ComponentRegistry.
 */
package app.notice.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.registry.ComponentRegistry;
import app.util.bytes2.StringHelper;
import sdk.web.page.WebPageActivity;

public class AboutClickListener extends ComponentRegistry
{
    public static AboutClickListener getDefault()
    {
        // Casts whatever ComponentRegistry holds for this class.
        return (AboutClickListener) ComponentRegistry.getInstance(AboutClickListener.class);
    }

    public void openWebView(Context context, String url, String title, String urlType)
    {
        // instanceof is false for null, so a null context and a non-Activity context both just log
        // the URL and start nothing.
        if (context instanceof Activity)
        {
            Intent webIntent = new Intent(context, WebPageActivity.class);
            webIntent.putExtra("linkUrl", url);
            webIntent.putExtra("title", title);
            webIntent.putExtra("flag", urlType);
            context.startActivity(webIntent);
        }
        else
        {
            StringHelper.logWithTag("openDialogWebView fail, context is null or context can't instanceof Activity! url is ", url, "webUtil");
        }
    }
}
