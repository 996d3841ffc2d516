/*
 * Fixes defaultId at 0 and calls both decoders twice during class initialization, discarding every
 * result.
 */
package app.binding.layouts;

import app.crypto.base64.Base64KeyDecoder;

import app.crypto.base64.StringDecoder;

public final class MapperConstants {
  public static final int defaultId;

  static {
    defaultId = 0;
    // The decoded values are not used.
    Base64KeyDecoder.decryptBase64(new byte[]{}, 220);
    StringDecoder.decode(new byte[]{}, 243);
    Base64KeyDecoder.decryptBase64(new byte[]{}, 241);
    StringDecoder.decode(new byte[]{}, 144);
  }
}
