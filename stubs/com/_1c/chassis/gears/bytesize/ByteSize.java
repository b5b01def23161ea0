// Stand-in for the outside byte size library, written from its callers.
package com._1c.chassis.gears.bytesize;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A size in bytes, written as "1KB" or "3 GB".
 */
public final class ByteSize
{
    private static final Pattern FORMAT = Pattern.compile("(\\d+) ?(B|KB|MB|GB)");
    private static final List<String> UNITS = List.of("B", "KB", "MB", "GB");

    private final long bytes;

    private ByteSize(long bytes)
    {
        this.bytes = bytes;
    }

    /**
     * Parses "&lt;value&gt;&lt;optional space&gt;&lt;unit&gt;", the unit one of B, KB, MB and GB, each 1024 times the
     * one before.
     *
     * @throws IllegalArgumentException if the string has another form or the size overflows
     */
    public static ByteSize fromString(String s)
    {
        Matcher matcher = FORMAT.matcher(s);
        Preconditions.checkArgument(matcher.matches(), "Invalid byte size: %s", s);
        long unitBytes = 1L << (10 * UNITS.indexOf(matcher.group(2)));
        try
        {
            return new ByteSize(Math.multiplyExact(Long.parseLong(matcher.group(1)), unitBytes));
        }
        catch (ArithmeticException e)
        {
            throw new IllegalArgumentException("Byte size overflow: " + s, e);
        }
    }

    public long getBytes()
    {
        return bytes;
    }
}
