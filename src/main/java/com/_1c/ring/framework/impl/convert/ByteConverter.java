/*
 * Parses a parameter string into a signed byte; the properties map is ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.util.Map;

public class ByteConverter implements IParameterConverter<Byte>
{
    @Nonnull
    @Override
    public Byte convert(String s, Map<String, String> properties) throws ConverterException
    {
        try
        {
            // Values outside -128..127, such as "128", raise NumberFormatException and become a
            // ConverterException quoting the input; a leading "+" is accepted.
            return Byte.parseByte(s);
        }
        catch (NumberFormatException ex)
        {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(s));
        }
    }
}
