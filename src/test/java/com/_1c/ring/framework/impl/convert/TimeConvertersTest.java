/*
 * Checks the date, time, instant, year, period, duration and timescale converters. The ones that
 * read a "format" property are tried with an empty map, where a default pattern applies, and with
 * a custom pattern. Their error messages quote whichever pattern was in effect, so the user sees
 * the form that was expected. The other converters are checked on one accepted value and one
 * rejected string.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.chassis.gears.time.Timescale;
import com._1c.ring.framework.definition.ConverterException;
import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.Year;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimeConvertersTest
{
    private static final Map<String, String> NO_PROPERTIES = Map.of();

    @Test
    void localDateUsesIsoOrCustomFormat()
    {
        LocalDateConverter converter = new LocalDateConverter();
        assertEquals(LocalDate.of(2007, 12, 3), converter.convert("2007-12-03", NO_PROPERTIES));
        // The "format" property replaces the default pattern entirely, as the next two assertions
        // show in both directions.
        assertEquals(LocalDate.of(2007, 12, 3), converter.convert("03.12.2007", Map.of("format", "dd.MM.yyyy")));
        // With no properties the default pattern is yyyy-MM-dd, and the message quotes it.
        assertEquals("Date value must have a valid format: \"yyyy-MM-dd\".",
                assertThrows(ConverterException.class, () -> converter.convert("03.12.2007", NO_PROPERTIES))
                        .getMessage());
        assertEquals("Date value must have a valid format: \"dd.MM.yyyy\".",
                assertThrows(ConverterException.class,
                        () -> converter.convert("2007-12-03", Map.of("format", "dd.MM.yyyy"))).getMessage());
    }

    @Test
    void localDateTimeUsesIsoOrCustomFormat()
    {
        LocalDateTimeConverter converter = new LocalDateTimeConverter();
        LocalDateTime expected = LocalDateTime.of(2007, 12, 3, 10, 15, 30);
        assertEquals(expected, converter.convert("2007-12-03T10:15:30", NO_PROPERTIES));
        assertEquals(expected, converter.convert("03.12.2007 10:15:30", Map.of("format", "dd.MM.yyyy HH:mm:ss")));
        String message = assertThrows(ConverterException.class,
                () -> converter.convert("2007-12-03 10:15:30", NO_PROPERTIES)).getMessage();
        // A space in place of the T separator fails. The message shows the default pattern, in
        // which [.S] marks an optional fraction.
        assertTrue(message.contains("\"yyyy-MM-dd'T'HH:mm:ss[.S]\""), message);
    }

    @Test
    void localTimeUsesLenientDefaultOrCustomFormat()
    {
        LocalTimeConverter converter = new LocalTimeConverter();
        // The default time pattern accepts a one-digit hour and an optional fraction of a second.
        // Minutes still need two digits, so "9:5" below fails.
        assertEquals(LocalTime.of(9, 5), converter.convert("9:05", NO_PROPERTIES));
        assertEquals(LocalTime.of(9, 5, 30, 123_000_000), converter.convert("09:05:30.123", NO_PROPERTIES));
        // With "h:mm a" the hour is on a 12-hour clock, so 9:05 PM becomes 21:05, and a 24-hour
        // value such as "21:05" then fails.
        assertEquals(LocalTime.of(21, 5), converter.convert("9:05 PM", Map.of("format", "h:mm a")));
        assertThrows(ConverterException.class, () -> converter.convert("9:5", NO_PROPERTIES));
        assertEquals("Time value must have a valid format: \"h:mm a\".",
                assertThrows(ConverterException.class, () -> converter.convert("21:05", Map.of("format", "h:mm a")))
                        .getMessage());
    }

    @Test
    void instantYearAndPeriodParseIso()
    {
        assertEquals(Instant.parse("2007-12-03T10:15:30Z"),
                new InstantConverter().convert("2007-12-03T10:15:30.00Z", NO_PROPERTIES));
        assertThrows(ConverterException.class,
                () -> new InstantConverter().convert("2007-12-03T10:15:30", NO_PROPERTIES));

        assertEquals(Year.of(2019), new YearConverter().convert("2019", NO_PROPERTIES));
        assertThrows(ConverterException.class, () -> new YearConverter().convert("MMXIX", NO_PROPERTIES));

        // In an ISO period, years, months and days stay as separate fields: 1, 2 and 14.
        assertEquals(Period.of(1, 2, 14), new PeriodConverter().convert("P1Y2M14D", NO_PROPERTIES));
        assertThrows(ConverterException.class, () -> new PeriodConverter().convert("1 year", NO_PROPERTIES));
    }

    @Test
    void durationTakes1cOrIsoFormat()
    {
        DurationConverter converter = new DurationConverter();
        // With no format property the duration is read as an amount and a unit name, and ISO text
        // such as "PT1H" is refused.
        assertEquals(Duration.ofDays(2), converter.convert("2 days", NO_PROPERTIES));
        assertThrows(ConverterException.class, () -> converter.convert("PT1H", NO_PROPERTIES));

        // With format ISO the text is read as ISO-8601: 20.345 seconds gives 20345 milliseconds.
        assertEquals(Duration.ofMillis(20_345), converter.convert("PT20.345S", Map.of("format", "ISO")));
        assertThrows(ConverterException.class, () -> converter.convert("1h", Map.of("format", "ISO")));

        // An unknown format value raises IllegalArgumentException instead of ConverterException,
        // so it does not reach the user as a bad-value message.
        assertThrows(IllegalArgumentException.class, () -> converter.convert("1h", Map.of("format", "RFC")));
    }

    @Test
    void timescaleIgnoresLetterCase()
    {
        // Timescale itself matches only lower-case unit names, so the converter is expected to
        // ignore the capital in "Seconds".
        Timescale timescale = new TimescaleConverter().convert("10 Seconds", NO_PROPERTIES);
        assertEquals(10, timescale.getAmount());
        assertEquals(TimeUnit.SECONDS, timescale.getUnit());
        // "weeks" is not one of the unit names that Timescale maps to a TimeUnit.
        assertThrows(ConverterException.class, () -> new TimescaleConverter().convert("10 weeks", NO_PROPERTIES));
    }
}
