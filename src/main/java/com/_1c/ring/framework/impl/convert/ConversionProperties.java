/*
 * Splits the converter-property annotations on one field into two immutable name-to-value maps.
 * Names found in a given set go to the supported map, and all other names go to the unsupported
 * map. The static collect method is the only way to build an instance. The getters and
 * hasUnsupported only read the maps that collect built.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterProperty;
import com.e1c.annotations.Nonnull;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

/**
 * Utility class to convert {@link ConverterProperty} collection to the map of supported and unsupported converter
 * properties.
 */
public final class ConversionProperties
{
    private final Map<String, String> supported;
    private final Map<String, String> unsupported;

    /**
     * Null arguments are rejected with IllegalArgumentException, and a field with no annotations
     * yields two empty maps.
     */
    public static ConversionProperties collect(Field f, Set<String> supportedByParameter)
    {
        Preconditions.checkArgument(f != null, "f must not be null");
        Preconditions.checkArgument(supportedByParameter != null, "supportedByParameter must not be null");

        ImmutableMap.Builder<String, String> supportedBuilder = ImmutableMap.builder();
        ImmutableMap.Builder<String, String> unsupportedBuilder = ImmutableMap.builder();
        // getAnnotationsByType finds the annotation whether it is written once or repeated on the
        // field, and the maps keep the order in which the annotations are returned.
        for (ConverterProperty converterProperty : f.getAnnotationsByType(ConverterProperty.class))
        {
            final String name = converterProperty.name();
            // A null or empty name or value fails fast with IllegalArgumentException naming the
            // field, so every stored name and value is non-empty.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(name),
                    "@ConverterProperty.name() is empty, field = %s",
                    f);
            final String value = converterProperty.value();
            Preconditions.checkArgument(!Strings.isNullOrEmpty(value),
                    "@ConverterProperty.value() is empty, property name = %s, field = %s",
                    name,
                    f);

            // Matching follows Set.contains, so it is exact and case-sensitive for the usual
            // string sets.
            if (supportedByParameter.contains(name))
            {
                supportedBuilder.put(name, value);
            }
            else
            {
                unsupportedBuilder.put(name, value);
            }
        }

        // ImmutableMap.Builder.build throws IllegalArgumentException when one map receives the
        // same name twice, so duplicate property names on a field fail here.
        return new ConversionProperties(supportedBuilder.build(), unsupportedBuilder.build());
    }

    private ConversionProperties(Map<String, String> supported, Map<String, String> unsupported)
    {
        this.supported = supported;
        this.unsupported = unsupported;
    }

    @Nonnull
    public Map<String, String> getSupported()
    {
        return supported;
    }

    @Nonnull
    public Map<String, String> getUnsupported()
    {
        return unsupported;
    }

    /**
     * True when at least one annotation named a property outside the supported set.
     */
    public boolean hasUnsupported()
    {
        return !unsupported.isEmpty();
    }
}
