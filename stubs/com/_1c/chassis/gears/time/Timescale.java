// Stand-in for the outside time library, written from its callers.
package com._1c.chassis.gears.time;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An amount of a time unit, such as "2 days" or "10s".
 */
public final class Timescale
{
    private static final Pattern FORMAT = Pattern.compile("(\\d+) ?([a-z]+)");

    private final long amount;
    private final TimeUnit unit;

    private Timescale(long amount, TimeUnit unit)
    {
        this.amount = amount;
        this.unit = unit;
    }

    /**
     * Parses "&lt;value&gt;&lt;optional space&gt;&lt;unit&gt;" with a lower-case unit name.
     *
     * @throws IllegalArgumentException if the string has another form or the value overflows
     */
    public static Timescale fromString(String s)
    {
        Matcher matcher = FORMAT.matcher(s);
        Preconditions.checkArgument(matcher.matches(), "Invalid timescale: %s", s);
        return new Timescale(Long.parseLong(matcher.group(1)), unit(matcher.group(2)));
    }

    private static TimeUnit unit(String name)
    {
        switch (name)
        {
            case "d", "day", "days":
                return TimeUnit.DAYS;
            case "h", "hour", "hours":
                return TimeUnit.HOURS;
            case "min", "minute", "minutes":
                return TimeUnit.MINUTES;
            case "s", "sec", "second", "seconds":
                return TimeUnit.SECONDS;
            case "ms", "millis", "millisecond", "milliseconds":
                return TimeUnit.MILLISECONDS;
            case "mcs", "micros", "microsecond", "microseconds":
                return TimeUnit.MICROSECONDS;
            case "ns", "nanos", "nanosecond", "nanoseconds":
                return TimeUnit.NANOSECONDS;
            default:
                throw new IllegalArgumentException("Unknown time unit: " + name);
        }
    }

    public long getAmount()
    {
        return amount;
    }

    public TimeUnit getUnit()
    {
        return unit;
    }
}
