/*
 * Empty public class that carries only its two annotations.
 */
package account.picker;

import annotations.PublicApi;

import common.internal.KeepAnnotation;

@PublicApi
@KeepAnnotation
public class AnnotatedMarker {
}
