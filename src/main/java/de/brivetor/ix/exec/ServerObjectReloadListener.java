/*
 * Callback told about each newly installed server object.
 */
package de.brivetor.ix.exec;

public interface ServerObjectReloadListener {
	public void onReload(ServerObject newServerObject);
}
