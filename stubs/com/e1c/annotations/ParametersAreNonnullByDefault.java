// Stand-in for the outside annotations library: a plain marker, written from its callers.
package com.e1c.annotations;

/**
 * Marks a package whose parameters are non-null unless annotated otherwise.
 */
public @interface ParametersAreNonnullByDefault
{
}
