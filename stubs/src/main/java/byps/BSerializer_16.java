// Stands in for the BYPS runtime: base of the serializers of remote interfaces. A remote is sent
// as its type id; the receiver gets a stub calling back through its own transport.
package byps;

public abstract class BSerializer_16 extends BSerializer {

	public BSerializer_16(int typeId) {
		super(typeId);
	}

	public abstract BRemote internalCreate(BTransport transport) throws BException;

	@Override
	public void write(Object obj, BOutput output, long version) throws BException {
	}

	@Override
	public Object read(Object obj, BInput input, long version) throws BException {
		return input.onObjectCreated(internalCreate(input.transport));
	}
}
