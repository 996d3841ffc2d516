/*
 * A GlFilterProgram that takes its shader sources from the caller. After the base link it caches
 * the locations of three uniforms (color, time and alpha) and resets the alpha field.
 */
package app.egl.layer;

import android.content.Context;
import android.opengl.GLES20;
import app.crypto.base64.Base64KeyDecoder;
import app.egl.base.GlFilterProgram;
import app.crypto.base64.StringDecoder;

public class EffectProgram extends GlFilterProgram {

    public int timeLocation;
    public int alphaLocation;
    public int colorLocation;
    public float alpha;

    public EffectProgram(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        colorLocation = GLES20.glGetUniformLocation(programId, Base64KeyDecoder.decryptBase64(new byte[]{}, 11));
        timeLocation = GLES20.glGetUniformLocation(programId, Base64KeyDecoder.decryptBase64(new byte[]{}, 159));
        alphaLocation = GLES20.glGetUniformLocation(programId, StringDecoder.decode(new byte[]{}, 43));
        // Because this runs on every initProgram, any alpha set before initialisation is replaced
        // with 1.
        alpha = 1;
    }

}
