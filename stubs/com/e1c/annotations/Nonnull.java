// Stand-in for the outside annotations library: a plain marker, written from its callers.
package com.e1c.annotations;

/**
 * Marks a method that never returns null.
 */
public @interface Nonnull
{
}
