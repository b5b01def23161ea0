package com._1c.ring.framework.definition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Holds the repeated {@link ConverterProperty} annotations of one field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConverterProperties
{
    /**
     * Container for the repeatable ConverterProperty; the compiler wraps several entries on one
     * field into it.
     */
    ConverterProperty[] value();
}
