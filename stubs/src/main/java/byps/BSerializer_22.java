// Stands in for the BYPS runtime: serializer of the BValueClass base; the base has no fields on the
// wire, subclasses write theirs after calling super.
package byps;

public class BSerializer_22 extends BSerializer {

	public BSerializer_22(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object obj, BOutput output, long version) throws BException {
	}

	@Override
	public Object read(Object obj, BInput input, long version) throws BException {
		return obj;
	}
}
