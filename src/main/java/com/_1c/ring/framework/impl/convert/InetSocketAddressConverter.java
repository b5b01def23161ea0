/*
 * Parses a "host:port" parameter into an unresolved socket address, so no name lookup happens
 * during conversion. The text is split at its last colon. The host part is checked by Guava's
 * HostAndPort and the port part by validateAndGetPort. Either failure becomes a ConverterException
 * with a localized message, and properties are ignored.
 */
package com._1c.ring.framework.impl.convert;

import com._1c.ring.framework.definition.ConverterException;
import com._1c.ring.framework.definition.IParameterConverter;
import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.net.HostAndPort;

import java.net.InetSocketAddress;
import java.util.Map;

public final class InetSocketAddressConverter implements IParameterConverter<InetSocketAddress>
{
    @Nonnull
    @Override
    public InetSocketAddress convert(String s, Map<String, String> properties) throws ConverterException
    {
        // A null or empty value fails with IllegalArgumentException from Preconditions, not with
        // ConverterException.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(s), "server config must not be null or empty");

        // The last colon splits host and port; a value with no colon or starting with one,
        // such as ":80", is rejected before host parsing.
        int colonIndex = s.lastIndexOf(':');
        // An index of -1 means there is no colon, and an index of 0 means the host is empty; both
        // are reported with the whole input.
        if (colonIndex < 1)
        {
            throw new ConverterException(IMessagesList.Messages.invalidEndpoint(s));
        }

        // HostAndPort sees the text before the last colon; an IPv6 host without brackets, like
        // "::1:80", is refused.
        String host = validateAndGetHost(s, s.substring(0, colonIndex));

        // Only the port part is trimmed, so "host: 80" is accepted, while the host text is passed
        // on as it is.
        String portStr = s.substring(colonIndex + 1).trim();
        // A trailing colon, as in "host:", leaves an empty port and is rejected here.
        if (Strings.isNullOrEmpty(portStr))
        {
            throw new ConverterException(IMessagesList.Messages.invalidEndpoint(s));
        }
        int port = validateAndGetPort(portStr);

        // Trace: "[::1]:8080" splits at index 5, the host part "[::1]" yields "::1", and the port
        // is 8080.
        return InetSocketAddress.createUnresolved(host, port);
    }

    private String validateAndGetHost(String value, String hostStr)
    {
        try
        {
            // getHost strips the brackets from an IPv6 literal, so the returned host is the bare
            // address.
            return HostAndPort.fromString(hostStr).requireBracketsForIPv6().getHost();
        }
        catch (IllegalArgumentException ex)
        {
            throw new ConverterException(IMessagesList.Messages.invalidEndpoint(value));
        }
    }

    private int validateAndGetPort(String portStr)
    {
        // Integer.parseInt accepts a leading plus sign, so "+80" is refused explicitly before
        // parsing.
        if (portStr.startsWith("+"))
        {
            throw new ConverterException(IMessagesList.Messages.invalidPort(portStr));
        }
        try
        {
            int port = Integer.parseInt(portStr);
            // Port 0 and anything above 65535 are refused. This ConverterException passes through
            // because the catch below only handles NumberFormatException.
            if (port < 1 || port > 65535)
            {
                throw new ConverterException(IMessagesList.Messages.invalidPort(portStr));
            }
            return port;
        }
        catch (NumberFormatException e)
        {
            // Non-digits and values too big for an int, such as "99999999999", end here with the
            // same message.
            throw new ConverterException(IMessagesList.Messages.invalidPort(portStr));
        }
    }

    @Localizable
    interface IMessagesList
    {
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Invalid network address: \"{0}\". Use the following format: \"host:port\".")
        String invalidEndpoint(String s);

        @DefaultString("Invalid network port number: \"{0}\".")
        String invalidPort(String s);
    }
}
