/*
 * Turns a size string into a ByteSize through that type's own parser. Parse failures become a
 * localized hint about the expected format, and the rejected input is not echoed back; the
 * properties map is ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.chassis.gears.bytesize.ByteSize;
import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

import java.util.Map;

public class ByteSizeConverter implements IParameterConverter<ByteSize>
{

    @Nonnull
    @Override
    public ByteSize convert(String s, Map<String, String> properties) throws ConverterException
    {
        try
        {
            // Any IllegalArgumentException from the parser is caught, and that includes
            // NumberFormatException because it is a subclass.
            return ByteSize.fromString(s);
        }
        catch (IllegalArgumentException e)
        {
            throw new ConverterException(IMessagesList.Messages.invalidFormat());
        }
    }

    /**
     * Inside this class the nested interface hides the package-level IMessagesList, so only
     * invalidFormat is reachable by that simple name here.
     */
    @Localizable
    interface IMessagesList
    {
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Byte size value must have a valid format: \"<value><optional space><sizeUnit>\" where the "
                + "permissible unit of measurement B, KB, MB, GB, for example: \"1KB\", \"3 GB\".")
        String invalidFormat();
    }
}
