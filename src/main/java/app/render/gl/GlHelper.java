/*
 * Static OpenGL ES 3.0 helpers that compile shaders, log pending GL errors, upload an asset image
 * as a 2D texture, wrap float arrays in direct buffers and read an asset as text. No mutable state
 * is shared between them, apart from the identity matrix filled once by the static block.
 * compileShader calls checkGlError right after creating a shader. loadTexture reads
 * StringTable.BASE_INDEX, which makes StringTable's static initializer run before the upload.
 * Every GL call acts on whatever context is current on the calling thread.
 */
package app.render.gl;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.StringHelper;
import app.text.Strings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GlHelper
{
    /**
     * Sixteen floats holding the 4x4 identity in the column-major layout android.opengl.Matrix
     * uses, filled by the static block.
     */
    public static final float[] IDENTITY_MATRIX = new float[16];

    static
    {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
        Strings.decode(new byte[] {  }, 49);
    }

    /**
     * Returns the new shader name, or 0 when GL_COMPILE_STATUS reads 0; in that case the info log
     * is logged first, so callers must test for 0 before attaching.
     */
    public static int compileShader(int shaderType, String source)
    {
        int shader = GLES30.glCreateShader(shaderType);
        // Logs any error left by glCreateShader before the source is attached, labelled with a
        // decoded prefix followed by the shader type.
        checkGlError(Strings.decode(new byte[] {  }, 236) + shaderType);
        GLES30.glShaderSource(shader, source);
        GLES30.glCompileShader(shader);
        int[] status = new int[1];
        // 35713 = GL_COMPILE_STATUS
        GLES30.glGetShaderiv(shader, 35713, status, 0);

        if (status[0] == 0)
        {
            String tag = Base64KeyDecoder.decryptBase64(new byte[] {  }, 236);
            StringBuilder message = new StringBuilder();
            StringHelper.appendDecoded(new byte[] {  }, 255, message, shaderType);
            Log.e(tag, message.append(Strings.decode(new byte[] {  }, 149)).toString());
            Log.e(Base64KeyDecoder.decryptBase64(new byte[] {  }, 147), Strings.decode(new byte[] {  }, 5) + GLES30.glGetShaderInfoLog(shader));
            // The failed shader is deleted to free its name; 0 is returned because GL never hands
            // out 0 as a shader name.
            GLES30.glDeleteShader(shader);
            shader = 0;
        }

        return shader;
    }

    /**
     * glGetError returns and clears one error flag per call, so this reports at most one; code
     * 1280 is appended as "500" by Integer.toHexString.
     */
    public static void checkGlError(String operation)
    {
        int error = GLES30.glGetError();

        if (error != 0)
        {
            operation = StringHelper.newBuilder(operation).append(Base64KeyDecoder.decryptBase64(new byte[] {  }, 5)).append(Integer.toHexString(error)).toString();
            Log.e(Base64KeyDecoder.decryptBase64(new byte[] {  }, 220), operation);
        }
    }

    public static int loadTexture(Context context, String path)
    {
        int[] textures = new int[1];
        GLES30.glGenTextures(1, textures, 0);

        // The upload only runs when glGenTextures gave a nonzero name; a zero name skips it and
        // reaches the exception below.
        if (textures[0] != 0)
        {
            InputStream stream;
            // BASE_INDEX is a blank final set in a static block rather than a compile-time
            // constant, so this read runs StringTable's initializer if it has not run yet.
            int baseIndex = StringTable.BASE_INDEX;

            AssetManager assets = context.getResources().getAssets();
            Bitmap bitmap = null;

            try
            {
                stream = assets.open(path);
                bitmap = BitmapFactory.decodeStream(stream);
                stream.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            // GL_TEXTURE_2D with linear filtering and clamp-to-edge wrapping
            GLES30.glBindTexture(3553, textures[0]);
            GLES30.glTexParameterf(3553, 10240, 9729.0F);
            // With a linear minification filter and no mipmap mode, level 0 alone makes the
            // texture complete, so no mipmaps are generated.
            GLES30.glTexParameterf(3553, 10241, 9729.0F);
            GLES30.glTexParameterf(3553, 10242, 33071.0F);
            GLES30.glTexParameterf(3553, 10243, 33071.0F);
            // GLUtils picks the format and type from the bitmap and copies its pixels into GL,
            // which is why the bitmap can be recycled on the next line.
            GLUtils.texImage2D(3553, 0, bitmap, 0);
            bitmap.recycle();
        }

        if (textures[0] == 0)
        {
            throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[] {  }, 19));
        }
        else
        {
            return textures[0];
        }
    }

    public static FloatBuffer createFloatBuffer(float[] values)
    {
        // Four bytes per float in native order, as GL reads client arrays; for example, 12 floats
        // take 48 bytes.
        ByteBuffer bytes = ByteBuffer.allocateDirect(values.length * 4);
        bytes.order(ByteOrder.nativeOrder());
        FloatBuffer floats = bytes.asFloatBuffer();
        floats.put(values);
        ((Buffer) floats).position(0);
        return floats;
    }

    /**
     * Returns the asset's lines, each followed by a decoded separator, or null when the asset
     * cannot be opened or read; I/O errors are printed, not thrown, and the reader uses the
     * default charset.
     */
    public static String readAssetText(Context context, String path)
    {
        String result = null;
        Resources resources = context.getResources();
        AssetManager assets = resources.getAssets();
        InputStream stream;

        try
        {
            stream = assets.open(path);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            stream = null;
        }

        if (stream != null)
        {
            BufferedReader reader;
            StringBuilder text;
            String line;

            try
            {
                reader = new BufferedReader(new InputStreamReader(stream));
                text = new StringBuilder();

                while (true)
                {
                    line = reader.readLine();

                    if (line == null)
                    {
                        break;
                    }

                    text.append(line);
                    // readLine strips line terminators, so the separator is appended after every
                    // line, the last one included.
                    text.append(Strings.decode(new byte[] {  }, 35));
                }

                reader.close();
                return text.toString();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        // Reached only after a failed open or read, and result still holds null.
        return result;
    }
}
