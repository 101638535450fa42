/*
 * Empty public class that carries only the PublicApi and SkipMarker annotations.
 */
package app.compat;

import annotations.PublicApi;

@PublicApi
@SkipMarker
public class CompatMarker {}
