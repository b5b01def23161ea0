/*
 * Turns a parameter string into a Path on the default file system without checking that the path
 * exists; properties are ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public class PathConverter implements IParameterConverter<Path>
{
    @Nonnull
    @Override
    public Path convert(String s, Map<String, String> properties) throws ConverterException
    {
        try
        {
            // Only strings the file system cannot represent fail, such as ones containing a NUL
            // character, and the cause is kept on the ConverterException.
            return Paths.get(s);
        }
        catch (InvalidPathException ex)
        {
            throw new ConverterException(IMessagesList.Messages.incorrectValue(s), ex);
        }
    }
}
