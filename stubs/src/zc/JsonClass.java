// Bridge: Moshi's @JsonClass; the generated adapter is found by name (app.network.GeneratedAdapters).
package zc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonClass {
    boolean generateAdapter();
}
