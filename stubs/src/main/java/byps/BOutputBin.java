// Stands in for the BYPS runtime: writes objects in the binary form. Each object is written as its
// type id and its serializer's content; null as type id 0; an object written before in the same
// message as -1 and its index.
package byps;

import java.nio.ByteBuffer;
import java.util.IdentityHashMap;

public class BOutputBin extends BOutput {

	public final BBufferBin bbuf = new BBufferBin();
	private final IdentityHashMap<Object, Integer> written = new IdentityHashMap<>();
	private BRegistry registry;

	public BOutputBin(BTransport transport, BMessageHeader header) {
		super(transport, header);
	}

	@Override
	public void store(Object obj) throws BException {
		writeObj(obj, false, null);
	}

	/** The bytes written so far, ready to be read. */
	public ByteBuffer toByteBuffer() {
		ByteBuffer b = bbuf.getBuffer().duplicate();
		b.flip();
		return b;
	}

	@Override
	public void writeObj(Object obj, boolean isUnique, BSerializer ser) throws BException {
		if (obj == null) {
			bbuf.putInt(0);
			return;
		}
		Integer index = written.get(obj);
		if (index != null) {
			bbuf.putInt(-1);
			bbuf.putInt(index);
			return;
		}
		if (ser == null) {
			if (registry == null) registry = registry(BBinaryModel.MEDIUM);
			ser = registry.getSerializer(obj.getClass());
		}
		bbuf.putInt(ser.typeId);
		written.put(obj, written.size());
		ser.write(obj, this, version());
	}
}
