// Stands in for the BYPS runtime: common part of the outputs that write objects into a message.
package byps;

public abstract class BOutput {

	public final BMessageHeader header;
	public final BTransport transport;

	protected BOutput(BTransport transport, BMessageHeader header) {
		this.transport = transport;
		this.header = header;
	}

	/** Writes the message's root object. */
	public abstract void store(Object obj) throws BException;

	/** Writes obj, with ser or else the serializer of its class. */
	public abstract void writeObj(Object obj, boolean isUnique, BSerializer ser) throws BException;

	protected long version() {
		return transport != null ? transport.getVersion() : 0;
	}

	protected BRegistry registry(BBinaryModel bmodel) throws BException {
		if (transport == null)
			throw new BException(BException.REMOTE_ERROR, "No transport to find serializers.");
		return transport.getApiDesc().getRegistry(bmodel);
	}
}
