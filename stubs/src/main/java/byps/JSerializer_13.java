// Stands in for the BYPS runtime: base of the JSON map serializers; a map is a JSON object, each
// entry written by the subclass's internalWriteKeyValue, read by the subclass's read.
package byps;

import java.util.Map;

public abstract class JSerializer_13 extends BSerializer {

	public JSerializer_13(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object obj, BOutput output, long version) throws BException {
		BOutputJson bout = (BOutputJson) output;
		bout.bbuf.beginObject();
		for (Map.Entry<?, ?> e : ((Map<?, ?>) obj).entrySet()) {
			internalWriteKeyValue(bout, bout.bbuf, e.getKey(), e.getValue());
		}
		bout.bbuf.endObject();
	}

	protected abstract void internalWriteKeyValue(BOutputJson bout, BBufferJson bbuf, Object key, Object value) throws BException;
}
