/*
 * Annotation kept at runtime and placed on types, giving an optional path and title that both
 * default to empty.
 */
package route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Route2 {
    String path() default "";
    String title() default "";
}
