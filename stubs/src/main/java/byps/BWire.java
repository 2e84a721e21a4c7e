// Stands in for the BYPS runtime: carries messages to the other side (see byps.http.HWireClient).
package byps;

import java.io.IOException;

public abstract class BWire {

	/** Sends a message and hands on the reply. */
	public abstract void send(BMessage msg, BAsyncResult<BMessage> asyncResult);

	/**
	 * Sends the reply of a request the other side made on the reverse channel (or an empty poll)
	 * and hands on the other side's next request.
	 */
	public abstract void sendR(BMessage msg, BAsyncResult<BMessage> asyncResult);

	public abstract BContentStream getStream(BTargetId targetId) throws IOException;

	public void done() {
	}
}
