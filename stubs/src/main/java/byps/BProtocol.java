// Stands in for the BYPS runtime: what client and server agreed on when the client started.
package byps;

public class BProtocol {
	/** The lower of the client's and the server's API version. */
	public volatile long negotiatedVersion;
	/** Version of this wire format. */
	public volatile int negotiatedBypsVersion;
}
