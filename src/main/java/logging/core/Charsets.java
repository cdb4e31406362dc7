/*
 * Shared UTF-8 Charset constant, looked up once by name at class load.
 */
package logging.core;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset utf8 = Charset.forName("UTF-8");
}
