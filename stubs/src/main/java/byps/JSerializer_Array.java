// Stands in for the BYPS runtime: base of the JSON serializers of arrays.
package byps;

public abstract class JSerializer_Array extends BSerializer {

	public JSerializer_Array(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object obj, BOutput output, long version) throws BException {
		BOutputJson bout = (BOutputJson) output;
		internalWrite(obj, bout, bout.bbuf);
	}

	@Override
	public Object read(Object obj, BInput input, long version) throws BException {
		return internalRead((BInputJson) input);
	}

	protected abstract void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException;

	protected abstract Object internalRead(BInputJson bin) throws BException;
}
