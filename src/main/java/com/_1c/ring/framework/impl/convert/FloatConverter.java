/*
 * Parses a parameter string into a float, treating a comma as the decimal point; the properties
 * map is ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.util.Map;

public class FloatConverter implements IParameterConverter<Float>
{
    @Nonnull
    @Override
    public Float convert(String s, Map<String, String> properties) throws ConverterException
    {
        try
        {
            // Magnitudes beyond float range do not fail: "1e40" parses to Infinity, and very small
            // values round to zero.
            return Float.parseFloat(s.replace(",", "."));
        }
        catch (NumberFormatException ex)
        {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(s));
        }
    }
}
