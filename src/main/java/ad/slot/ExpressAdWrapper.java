/*
 * Adapts a TTNativeExpressAd that is shown as an interaction ad: init displays it over an
 * Activity, and pause closes it by finding a Dialog-typed field on the SDK object through
 * reflection and dismissing that dialog. The ad and its timestamp go to the superclass, which
 * holds the expressAd field that both methods read.
 */
package ad.slot;

import app.ui.support.ReflectHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.reflect.Field;

public class ExpressAdWrapper extends DocumentFilterListener {

    public ExpressAdWrapper(TTNativeExpressAd expressAd, long timestamp) {
        super(expressAd, timestamp);
    }

    @Override
    public void init(Context context) {
        // Any Context that is not an Activity, or a null ad, is ignored, because
        // showInteractionExpressAd needs an Activity.
        if (context instanceof Activity && expressAd != null) {
            expressAd.showInteractionExpressAd((Activity) context);
        }
    }

    @Override
    public void pause() {
        if (expressAd == null) {
            return;
        }
        // Looks up the SDK's internal Dialog field by reflection and dismisses it
        try {
            // Any reflection or cast failure in this block is swallowed by the catch, and the
            // dialog is left as it was.
            Field[] declaredFields = expressAd.getClass().getDeclaredFields();
            if (declaredFields == null) {
                return;
            }
            for (Field field : declaredFields) {
                // Fields are matched by the text of their declared type, so only the first field
                // whose type mentions Dialog is read, and the loop returns after it whether or not
                // a dialog was found.
                if (field.getGenericType().toString().contains("android.app.Dialog")) {
                    ReflectHelper reflectHelper = ReflectHelper.forClass(expressAd.getClass());
                    reflectHelper.bind(expressAd);
                    reflectHelper.target = expressAd;
                    reflectHelper.getField(field.getName());
                    Dialog dialog = (Dialog) reflectHelper.getValue();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            }
        } catch (Throwable ignore) {
        }
    }
}
