/*
 * Builds a GlFilterProgram from two shader texts, each read from an asset whose name a decoder
 * produces. After the base program links, initProgram caches one uniform location in sizeLocation
 * for callers to set.
 */
package app.egl.base;

import android.content.Context;
import android.opengl.GLES30;
import app.crypto.base64.Base64KeyDecoder;
import app.render.gl.GlHelper;
import app.crypto.base64.StringDecoder;

public class FilterProgram extends GlFilterProgram {

    public int sizeLocation;

    public FilterProgram(Context context) {
        super(
                context,
                GlHelper.readAssetText(context, Base64KeyDecoder.decryptBase64(new byte[]{}, 112)),
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 161))
        );
    }

    @Override
    public void initProgram() {
        super.initProgram();
        // This depends on super.initProgram() having set programId first; OpenGL returns -1 if the
        // linked program has no such uniform.
        this.sizeLocation = GLES30.glGetUniformLocation(this.programId, StringDecoder.decode(new byte[]{}, 217));
    }

}
