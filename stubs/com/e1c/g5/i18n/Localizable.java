// Stand-in for the outside i18n library: a plain marker, written from its callers.
package com.e1c.g5.i18n;

/**
 * Marks an interface of localizable messages.
 */
public @interface Localizable
{
}
