/*
 * Passes a parameter string through unchanged, so String parameters use the same converter
 * interface as other types.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.util.Map;

/**
 * Pass through converter for strings.
 *
 */
public class StringConverter implements IParameterConverter<String>
 {

  @Nonnull
  @Override
  public String convert(String value, Map<String, String> properties) throws ConverterException
   {
    // No trimming or validation; the properties map is ignored and no ConverterException is
    // raised.
    return value;
   }

 }
