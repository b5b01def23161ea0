/*
 * Parses a parameter string into an unbounded integer, so no value can overflow; the properties
 * map is ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.math.BigInteger;
import java.util.Map;

public class BigIntegerConverter implements IParameterConverter<BigInteger>
{
    @Nonnull
    @Override
    public BigInteger convert(String s, Map<String, String> properties) throws ConverterException
    {
        try
        {
            // There is no comma or whitespace handling, so "1,000" and " 5" both fail and are
            // reported with the original text.
            return new BigInteger(s);
        }
        catch (NumberFormatException ex)
        {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(s));
        }
    }
}
