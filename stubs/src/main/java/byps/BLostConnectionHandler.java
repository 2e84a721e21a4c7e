// Stands in for the BYPS runtime: told when the reverse connection to the server is lost.
package byps;

public interface BLostConnectionHandler {
	void onLostConnection(Throwable e);
}
