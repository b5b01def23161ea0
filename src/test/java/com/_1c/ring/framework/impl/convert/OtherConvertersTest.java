/*
 * Checks the boolean, string, file, path, URL, byte size and socket address converters on accepted
 * and rejected strings. For the address converter it also checks the exact user messages. Each
 * converter is called with an empty property map.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Path;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OtherConvertersTest
{
    private static final Map<String, String> NO_PROPERTIES = Map.of();

    @Test
    void booleanTakesOnlyTrueOrFalse()
    {
        // Letter case is ignored for true and false, but any other word, such as "yes", fails.
        assertTrue(new BooleanConverter().convert("TRUE", NO_PROPERTIES));
        assertThrows(ConverterException.class, () -> new BooleanConverter().convert("yes", NO_PROPERTIES));
    }

    @Test
    void stringsFilesPathsAndUrls() throws Exception
    {
        // Leading and trailing spaces are kept; no trimming takes place.
        assertEquals(" as is ", new StringConverter().convert(" as is ", NO_PROPERTIES));
        assertEquals(new File("data/a.txt"), new FileConverter().convert("data/a.txt", NO_PROPERTIES));
        // Forward slashes split the string into path elements, so the result equals Path.of with
        // two names.
        assertEquals(Path.of("data", "a.txt"), new PathConverter().convert("data/a.txt", NO_PROPERTIES));
        // A NUL character cannot appear in a path, and the converter must report that failure as a
        // ConverterException.
        assertThrows(ConverterException.class, () -> new PathConverter().convert("a\0b", NO_PROPERTIES));
        assertEquals(new URL("http://example.com:8080/a"),
                new UrlConverter().convert("http://example.com:8080/a", NO_PROPERTIES));
        // Without a scheme the string is not accepted as a URL.
        assertThrows(ConverterException.class, () -> new UrlConverter().convert("example.com", NO_PROPERTIES));
    }

    @Test
    void byteSizeCountsBinaryUnits()
    {
        // GB sits at index 3 in ByteSize's unit list, and 3 times 10 gives a shift of 30, so one
        // GB is 1073741824 bytes and 3 GB is 3221225472.
        assertEquals(3L << 30, new ByteSizeConverter().convert("3 GB", NO_PROPERTIES).getBytes());
        // TB is not one of the B, KB, MB and GB units that ByteSize matches.
        assertThrows(ConverterException.class, () -> new ByteSizeConverter().convert("1 TB", NO_PROPERTIES));
    }

    @Test
    void inetSocketAddressNeedsHostAndPort()
    {
        InetSocketAddressConverter converter = new InetSocketAddressConverter();
        // Comparing with an unresolved address means the result is expected to keep the host
        // unresolved.
        assertEquals(InetSocketAddress.createUnresolved("localhost", 8080),
                converter.convert("localhost:8080", NO_PROPERTIES));
        assertEquals(InetSocketAddress.createUnresolved("localhost", 8080),
                converter.convert("localhost: 8080", NO_PROPERTIES));
        // Square brackets around an IPv6 host are stripped, leaving "::1" as the host name.
        assertEquals(InetSocketAddress.createUnresolved("::1", 80), converter.convert("[::1]:80", NO_PROPERTIES));

        assertEquals("Invalid network address: \"localhost\". Use the following format: \"host:port\".",
                assertThrows(ConverterException.class, () -> converter.convert("localhost", NO_PROPERTIES))
                        .getMessage());
        // An IPv6 host followed by a port is refused when it has no brackets.
        assertThrows(ConverterException.class, () -> converter.convert("::1:80", NO_PROPERTIES));
        assertThrows(ConverterException.class, () -> converter.convert("localhost:", NO_PROPERTIES));
        // Port 0 is rejected, and the message quotes the port text alone.
        assertEquals("Invalid network port number: \"0\".",
                assertThrows(ConverterException.class, () -> converter.convert("localhost:0", NO_PROPERTIES))
                        .getMessage());
        // A leading plus sign is refused even though Integer.parseInt would accept it.
        assertEquals("Invalid network port number: \"+80\".",
                assertThrows(ConverterException.class, () -> converter.convert("localhost:+80", NO_PROPERTIES))
                        .getMessage());
    }
}
