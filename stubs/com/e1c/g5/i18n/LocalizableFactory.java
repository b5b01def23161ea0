// Stand-in for the outside i18n library, written from its callers: it knows the default strings only.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

/**
 * Creates implementations of {@link Localizable} interfaces.
 */
public final class LocalizableFactory
{
    private LocalizableFactory()
    {
    }

    /**
     * Every method of the returned object gives its {@link DefaultString} text, with {0}, {1}, ... filled from
     * the call's arguments; a method without arguments gives the text as written.
     */
    public static <T> T create(Class<T> type)
    {
        Object messages = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
        {
            String text = method.getAnnotation(DefaultString.class).value();
            return args == null ? text : MessageFormat.format(text, args);
        });
        return type.cast(messages);
    }
}
