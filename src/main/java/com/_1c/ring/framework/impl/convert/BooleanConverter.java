/*
 * Accepts only the words true and false, in any letter case, as a boolean; the properties map is
 * ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.util.Map;

public class BooleanConverter implements IParameterConverter<Boolean>
{
    @Nonnull
    @Override
    public Boolean convert(String s, Map<String, String> properties) throws ConverterException
    {
        // This check is needed because Boolean.parseBoolean returns false for any other text, so
        // "yes" or "1" would silently become false.
        if (!s.equalsIgnoreCase("true") && !s.equalsIgnoreCase("false"))
        {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(s));
        }
        return Boolean.parseBoolean(s);
    }
}
