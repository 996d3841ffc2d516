/*
 * Sets up a blur filter with a decoded vertex shader source and a fragment shader read from an
 * asset. initProgram caches five uniform locations, loads two textures and sets default tuning
 * values. release deletes those textures after the base release, so the texture ids are only
 * meaningful between initProgram and release.
 */
package app.egl.layer;

import android.content.Context;
import android.opengl.GLES30;
import app.crypto.base64.Base64KeyDecoder;
import app.render.gl.GlHelper;
import app.egl.base.GlFilterProgram;
import app.crypto.base64.StringDecoder;

public class BlurProgram extends GlFilterProgram {

    public int sizeLocation;
    public int strengthLocation;
    public int directionLocation;
    public int opacityLocation;
    public int stepLocation;
    public float sigmaScale;
    public float offset;
    public float scale;
    public int firstTexture;
    public int secondTexture;

    public BlurProgram(Context context) {
        // Unlike the fragment shader, the vertex shader text is the decoded string itself, not the
        // contents of an asset.
        super(
                context,
                StringDecoder.decode(new byte[]{}, 9),
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 197))
        );
    }

    @Override
    public void initProgram() {
        super.initProgram();
        sizeLocation = GLES30.glGetUniformLocation(programId, Base64KeyDecoder.decryptBase64(new byte[]{}, 183));
        strengthLocation = GLES30.glGetUniformLocation(programId, Base64KeyDecoder.decryptBase64(new byte[]{}, 93));
        directionLocation = GLES30.glGetUniformLocation(programId, StringDecoder.decode(new byte[]{}, 8));
        opacityLocation = GLES30.glGetUniformLocation(programId, Base64KeyDecoder.decryptBase64(new byte[]{}, 241));
        stepLocation = GLES30.glGetUniformLocation(programId, StringDecoder.decode(new byte[]{}, 101));

        // Both textures are loaded on each initProgram call, and this object owns them until
        // release deletes them.
        firstTexture = GlHelper.loadTexture(context, Base64KeyDecoder.decryptBase64(new byte[]{}, 55));
        secondTexture = GlHelper.loadTexture(context, StringDecoder.decode(new byte[]{}, 114));

        // These defaults overwrite any earlier values, so callers must change sigmaScale, offset
        // or scale only after initProgram.
        sigmaScale = 1.040816f;
        offset = 0.01960784f;
        scale = 1f;
    }

    @Override
    public void release() {
        super.release();
        // Deletes both texture names in one call; the count of 2 matches the array length.
        GLES30.glDeleteTextures(2, new int[]{firstTexture, secondTexture}, 0);
    }

}
