// Stands in for the BYPS runtime: writes objects as JSON. A value object is written as
// {"_typeId":T,"_id":N,members...}; an object written before in the same message as {"_ref":N};
// a value found by its class that is no value object as {"_typeId":T,"_v":value}.
package byps;

import java.util.IdentityHashMap;

public class BOutputJson extends BOutput {

	public final BBufferJson bbuf = new BBufferJson();
	private final IdentityHashMap<Object, Integer> written = new IdentityHashMap<>();
	private BRegistry registry;

	public BOutputJson(BTransport transport, BMessageHeader header) {
		super(transport, header);
	}

	@Override
	public void store(Object obj) throws BException {
		writeObj(null, obj, false, null);
	}

	/** Writes obj as array element. */
	@Override
	public void writeObj(Object obj, boolean isUnique, BSerializer ser) throws BException {
		writeObj(null, obj, isUnique, ser);
	}

	/** Writes obj as member name of the current object, or as array element if name is null. */
	public void writeObj(String name, Object obj, boolean isUnique, BSerializer ser) throws BException {
		if (obj == null) {
			bbuf.putNull(name);
			return;
		}
		Integer id = written.get(obj);
		if (id != null) {
			bbuf.putMemberName(name);
			bbuf.beginObject();
			bbuf.putInt("_ref", id);
			bbuf.endObject();
			return;
		}
		boolean given = ser != null;
		if (!given) {
			if (registry == null) registry = registry(BBinaryModel.JSON);
			ser = registry.getSerializer(obj.getClass());
		}
		bbuf.putMemberName(name);
		if (ser instanceof JSerializer_Object) {
			id = written.size();
			written.put(obj, id);
			bbuf.beginObject();
			bbuf.putInt("_typeId", ser.typeId);
			bbuf.putInt("_id", id);
			ser.write(obj, this, version());
			bbuf.endObject();
		} else if (given) {
			ser.write(obj, this, version());
		} else {
			bbuf.beginObject();
			bbuf.putInt("_typeId", ser.typeId);
			bbuf.putMemberName("_v");
			ser.write(obj, this, version());
			bbuf.endObject();
		}
	}
}
