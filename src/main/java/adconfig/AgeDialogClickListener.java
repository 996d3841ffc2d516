/*
 * Shows an age-rating notice when a view is clicked. The message normally comes from the slMessage
 * field of AgreementConfig. Flag 3 instead uses the bundled age-limit tips string when the
 * configured slLevel is not 3 or when slMessage is empty. A non-empty message is shown in a dialog
 * that cannot be cancelled, and its confirm button closes it through FadeDismissListener.
 */
package adconfig;

import app.sdk.ads.ui.LayoutResIds;
import app.sdk.ads.ui.SplashResIds;
import app.sdk.ads.ui.StyleResIds;
import app.sdk.ads.ui.TextResIds;
import app.report.AgreementConfig;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Objects;

public class AgeDialogClickListener implements View.OnClickListener
{
    /**
     * Only the value 3 gets special handling; any other flag uses slMessage as is, and no dialog
     * appears if that is empty.
     */
    public final int flag;
    public final Context context;
    public final SplashConfig host;
    
    public AgeDialogClickListener(SplashConfig splashConfig, Context context, int i)
    {
        this.host = splashConfig;
        this.context = context;
        flag = i;
    }
    
    @Override
    public void onClick(View view)
    {
        SplashConfig splashConfig = host;
        Context context = this.context;
        int i = flag;
        String ageDes;
    
        Objects.requireNonNull(splashConfig);
        AdLogger.logError("ConfigVigame", "flag:" + i);
        if (i == 3)
        {
            // Throws NullPointerException if no SplashConfig instance is available.
            Objects.requireNonNull(SplashConfig.getInstance());
        }
        // Flag 3 with a different configured level falls back to the default age-limit tips
        if (i == 3 && AgreementConfig.loadConfig().slLevel != i)
        {
            ageDes = context.getResources().getString(TextResIds.age_limit_tips);
        } else
        {
            Objects.requireNonNull(SplashConfig.getInstance());
            ageDes = AgreementConfig.loadConfig().slMessage;
            StringHelper.log("ageDes:", ageDes, "Protocol");
            
            // For example, flag 3 with slLevel 3 and an empty slMessage falls back to the tips
            // string, while flag 1 with an empty slMessage leaves ageDes empty.
            if (i == 3 && TextUtils.isEmpty(ageDes))
            {
                ageDes = context.getResources().getString(TextResIds.age_limit_tips);
            }
        }
        if (!TextUtils.isEmpty(ageDes)) {
            SplashConfig splashConfig1 = host;
            Context context1 = this.context;
    
            Objects.requireNonNull(splashConfig1);
            Dialog dialog = new Dialog(context1, StyleResIds.AgeDialogStyle);
            View inflate = LayoutInflater.from(context1).inflate(LayoutResIds.dialog_age, null);
    
            ((TextView) inflate.findViewById(SplashResIds.dialog_age_title)).setText(
                    context1.getResources().getString(TextResIds.age_appropriate_tips_title));
            TextView textView = inflate.findViewById(SplashResIds.dialog_age_content);
            textView.setScrollbarFadingEnabled(false);
            // Caps the content at half the screen height, so 1920 px gives 960 px, and longer text
            // scrolls inside the view.
            textView.setMaxHeight((int) (context1.getResources().getDisplayMetrics().heightPixels * 0.5));
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            textView.setText(ageDes);
            ((TextView) inflate.findViewById(SplashResIds.dialog_age_confirm)).setOnClickListener(new FadeDismissListener(dialog));
            
            dialog.setContentView(inflate);
            // With back and outside touches disabled, the confirm button is the only way to close
            // the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            
            dialog.show();
            // The window attributes are changed after show(), once the dialog's window is in use.
            Window window = dialog.getWindow();
            
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Sets the width to 80% of the screen, so 1080 px gives 864 px; a height of -2 means
            // WRAP_CONTENT.
            attributes.width = (int) (context1.getResources().getDisplayMetrics().widthPixels * 0.8);
            attributes.height = -2;
            window.setAttributes(attributes);
        }
    }
}
