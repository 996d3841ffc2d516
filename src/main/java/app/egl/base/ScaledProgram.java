/*
 * Adds x and y scale uniforms to a GlFilterProgram. initProgram looks up both locations after the
 * base link, and setScale divides baseScale by each factor and uploads the results. setScale
 * therefore has to run after initProgram, or it writes to unset locations.
 */
package app.egl.base;

import android.content.Context;
import android.opengl.GLES20;
import app.render.gl.GlHelper;
import app.crypto.base64.StringDecoder;

public class ScaledProgram extends GlFilterProgram {

    public int xScaleLocation;
    public int yScaleLocation;

    public float baseScale = 1.0f;
    public float scaleX;
    public float scaleY;

    public ScaledProgram(Context context) {
        super(
                context,
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 85)),
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 189))
        );
    }

    // A zero scale sends 0 instead of dividing by zero
    public void setScale(float scaleX, float scaleY) {
        // The raw factors stay in scaleX and scaleY. For example, with baseScale 1.0 and scaleX 2,
        // the x uniform receives 1.0 / 2 = 0.5.
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        if (scaleX != 0) {
            setUniformFloat(xScaleLocation, baseScale / scaleX);
        }else {
            setUniformFloat(xScaleLocation, 0);
        }
        if (this.scaleY != 0) {
            setUniformFloat(yScaleLocation, baseScale / scaleY);
        }else {
            setUniformFloat(yScaleLocation, 0);
        }
    }

    @Override
    public void initProgram() {
        // This runs first so that programId names the linked program before the uniform lookups.
        super.initProgram();

        xScaleLocation = GLES20.glGetUniformLocation(programId, StringDecoder.decode(new byte[]{}, 144));
        yScaleLocation = GLES20.glGetUniformLocation(programId, StringDecoder.decode(new byte[]{}, 144));
    }

    /**
     * Lets a caller supply its own shader sources instead of the asset files; initProgram still
     * looks up the same two scale uniforms.
     */
    public ScaledProgram(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

}
