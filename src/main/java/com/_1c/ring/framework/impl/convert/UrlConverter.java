/*
 * Builds a java.net.URL from a parameter string and turns malformed input into a
 * ConverterException whose message includes the rejected value.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Create url object.
 *
 */
public class UrlConverter implements IParameterConverter<URL>
 {

  @Nonnull
  @Override
  public URL convert(String value, Map<String, String> properties) throws ConverterException
   {
    try
     {
      // The constructor rejects strings with no protocol or an unknown one, such as "example.com";
      // it does not contact or resolve the host.
      return new URL(value);
     }
    catch (MalformedURLException ex)
     {
      throw new ConverterException(IMessagesList.Messages.incorrectValue(value));
     }
   }

 }
