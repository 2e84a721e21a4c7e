/*
 * Exposes the ServerObject an implementing object holds through a single getter.
 */
package de.brivetor.ix.exec;

public interface ServerObjectHolder
{
    public ServerObject getServerObject();
}
