/*
 * Top qualifier of this Checker Framework hierarchy: @SubtypeOf({}) gives it no supertype, and
 * @DefaultQualifierInHierarchy makes it the qualifier assumed where no other default applies.
 */
package qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import meta.QualifierMarker;
import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultQualifierInHierarchy
@SubtypeOf({})
@QualifierMarker
public @interface TypeQualifierContainer {
}
