/*
 * Runs three conversions the way the framework would. For each Settings field it collects the
 * ConverterProperty annotations, passes only the supported ones to the converter, and prints
 * either the result or the user message. It then prints any unsupported properties. The
 * command-line arguments are used in order for date, timeout and start.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.ConverterProperty;
import com._1c.ring.framework.definition.IParameterConverter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Set;

/**
 * Does the framework's part for three settings: reads each field's {@link ConverterProperty} entries, hands the
 * supported ones to the field's converter and converts the user's string, one per command-line argument.
 */
public final class ConvertExample
{
    /**
     * The fields are never assigned; they exist so that reflection can read their annotations.
     */
    static final class Settings
    {
        @ConverterProperty(name = "format", value = "dd.MM.yyyy")
        LocalDate date;

        @ConverterProperty(name = "format", value = "ISO")
        @ConverterProperty(name = "unit", value = "seconds")
        Duration timeout;

        /**
         * This field has no annotations, so its converter gets an empty map and uses its default
         * format.
         */
        LocalTime start;
    }

    /**
     * Needs at least three arguments. With fewer, ArrayIndexOutOfBoundsException is thrown when
     * the missing index is read, after the earlier fields have printed.
     */
    public static void main(String[] args) throws NoSuchFieldException
    {
        LocalDateConverter dateConverter = new LocalDateConverter();
        convert("date", args[0], dateConverter, dateConverter.getSupportedProperties());
        DurationConverter durationConverter = new DurationConverter();
        convert("timeout", args[1], durationConverter, durationConverter.getSupportedProperties());
        LocalTimeConverter timeConverter = new LocalTimeConverter();
        convert("start", args[2], timeConverter, timeConverter.getSupportedProperties());
    }

    /**
     * The fieldName string must match a Settings field, otherwise NoSuchFieldException propagates
     * out of main.
     */
    private static void convert(String fieldName, String value, IParameterConverter<?> converter,
            Set<String> supportedProperties) throws NoSuchFieldException
    {
        Field field = Settings.class.getDeclaredField(fieldName);
        // collect throws IllegalArgumentException for an empty or repeated property, and nothing
        // here catches it.
        ConversionProperties properties = ConversionProperties.collect(field, supportedProperties);
        try
        {
            System.out.println(fieldName + " = " + converter.convert(value, properties.getSupported()));
        }
        catch (ConverterException e)
        {
            // A ConverterException is printed and not rethrown, so one bad value does not stop the
            // remaining fields.
            System.out.println(fieldName + ": " + e.getMessage());
        }
        // This check runs after the conversion attempt whether or not it succeeded. For timeout
        // the "unit" entry ends up here, just as ConversionPropertiesTest expects for
        // DurationConverter.
        if (properties.hasUnsupported())
        {
            System.out.println(fieldName + " unsupported properties: " + properties.getUnsupported());
        }
    }
}
