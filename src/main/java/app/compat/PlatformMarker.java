/*
 * Public annotation type with no elements, marked as public API.
 */
package app.compat;

import annotations.PublicApi;

@PublicApi
public @interface PlatformMarker {}
