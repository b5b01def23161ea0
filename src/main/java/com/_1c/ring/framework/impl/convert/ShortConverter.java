/*
 * Parses a parameter string into a Short and reports any input that is not a valid short as a
 * ConverterException.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.util.Map;

/**
 * Converts a string to a short value.
 *
 */
public class ShortConverter implements IParameterConverter<Short>
 {

  @Nonnull
  @Override
  public Short convert(String value, Map<String, String> properties) throws ConverterException
   {
    try
     {
      // Accepts an optional sign and decimal digits only; values outside -32768..32767, such as
      // 40000, fail with NumberFormatException.
      return Short.parseShort(value);
     }
    catch (NumberFormatException ex)
     {
      // The message carries the rejected input; the properties map plays no part in conversion.
      throw new ConverterException(IMessagesList.Messages.incorrectValue(value));
     }
   }

 }
