/*
 * Parses a time of day, by default with a lenient built-in layout and otherwise with a pattern
 * from the "format" converter property. Parse failures become a ConverterException that keeps the
 * cause and names the expected form. getSupportedProperties lists that single key.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.google.common.collect.ImmutableSet;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LocalTimeConverter implements IParameterConverter<LocalTime>
{
    /**
     * The hour takes one or two digits without a sign, and minutes take exactly two. Seconds are
     * optional, and a fraction of up to nine digits is allowed only after seconds. So "9:05" gives
     * 09:05 and "09:05:07.25" gives 09:05:07.250, while "9:5" and "9:05.5" fail. The formatter is
     * immutable and shared by all calls.
     */
    private static final DateTimeFormatter DEFAULT_FORMAT = new DateTimeFormatterBuilder()
            .appendValue(ChronoField.HOUR_OF_DAY, 1, 2, SignStyle.NEVER)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .optionalStart()
            .appendLiteral(':')
            .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
            .optionalStart()
            .appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true)
            .toFormatter(Locale.ENGLISH);

    @Nonnull
    @Override
    public LocalTime convert(String s, Map<String, String> properties)
    {
        String format = properties.get("format");
        try
        {
            // With a custom pattern, a fresh formatter is built on each call. An invalid pattern
            // throws IllegalArgumentException from ofPattern, which the catch does not handle.
            DateTimeFormatter f = format == null ? DEFAULT_FORMAT : DateTimeFormatter.ofPattern(format);
            return LocalTime.parse(s, f);
        }
        catch (DateTimeParseException ex)
        {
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

        @DefaultString("Time value must have a valid format: \"HH:mm:ss[.S]\".")
        String invalidFormat();

        @DefaultString("Time value must have a valid format: \"{0}\".")
        String invalidCustomFormat(String format);
    }
}
