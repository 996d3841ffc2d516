/*
 * Exposes BASE_INDEX, which is always 0, and has a static block that makes a series of decode
 * calls whose results are discarded. BASE_INDEX is assigned inside that block, so javac does not
 * inline it, and the first read of it from any class, such as GlHelper.loadTexture, runs every
 * decode call once.
 */
package app.render.gl;

import app.crypto.base64.Base64KeyDecoder;
import app.text.Strings;

public class StringTable
{
    public static final int BASE_INDEX;

    static
    {
        BASE_INDEX = 0;
        Strings.decode(new byte[] {  },
                245);
        Strings.decode(new byte[] {  }, 182);
        Base64KeyDecoder.decryptBase64(new byte[] {  }, 151);
        Strings.decode(new byte[] {  }, 244);
        Strings.decode(new byte[] {  }, 94);
        Base64KeyDecoder.decryptBase64(new byte[] {  }, 148);
        Strings.decode(new byte[] {  }, 34);
        Base64KeyDecoder.decryptBase64(new byte[] {  }, 246);
        Base64KeyDecoder.decryptBase64(new byte[] {  }, 115);
        Base64KeyDecoder.decryptBase64(new byte[] {  }, 21);
        Strings.decode(new byte[] {  }, 239);
        Strings.decode(new byte[] {  }, 225);
        Strings.decode(new byte[] {  }, 140);
        Base64KeyDecoder.decryptBase64(new byte[] {  }, 96);
        Strings.decode(new byte[] {  }, 146);
        Base64KeyDecoder.decryptBase64(new byte[] {  }, 3);
        Base64KeyDecoder.decryptBase64(new byte[] {  }, 40);
        Base64KeyDecoder.decryptBase64(new byte[] {  }, 153);
        Strings.decode(new byte[] {  }, 236);
        Strings.decode(new byte[] {  }, 253);
        Strings.decode(new byte[] {  }, 107);
    }
}
