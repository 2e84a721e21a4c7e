// Stands in for the BYPS runtime: base of the JSON serializers of value objects; BOutputJson
// writes the braces and type id around internalWrite.
package byps;

public class JSerializer_Object extends BSerializer {

	public JSerializer_Object(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object obj, BOutput output, long version) throws BException {
		BOutputJson bout = (BOutputJson) output;
		internalWrite(obj, bout, bout.bbuf);
	}

	@Override
	public Object read(Object obj, BInput input, long version) throws BException {
		return internalRead(obj, (BInputJson) input);
	}

	protected void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
	}

	protected Object internalRead(Object obj, BInputJson bin) throws BException {
		return obj;
	}
}
