// Stands in for the BYPS runtime: reads objects in the binary form that BOutputBin writes.
package byps;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;

public class BInputBin extends BInput {

	public final BBufferBin bbuf;
	private final ArrayList<Object> objs = new ArrayList<>();
	private final ArrayDeque<Integer> pending = new ArrayDeque<>();
	private BRegistry registry;

	public BInputBin(BMessageHeader header, ByteBuffer buf, BTransport transport) {
		super(header, transport);
		this.bbuf = new BBufferBin(buf);
	}

	@Override
	public Object load() throws BException {
		return readObj(false, null);
	}

	@Override
	public Object readObj(boolean isUnique, BSerializer ser) throws BException {
		int typeId = bbuf.getInt();
		if (typeId == 0) return null;
		if (typeId == -1) {
			int index = bbuf.getInt();
			if (index < 0 || index >= objs.size())
				throw new BException(BException.REMOTE_ERROR, "Invalid object reference " + index);
			return objs.get(index);
		}
		if (ser == null || ser.typeId != typeId) {
			if (registry == null) registry = registry(BBinaryModel.MEDIUM);
			ser = registry.getSerializer(typeId);
		}
		int index = objs.size();
		objs.add(null);
		pending.push(index);
		Object obj;
		try {
			obj = ser.read(null, this, version());
		} finally {
			pending.pop();
		}
		if (objs.get(index) == null) objs.set(index, obj);
		return obj;
	}

	@Override
	public Object onObjectCreated(Object obj) {
		if (probing) throw new ProbeResult(obj);
		Integer index = pending.peek();
		if (index != null && objs.get(index) == null) objs.set(index, obj);
		return obj;
	}
}
