package com._1c.ring.framework.definition;

/**
 * Thrown by a parameter converter when the user's string cannot be turned into a value; the message is meant
 * for the user.
 */
public class ConverterException extends RuntimeException
{
    public ConverterException(String message)
    {
        super(message);
    }

    /**
     * Keeps the parse failure as the cause while the message stays user-facing.
     */
    public ConverterException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
