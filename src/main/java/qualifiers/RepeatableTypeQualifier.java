/*
 * Checker Framework qualifier directly below TypeQualifierContainer, with LowerBoundTypeQualifier
 * as its subtype; it declares no default location of its own.
 */
package qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(TypeQualifierContainer.class)
public @interface RepeatableTypeQualifier {
}
