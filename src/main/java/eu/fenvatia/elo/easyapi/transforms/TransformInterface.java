/*
 * Contract that ProgramExecutor relies on: a transform receives its JSON settings text and IX
 * wrapper through configure and is then run with process.
 */
package eu.fenvatia.elo.easyapi.transforms;

import byps.RemoteException;

import eu.fenvatia.elo.easyapi.ELOIXWrapper;

public interface TransformInterface {
    void configure(String jsonConfig, ELOIXWrapper ixWrapper) throws Exception;
    void process() throws RemoteException;
}
