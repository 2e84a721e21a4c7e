// Stands in for the BYPS runtime: addresses a stream on the server.
package byps;

public class BTargetId {
	public final int serverId;
	public final long messageId;
	public final long streamId;

	public BTargetId(int serverId, long messageId, long streamId) {
		this.serverId = serverId;
		this.messageId = messageId;
		this.streamId = streamId;
	}

	@Override
	public String toString() {
		return serverId + "." + messageId + "." + streamId;
	}
}
