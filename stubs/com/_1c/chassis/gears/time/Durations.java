// Stand-in for the outside time library, written from its callers.
package com._1c.chassis.gears.time;

import java.time.Duration;

/**
 * Parses durations in the {@link Timescale} form.
 */
public final class Durations
{
    private Durations()
    {
    }

    /**
     * @throws IllegalArgumentException if the string is not a valid {@link Timescale} or the duration overflows
     */
    public static Duration fromString(String s)
    {
        Timescale timescale = Timescale.fromString(s);
        try
        {
            return Duration.of(timescale.getAmount(), timescale.getUnit().toChronoUnit());
        }
        catch (ArithmeticException e)
        {
            throw new IllegalArgumentException("Duration overflow: " + s, e);
        }
    }
}
