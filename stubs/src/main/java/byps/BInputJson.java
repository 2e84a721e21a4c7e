// Stands in for the BYPS runtime: reads objects from the JSON that BOutputJson writes. While a
// serializer reads, currentObject is the JSON value of the object being read.
package byps;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BInputJson extends BInput {

	private static final Long NO_ID = Long.MIN_VALUE;

	public final BBufferJson bbuf = new BBufferJson();
	public BJsonObject currentObject;
	private final Object root;
	private final Map<Long, Object> ids = new HashMap<>();
	private final ArrayDeque<Long> pendingIds = new ArrayDeque<>();
	private BRegistry registry;

	public BInputJson(BMessageHeader header, ByteBuffer buf, BTransport transport) throws BException {
		super(header, transport);
		this.root = BJsonObject.parse(buf.array(), buf.arrayOffset() + buf.position(), buf.remaining());
		this.currentObject = new BJsonObject(root);
	}

	@Override
	public Object load() throws BException {
		return readValue(root, null);
	}

	/** Reads the current value itself. */
	@Override
	public Object readObj(boolean isUnique, BSerializer ser) throws BException {
		return readValue(currentObject.value, ser);
	}

	/** Reads member name of the current object. */
	public Object readObj(String name, boolean isUnique, BSerializer ser) throws BException {
		return readValue(currentObject.get(name), ser);
	}

	/** Reads element index of the current array. */
	public Object readObj(int index, boolean isUnique, BSerializer ser) throws BException {
		return readValue(currentObject.get(index), ser);
	}

	@SuppressWarnings("unchecked")
	private Object readValue(Object node, BSerializer ser) throws BException {
		if (node == null) return null;
		BJsonObject saved = currentObject;
		try {
			Long id = NO_ID;
			Object inner = node;
			if (node instanceof Map) {
				Map<String, Object> m = (Map<String, Object>) node;
				if (m.containsKey("_ref")) {
					Object obj = ids.get(BJsonObject.toLong(m.get("_ref")));
					if (obj == null) throw new BException(BException.REMOTE_ERROR, "Invalid object reference " + m.get("_ref"));
					return obj;
				}
				if (m.containsKey("_typeId")) {
					int typeId = (int) BJsonObject.toLong(m.get("_typeId"));
					if (ser == null || ser.typeId != typeId) {
						if (registry == null) registry = registry(BBinaryModel.JSON);
						ser = registry.getSerializer(typeId);
					}
					if (m.containsKey("_id")) id = BJsonObject.toLong(m.get("_id"));
					if (m.containsKey("_v")) inner = m.get("_v");
				}
			}
			if (ser == null) return plain(node);
			currentObject = new BJsonObject(inner);
			pendingIds.push(id);
			Object obj;
			try {
				obj = ser.read(null, this, version());
			} finally {
				pendingIds.pop();
			}
			if (!id.equals(NO_ID)) ids.putIfAbsent(id, obj);
			return obj;
		} finally {
			currentObject = saved;
		}
	}

	/** A JSON value without type: scalars as they are, arrays as lists, objects as maps. */
	@SuppressWarnings("unchecked")
	private static Object plain(Object node) {
		if (node instanceof List) {
			List<Object> list = new ArrayList<>();
			for (Object e : (List<Object>) node) list.add(plain(e));
			return list;
		}
		if (node instanceof Map) {
			Map<String, Object> map = new LinkedHashMap<>();
			for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) map.put(e.getKey(), plain(e.getValue()));
			return map;
		}
		return node;
	}

	@Override
	public Object onObjectCreated(Object obj) {
		if (probing) throw new ProbeResult(obj);
		Long id = pendingIds.peek();
		if (id != null && !id.equals(NO_ID)) ids.putIfAbsent(id, obj);
		return obj;
	}
}
