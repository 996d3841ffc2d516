/*
 * Runnable that opens InfoActivity for a URL and title, wrapped in an AdError2 under the "info"
 * extra.
 */
package app.notice.dialog;

import android.content.Context;
import android.content.Intent;

import sdk.notice.info.InfoActivity;

public class InfoActivityLauncher implements Runnable
{
    public final Context context;
    public final String url;
    public final String title;

    @Override
    public void run()
    {
        Intent intent = new Intent(context, InfoActivity.class);
        // Only url and title are set; every other AdError2 field keeps its default when
        // InfoActivity reads it.
        AdError2 ad = new AdError2();
        ad.url = url;
        ad.title = title;
        intent.putExtra("info", ad);
        context.startActivity(intent);
    }

    public InfoActivityLauncher(Context context, String url, String title)
    {
        this.context = context;
        this.url = url;
        this.title = title;
    }
}
