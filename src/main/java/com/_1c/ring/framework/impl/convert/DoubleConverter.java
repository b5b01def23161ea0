/*
 * Parses a parameter string into a double, treating a comma as the decimal point; the properties
 * map is ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.util.Map;

public class DoubleConverter implements IParameterConverter<Double>
{
    @Nonnull
    @Override
    public Double convert(String s, Map<String, String> properties) throws ConverterException
    {
        try
        {
            // After the swap, "2,5" parses as 2.5. Double.parseDouble also accepts surrounding
            // whitespace, exponents such as "1e3", and the words NaN and Infinity.
            return Double.parseDouble(s.replace(",", "."));
        }
        catch (NumberFormatException ex)
        {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(s));
        }
    }
}
