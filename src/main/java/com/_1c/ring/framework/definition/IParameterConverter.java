package com._1c.ring.framework.definition;

import java.util.Map;

/**
 * Turns the string a user wrote for a parameter into a typed value.
 *
 * @param <T> the type of the converted value
 */
public interface IParameterConverter<T>
{
    /**
     * @param s the user's string
     * @param properties the converter properties of the parameter's field that this converter supports
     * @return the converted value
     * @throws ConverterException if the string cannot be converted
     */
    T convert(String s, Map<String, String> properties) throws ConverterException;
}
