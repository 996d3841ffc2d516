/*
 * Shared UTF-8 Charset instance, looked up once when the class loads.
 */
package app.image;

import java.nio.charset.Charset;

public class Charsets {
    public static Charset utf8 = Charset.forName("UTF-8");
}
