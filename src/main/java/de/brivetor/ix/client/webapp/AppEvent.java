package de.brivetor.ix.client.webapp;

/**
 * An application event listener, kept in {@link AppConnManager#getEvents()}; the connection
 * manager calls the listeners of the event type that occurred.
 */
public interface AppEvent
{
}
