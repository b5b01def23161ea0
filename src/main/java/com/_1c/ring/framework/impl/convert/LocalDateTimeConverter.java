/*
 * Parses a local date and time without a zone. It uses ISO syntax by default, or a pattern taken
 * from the "format" converter property. A failure carries its parse exception as the cause, along
 * with a message naming the expected form.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.google.common.collect.ImmutableSet;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;

public final class LocalDateTimeConverter implements IParameterConverter<LocalDateTime>
{
    @Nonnull
    @Override
    public LocalDateTime convert(String s, Map<String, String> properties)
    {
        String format = properties.get("format");
        try
        {
            if (format == null)
            {
                // The ISO default needs the letter T between date and time. Seconds and fractions
                // are optional, but minutes are not.
                return LocalDateTime.parse(s);
            }
            // The pattern must supply both date and time fields. A date-only pattern such as
            // "yyyy-MM-dd" reads the text but cannot build a LocalDateTime, and that also surfaces
            // as DateTimeParseException. An invalid pattern fails in ofPattern with
            // IllegalArgumentException, outside the catch.
            return LocalDateTime.parse(s, DateTimeFormatter.ofPattern(format));
        }
        catch (DateTimeParseException ex)
        {
            String msg = format == null
                    ? IMessagesList.Messages.invalidFormat()
                    : IMessagesList.Messages.invalidCustomFormat(format);
            throw new ConverterException(msg, ex);
        }
    }

    /**
     * Lists the only property key that convert reads.
     */
    @Nonnull
    public Set<String> getSupportedProperties()
    {
        return ImmutableSet.of("format");
    }

    @Localizable
    interface IMessagesList
    {
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Date value must have a valid format: \"yyyy-MM-dd'T'HH:mm:ss[.S]\". "
                + "Example: \"2007-12-03T10:15:30\".")
        String invalidFormat();

        @DefaultString("Date value must have a valid format: \"{0}\".")
        String invalidCustomFormat(String format);
    }
}
