package com._1c.ring.framework.definition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A named property of a parameter's field that is handed to the parameter's converter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Repeatable(ConverterProperties.class)
public @interface ConverterProperty
{
    /**
     * ConversionProperties.collect rejects an empty name or value, and a name repeated on one
     * field.
     */
    String name();

    String value();
}
