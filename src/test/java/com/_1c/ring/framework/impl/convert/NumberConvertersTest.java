/*
 * Checks the integer, big-number and floating-point converters on a valid string and on text or
 * out-of-range input, which each must reject with ConverterException. None of these converters
 * takes properties, so every call passes an empty map.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class NumberConvertersTest
{
    private static final Map<String, String> NO_PROPERTIES = Map.of();

    @Test
    void integersParseAndRejectOverflowOrText()
    {
        assertEquals(-42, new IntConverter().convert("-42", NO_PROPERTIES));
        ConverterException e = assertThrows(ConverterException.class,
                () -> new IntConverter().convert("abc", NO_PROPERTIES));
        // The user message quotes the rejected string in double quotes and ends with a period.
        assertEquals("Incorrect value: \"abc\".", e.getMessage());

        assertEquals(9_000_000_000L, new LongConverter().convert("9000000000", NO_PROPERTIES));
        // This is one past Long.MAX_VALUE (9223372036854775807), so the test expects overflow to
        // be rejected rather than wrapped.
        assertThrows(ConverterException.class,
                () -> new LongConverter().convert("9223372036854775808", NO_PROPERTIES));

        assertEquals((short) 300, new ShortConverter().convert("300", NO_PROPERTIES));
        // A short holds -32768 to 32767, so 40000 must fail instead of wrapping to a negative
        // value.
        assertThrows(ConverterException.class, () -> new ShortConverter().convert("40000", NO_PROPERTIES));

        // -128 is Byte.MIN_VALUE, the lowest accepted value; 200 on the next line is above the
        // maximum of 127.
        assertEquals((byte) -128, new ByteConverter().convert("-128", NO_PROPERTIES));
        assertThrows(ConverterException.class, () -> new ByteConverter().convert("200", NO_PROPERTIES));

        assertEquals(new BigInteger("123456789012345678901234567890"),
                new BigIntegerConverter().convert("123456789012345678901234567890", NO_PROPERTIES));
        // Integers do not accept a comma, unlike the decimal converters below.
        assertThrows(ConverterException.class, () -> new BigIntegerConverter().convert("1,5", NO_PROPERTIES));
    }

    @Test
    void decimalsAcceptCommaOrDot()
    {
        assertEquals(new BigDecimal("1.5"), new BigDecimalConverter().convert("1,5", NO_PROPERTIES));
        // A comma is read as the decimal separator, not a thousands separator, so "1,000.5", which
        // uses both marks, fails.
        assertThrows(ConverterException.class, () -> new BigDecimalConverter().convert("1,000.5", NO_PROPERTIES));

        assertEquals(2.5, new DoubleConverter().convert("2,5", NO_PROPERTIES));
        assertThrows(ConverterException.class, () -> new DoubleConverter().convert("two", NO_PROPERTIES));

        assertEquals(3.25f, new FloatConverter().convert("3,25", NO_PROPERTIES));
        // An empty string is rejected rather than read as zero.
        assertThrows(ConverterException.class, () -> new FloatConverter().convert("", NO_PROPERTIES));
    }
}
