// Stands in for the BYPS runtime: common part of the inputs that read objects from a message.
package byps;

public abstract class BInput {

	/** Thrown by onObjectCreated while the registry learns which class a serializer reads. */
	static class ProbeResult extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final transient Object obj;

		ProbeResult(Object obj) {
			super(null, null, false, false);
			this.obj = obj;
		}
	}

	public final BMessageHeader header;
	public final BTransport transport;
	boolean probing;

	protected BInput(BMessageHeader header, BTransport transport) {
		this.header = header;
		this.transport = transport;
	}

	/** Reads the message's root object. */
	public abstract Object load() throws BException;

	/** Reads the next object, with ser or else the serializer of the type id received. */
	public abstract Object readObj(boolean isUnique, BSerializer ser) throws BException;

	/** Registers an object being read, so that later references to it resolve to it. */
	public abstract Object onObjectCreated(Object obj);

	protected long version() {
		return transport != null ? transport.getVersion() : 0;
	}

	protected BRegistry registry(BBinaryModel bmodel) throws BException {
		if (transport == null)
			throw new BException(BException.REMOTE_ERROR, "No transport to find serializers.");
		return transport.getApiDesc().getRegistry(bmodel);
	}
}
