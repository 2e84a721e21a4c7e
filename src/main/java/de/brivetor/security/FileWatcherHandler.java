/*
 * Callback that FileWatcher invokes on its own thread when the watched file is modified.
 */
package de.brivetor.security;

public interface FileWatcherHandler
{
	public void handleFileChange(FileWatcher watcher);
}
