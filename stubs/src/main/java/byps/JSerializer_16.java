// Stands in for the BYPS runtime: base of the JSON serializers of remote interfaces; the receiver
// gets a stub on its own transport.
package byps;

public abstract class JSerializer_16 extends JSerializer_Object {

	public JSerializer_16(int typeId) {
		super(typeId);
	}

	public abstract BRemote internalCreate(BTransport transport) throws BException;

	@Override
	protected Object internalRead(Object obj, BInputJson bin) throws BException {
		return bin.onObjectCreated(internalCreate(bin.transport));
	}
}
