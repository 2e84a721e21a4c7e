// Stands in for the BYPS runtime: the header in front of each message: kind, message id, session
// id and the API version.
package byps;

public class BMessageHeader {

	public static final int MAGIC = 0x42595053; // "BYPS"

	public int kind;
	public long messageId;
	public String sessionId = "";
	public long version;

	public BMessageHeader() {
	}

	public void write(BBufferBin bbuf) {
		bbuf.putInt(MAGIC);
		bbuf.putInt(kind);
		bbuf.putLong(messageId);
		bbuf.putString(sessionId);
		bbuf.putLong(version);
	}

	public void read(BBufferBin bbuf) throws BException {
		if (bbuf.getInt() != MAGIC)
			throw new BException(BException.IOERROR, "Received data is no BYPS message.");
		kind = bbuf.getInt();
		messageId = bbuf.getLong();
		sessionId = bbuf.getString();
		version = bbuf.getLong();
	}

	@Override
	public String toString() {
		return "[kind=" + kind + ", messageId=" + messageId + ", sessionId=" + sessionId + "]";
	}
}
