/*
 * Holds one static mutable flag, ShutdownAllConnections, which stays false until code sets it.
 */
package eu.fenvatia.elo.easyapi;

public final class ELOGlobal {
	
	public static boolean ShutdownAllConnections = false;

	public ELOGlobal() {

	}

}
