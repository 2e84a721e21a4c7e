// Stands in for the BYPS runtime: a message as it goes over the wire: header and bytes.
package byps;

import java.nio.ByteBuffer;

public class BMessage {

	public final BMessageHeader header;
	public final ByteBuffer buf;

	public BMessage(BMessageHeader header, ByteBuffer buf) {
		this.header = header;
		this.buf = buf;
	}

	@Override
	public String toString() {
		return "[BMessage " + header + ", #bytes=" + buf.remaining() + "]";
	}
}
