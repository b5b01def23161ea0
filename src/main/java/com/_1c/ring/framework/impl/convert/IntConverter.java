/*
 * Parses a parameter string into a 32-bit int; the properties map is ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.util.Map;

public class IntConverter implements IParameterConverter<Integer>
{

    @Nonnull
    @Override
    public Integer convert(String s, Map<String, String> properties) throws ConverterException
    {
        try
        {
            // Out-of-range text such as "2147483648", commas, decimals and surrounding spaces all
            // raise NumberFormatException and are reported with the original input.
            return Integer.parseInt(s);
        }
        catch (NumberFormatException ex)
        {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(s));
        }
    }

}
