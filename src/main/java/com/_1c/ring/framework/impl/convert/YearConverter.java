/*
 * Parses a four-digit year string into a java.time.Year. Parse failures are wrapped in a
 * ConverterException with a localized format message, and the parse exception is kept as the
 * cause.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

import java.time.Year;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * Converts a string to a {@link Year} value.
 *
 * <p>String must have a valid {@link Year} format <i>yyyy</i>. Example: 2019.
 *
 */
public final class YearConverter implements IParameterConverter<Year>
 {

  @Nonnull
  @Override
  public Year convert(String value, Map<String, String> properties)
   {
    try
     {
      // "2019" parses, while "19" fails because Year.parse needs at least four digits; a null
      // value raises NullPointerException, which this catch does not handle.
      return Year.parse(value);
     }
    catch (DateTimeParseException ex)
     {
      throw new ConverterException(IMessagesList.Messages.invalidFormat(), ex);
     }
   }

  @Localizable
  interface IMessagesList
   {

    /**
     * A shared proxy, created once, that supplies the localized format message.
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    @DefaultString("Year value must have a valid format: \"yyyy\".")
    String invalidFormat();

   }
 }
