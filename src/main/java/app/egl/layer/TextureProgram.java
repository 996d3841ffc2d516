/*
 * A GlFilterProgram built from shader sources the caller supplies. After the base link it caches
 * one uniform location in texLocation.
 */
package app.egl.layer;

import android.content.Context;
import android.opengl.GLES30;
import app.crypto.base64.Base64KeyDecoder;
import app.egl.base.GlFilterProgram;

public class TextureProgram extends GlFilterProgram {

    public int texLocation;

    public TextureProgram(Context context, String vertex, String fragment) {
        super(context, vertex, fragment);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        texLocation = GLES30.glGetUniformLocation(programId, Base64KeyDecoder.decryptBase64(new byte[]{}, 161));
    }

}
