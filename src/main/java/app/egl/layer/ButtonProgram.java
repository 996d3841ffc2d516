/*
 * Adds no behaviour of its own: it is a DualLayer whose vertex and fragment shader texts come from
 * assets named by decoded strings.
 */
package app.egl.layer;

import android.content.Context;
import app.crypto.base64.Base64KeyDecoder;
import app.render.gl.GlHelper;

public class ButtonProgram extends DualLayer {

    public ButtonProgram(Context context) {
        super(
                context,
                GlHelper.readAssetText(context, Base64KeyDecoder.decryptBase64(new byte[]{}, 161)),
                GlHelper.readAssetText(context, Base64KeyDecoder.decryptBase64(new byte[]{}, 91))
        );
    }

}
