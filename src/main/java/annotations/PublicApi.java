/*
 * Marks API types, fields, methods and constructors; with no Retention meta-annotation it defaults
 * to CLASS retention.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marker annotation for API elements. */
@Documented
@Target({
  ElementType.TYPE,
  ElementType.FIELD,
  ElementType.METHOD,
  ElementType.CONSTRUCTOR
})
public @interface PublicApi {}
