/*
 * Parses a duration parameter in one of two syntaxes, chosen by the "format" converter property.
 * The default "1C" value routes to the Durations parser, and "ISO" routes to Duration.parse. Each
 * private parser wraps its own parse exception in a ConverterException that carries a localized
 * description of the expected syntax but not the rejected text. getSupportedProperties names the
 * single key that convert reads.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.chassis.gears.time.Durations;
import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.google.common.collect.ImmutableSet;

import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;

public final class DurationConverter implements IParameterConverter<Duration>
{
    @Nonnull
    @Override
    public Duration convert(String s, Map<String, String> properties) throws ConverterException
    {
        // A missing key falls back to "1C". Matching is case-sensitive, so "iso" counts as an
        // unknown format.
        String format = properties.getOrDefault("format", "1C");
        switch (format)
        {
            case "1C":
                return convert1c(s);
            case "ISO":
                return convertIso(s);
            default:
                // An unknown format raises IllegalArgumentException rather than
                // ConverterException, and it does so before the value is examined.
                throw new IllegalArgumentException("Invalid duration format: " + format);
        }
    }

    @Nonnull
    public Set<String> getSupportedProperties()
    {
        return ImmutableSet.of("format");
    }

    private Duration convert1c(String s)
    {
        try
        {
            // Only IllegalArgumentException from Durations.fromString is translated, and the
            // original exception is not kept as the cause.
            return Durations.fromString(s);
        }
        catch (IllegalArgumentException e)
        {
            throw new ConverterException(IMessagesList.Messages._1cFormatInvalid());
        }
    }

    private Duration convertIso(String s)
    {
        try
        {
            // Uses ISO-8601 syntax as Duration.parse reads it: "PT1H30M" gives 90 minutes, and
            // "P2D" gives 48 hours.
            return Duration.parse(s);
        }
        catch (DateTimeParseException ex)
        {
            throw new ConverterException(IMessagesList.Messages.isoFormatInvalid());
        }
    }

    /**
     * This nested interface shadows the package-level IMessagesList inside this class.
     */
    @Localizable
    interface IMessagesList
    {
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Duration value must have a valid format: \"<value><optional space><TimeUnit>\", where "
                + "TimeUnit can be one of the following: for day: d, day, days, for hour: h, hour, hours,"
                + " for minute: min, minute, minutes, for second: s, sec, second, seconds, for millisecond: ms, "
                + "millis, millisecond, milliseconds, for microsecond: mcs, micros, microsecond, microseconds, "
                + "for nanosecond: ns, nanos, nanosecond, nanoseconds. Examples: 2 days, 1h, 10s.")
        String _1cFormatInvalid();

        @DefaultString("Duration value must have a valid format: PnDTnHnMn.nS. Format is base on ISO-8601 with days "
                + "considered to be exactly 24 hours."
                + "The leading plus/minus sign, and negative values for other units are not part "
                + "of the ISO-8601 standard. Examples: PT20.345S, -P-6H+3M.")
        String isoFormatInvalid();
    }
}
