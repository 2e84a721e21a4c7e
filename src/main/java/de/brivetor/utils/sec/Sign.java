package de.brivetor.utils.sec;

/**
 * Signs the requests that a client sends to a server (see {@link RequestSignature}).
 */
public interface Sign
{
}
