/*
 * Parses an ISO-8601 instant with Instant.parse. The parse exception is kept as the cause of the
 * localized ConverterException, the properties map is ignored, and no custom pattern is supported.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Map;

public final class InstantConverter implements IParameterConverter<Instant>
{
    @Nonnull
    @Override
    public Instant convert(String s, Map<String, String> properties)
    {
        try
        {
            // Text without a zone designator, such as a local date-time with no trailing Z, is
            // rejected.
            return Instant.parse(s);
        }
        catch (DateTimeParseException ex)
        {
            throw new ConverterException(IMessagesList.Messages.invalidFormat(), ex);
        }
    }

    @Localizable
    interface IMessagesList
    {
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Date value must have a valid format: \"yyyy-MM-dd'T'HH:mm:ss[.S]'Z'\". "
                + "Example: \"2007-12-03T10:15:30.00Z\". Format specified by ISO-8601. Date must be in UTC.")
        String invalidFormat();
    }
}
