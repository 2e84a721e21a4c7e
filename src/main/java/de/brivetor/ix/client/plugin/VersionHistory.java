/*
 * Declares one method, getHistory, through which an implementer returns a string.
 */
package de.brivetor.ix.client.plugin;

public interface VersionHistory {
  public String getHistory();
}
