/*
 * Wraps the parameter string in a File with no checks, so conversion never reports an error. The
 * file need not exist, a relative path stays relative, and properties are ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.io.File;
import java.util.Map;

public class FileConverter implements IParameterConverter<File>
{
    @Nonnull
    @Override
    public File convert(String s, Map<String, String> properties) throws ConverterException
    {
        return new File(s);
    }
}
