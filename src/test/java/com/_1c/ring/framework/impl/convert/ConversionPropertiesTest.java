/*
 * Checks how ConversionProperties.collect splits a field's ConverterProperty annotations into the
 * ones a converter supports and the rest, and which annotation sets it refuses. The private fields
 * only carry annotations. The helper reads each field by name and pairs it with the property names
 * that DurationConverter reports.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterProperty;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConversionPropertiesTest
{
    /**
     * Both annotations on this field are gathered through the ConverterProperties container. The
     * test expects "format" to count as supported by DurationConverter and "unit" not to.
     */
    @ConverterProperty(name = "format", value = "ISO")
    @ConverterProperty(name = "unit", value = "seconds")
    private Object split;

    @ConverterProperty(name = "", value = "ISO")
    private Object emptyName;

    @ConverterProperty(name = "format", value = "")
    private Object emptyValue;

    @ConverterProperty(name = "format", value = "ISO")
    @ConverterProperty(name = "format", value = "1C")
    private Object repeatedName;

    /**
     * Field names are passed as strings, so a renamed field fails at run time with
     * NoSuchFieldException, not at compile time.
     */
    private static ConversionProperties collect(String field) throws NoSuchFieldException
    {
        return ConversionProperties.collect(ConversionPropertiesTest.class.getDeclaredField(field),
                new DurationConverter().getSupportedProperties());
    }

    @Test
    void splitsSupportedFromUnsupported() throws Exception
    {
        ConversionProperties properties = collect("split");
        assertEquals(Map.of("format", "ISO"), properties.getSupported());
        assertEquals(Map.of("unit", "seconds"), properties.getUnsupported());
        assertTrue(properties.hasUnsupported());
    }

    @Test
    void rejectsEmptyOrRepeatedProperties()
    {
        assertThrows(IllegalArgumentException.class, () -> collect("emptyName"));
        assertThrows(IllegalArgumentException.class, () -> collect("emptyValue"));
        // A name given twice is refused even though each value is valid on its own, so collect
        // never has to choose between two values.
        assertThrows(IllegalArgumentException.class, () -> collect("repeatedName"));
    }
}
