/*
 * Parses a date without a time or zone. It uses ISO year-month-day by default, or a
 * DateTimeFormatter pattern given in the optional "format" converter property. A failure keeps the
 * parse exception as its cause, and getSupportedProperties lists that single key.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.google.common.collect.ImmutableSet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;

public final class LocalDateConverter implements IParameterConverter<LocalDate>
{
    @Nonnull
    @Override
    public LocalDate convert(String s, Map<String, String> properties)
    {
        // An absent key means ISO parsing; there is no default pattern string.
        String format = properties.get("format");
        try
        {
            if (format == null)
            {
                return LocalDate.parse(s);
            }
            // A new formatter is built from the pattern on every call and uses the default locale,
            // so any month or day names in the pattern depend on that locale. An invalid pattern
            // throws IllegalArgumentException from ofPattern, which the catch below does not
            // handle.
            return LocalDate.parse(s, DateTimeFormatter.ofPattern(format));
        }
        catch (DateTimeParseException ex)
        {
            // The message shows the expected pattern, not the rejected text.
            String msg = format == null
                    ? IMessagesList.Messages.invalidFormat()
                    : IMessagesList.Messages.invalidCustomFormat(format);
            throw new ConverterException(msg, ex);
        }
    }

    @Nonnull
    public Set<String> getSupportedProperties()
    {
        return ImmutableSet.of("format");
    }

    @Localizable
    interface IMessagesList
    {
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Date value must have a valid format: \"yyyy-MM-dd\".")
        String invalidFormat();

        @DefaultString("Date value must have a valid format: \"{0}\".")
        String invalidCustomFormat(String format);
    }
}
