/*
 * Parses a parameter string into a 64-bit long; the properties map is ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.util.Map;

public class LongConverter implements IParameterConverter<Long>
{
    @Nonnull
    @Override
    public Long convert(String s, Map<String, String> properties) throws ConverterException
    {
        try
        {
            // Text beyond the long range, decimals, commas and surrounding whitespace raise
            // NumberFormatException and are reported with the original input.
            return Long.parseLong(s);
        }
        catch (NumberFormatException ex)
        {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(s));
        }
    }
}
