/*
 * Gives plugins a script object factory per event context, plus the webapp data and config
 * directory paths.
 */
package de.brivetor.ix.client.plugin;

import de.brivetor.ix.client.IXServerEventsContext;

public interface HostService
{
	ScriptObjectFactory getScriptObjectFactory(IXServerEventsContext ec);
	String getWebappDataDir();
	String getWebappConfigDir();
}
