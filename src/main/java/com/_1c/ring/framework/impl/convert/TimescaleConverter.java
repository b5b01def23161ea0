/*
 * Turns a duration string such as "2 days" or "10s" into a Timescale. The input is lower-cased
 * first so that unit names match regardless of case. Any input that Timescale rejects is reported
 * with a localized message listing the accepted unit spellings, taken from the nested message
 * interface.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.chassis.gears.time.Timescale;
import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.google.common.base.Strings;

import java.util.Map;

/**
 * Converts a string to a {@link Timescale} value.
 *
 * <p>String must have a valid {@link Timescale} format. All supported values are described in {@link Timescale}
 * documentation.
 *
 */
public final class TimescaleConverter implements IParameterConverter<Timescale>
 {

  @Nonnull
  @Override
  public Timescale convert(String value, Map<String, String> properties) throws ConverterException
   {
    try
     {
      // Null becomes an empty string so toLowerCase cannot throw; "1H" becomes "1h" before
      // parsing.
      String normalized = Strings.nullToEmpty(value).toLowerCase();
      return Timescale.fromString(normalized);
     }
    catch (IllegalArgumentException e)
     {
      // The message describes the expected format instead of echoing the input.
      throw new ConverterException(IMessagesList.Messages.incorrectFormat());
     }
   }

  @Localizable
  interface IMessagesList
   {

    /**
     * A single shared proxy, created by LocalizableFactory from this interface.
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    /**
     * This text is the only guidance the user gets on failure, so its unit list must match what
     * Timescale.fromString accepts.
     */
    @DefaultString("Duration value must have a valid format: \"<value><optional space><TimeUnit>\", "
      + "where TimeUnit can be one of the following: "
      + "for day: d, day, days, "
      + "for hour: h, hour, hours, "
      + "for minute: min, minute, minutes, "
      + "for second: s, sec, second, seconds, "
      + "for millisecond: ms, millis, millisecond, milliseconds, "
      + "for microsecond: mcs, micros, microsecond, microseconds, "
      + "for nanosecond: ns, nanos, nanosecond, nanoseconds. "
      + "Examples: 2 days, 1h, 10s."
    )
    String incorrectFormat();

   }
 }
