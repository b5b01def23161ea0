/*
 * Parses a parameter string into an arbitrary-precision decimal, accepting a comma as the decimal
 * separator; the properties map is ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.math.BigDecimal;
import java.util.Map;

public class BigDecimalConverter implements IParameterConverter<BigDecimal>
{
    @Nonnull
    @Override
    public BigDecimal convert(String s, Map<String, String> properties) throws ConverterException
    {
        try
        {
            // Every comma becomes a dot first, so "1,5" gives 1.5, while "1,000.5" turns into
            // "1.000.5" and fails.
            return new BigDecimal(s.replace(",", "."));
        }
        catch (NumberFormatException ex)
        {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(s));
        }
    }
}
