/*
 * Parses an ISO-8601 date-based amount of years, months and days with Period.parse. Any parse
 * failure is replaced by a localized description of the syntax, which carries neither the input
 * nor the cause; the properties map is ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Map;

public final class PeriodConverter implements IParameterConverter<Period>
{
    @Nonnull
    @Override
    public Period convert(String s, Map<String, String> properties) throws ConverterException
    {
        try
        {
            // Units are kept as written and not normalized: "P14M" stays fourteen months, and
            // "P2W" becomes fourteen days. A time part such as "PT1H" is rejected.
            return Period.parse(s);
        }
        catch (DateTimeParseException ex)
        {
            throw new ConverterException(IMessagesList.Messages.isoFormatInvalid());
        }
    }

    @Localizable
    interface IMessagesList
    {
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Period value must have a valid format: \"PnYnMnD\" or \"PnW\". Format is based on ISO-8601. In "
                + "addition, ISO-8601 does not permit mixing between the \"PnYnMnD\" and \"PnW\" formats. "
                + "Any week-based input is multiplied by 7 and treated as a number of days. "
                + "The leading plus/minus sign, and negative values for other units are not part "
                + "of the ISO-8601 standard. Examples: P1Y2M3W4D, P-1Y2M.")
        String isoFormatInvalid();
    }
}
