package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Deprecated marker annotation for types. */
@Deprecated
@Target(ElementType.TYPE)
@Documented
public @interface LegacyTypeMarker {}
