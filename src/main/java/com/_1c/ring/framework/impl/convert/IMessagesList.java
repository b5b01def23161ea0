/*
 * Shared localizable message for converters that have no message set of their own. The {0}
 * placeholder is replaced by the rejected input text, and Messages is created once as an
 * implicitly static field.
 */
package com._1c.ring.framework.impl.convert;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList
{
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    @DefaultString("Incorrect value: \"{0}\".")
    String incorrectValue(String s);
}
