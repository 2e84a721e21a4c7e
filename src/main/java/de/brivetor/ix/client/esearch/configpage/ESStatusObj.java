/*
 * Carries the search status: whether the connection is up, messages of running updaters and
 * reindexers per instance name, and the last exception message of each kind. It is a plain
 * serializable bean that stores and returns values by reference without any checks.
 */
package de.brivetor.ix.client.esearch.configpage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ESStatusObj implements Serializable {
    private static final long serialVersionUID = 4211519077381032064L;

    /**
     * status of es connection
     */
    boolean esConnection;

    /**
     * instanceName : message of running updaters
     */
    Map<String, String> runningUpdaters;

    /**
     * instanceName : message of running reindexers
     */
    Map<String, String> runningReindexers;

    /**
     * last exception messages
     */
    String lastExceptionUpdater;
    String lastExceptionReindexer;

    /**
     * Returns false until setEsConnection has been called with true.
     */
    public boolean isEsConnection() {
        return esConnection;
    }

    public Map<String, String> getRunningUpdaters() {
        return runningUpdaters;
    }

    public Map<String, String> getRunningReindexers() {
        return runningReindexers;
    }

    public void setEsConnection(boolean esConnection) {
        this.esConnection = esConnection;
    }

    /**
     * Takes a HashMap, though the field and getter use Map. The map is stored as given, not
     * copied, so later changes by the caller show up through getRunningUpdaters. A null argument
     * leaves the field null.
     */
    public void setRunningUpdaters(HashMap<String, String> runningUpdaters) {
        this.runningUpdaters = runningUpdaters;
    }

    /**
     * Same as setRunningUpdaters: the caller's map is kept by reference, so the caller and this
     * object share one map.
     */
    public void setRunningReindexers(HashMap<String, String> runningReindexers) {
        this.runningReindexers = runningReindexers;
    }

    public String getLastExceptionUpdater() {
        return lastExceptionUpdater;
    }

    public String getLastExceptionReindexer() {
        return lastExceptionReindexer;
    }

    public void setLastExceptionUpdater(String lastExceptionUpdater) {
        this.lastExceptionUpdater = lastExceptionUpdater;
    }

    public void setLastExceptionReindexer(String lastExceptionReindexer) {
        this.lastExceptionReindexer = lastExceptionReindexer;
    }

}
