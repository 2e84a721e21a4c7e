// Stands in for the BYPS runtime: serializers of the types every API shares (boxed primitives,
// strings, dates, byte arrays, lists, sets, maps, streams and exceptions), for both wire formats.
package byps;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class BSerializerBuiltin extends BSerializer {

	static final int BOOLEAN = 1, BYTE = 2, CHAR = 3, SHORT = 4, INT = 5, LONG = 6, FLOAT = 7, DOUBLE = 8,
			STRING = 10, DATE = 11, BYTES = 12, LIST = 14, SET = 15, MAP = 17, STREAM = 18, EXCEPTION = 19;

	private static final Map<Integer, BSerializer> BY_ID = new HashMap<>();
	private static final Map<Class<?>, BSerializer> BY_CLASS = new HashMap<>();

	static {
		add(BOOLEAN, Boolean.class);
		add(BYTE, Byte.class);
		add(CHAR, Character.class);
		add(SHORT, Short.class);
		add(INT, Integer.class);
		add(LONG, Long.class);
		add(FLOAT, Float.class);
		add(DOUBLE, Double.class);
		add(STRING, String.class);
		add(DATE, Date.class);
		add(BYTES, byte[].class);
		add(LIST, ArrayList.class);
		add(SET, HashSet.class);
		add(MAP, HashMap.class);
		add(STREAM, null);
		add(EXCEPTION, BException.class);
	}

	private static void add(int typeId, Class<?> c) {
		BSerializerBuiltin ser = new BSerializerBuiltin(typeId);
		BY_ID.put(typeId, ser);
		if (c != null) BY_CLASS.put(c, ser);
	}

	static BSerializer byId(int typeId) {
		return BY_ID.get(typeId);
	}

	static BSerializer byClass(Class<?> c) {
		return BY_CLASS.get(c);
	}

	static BSerializer byKind(Class<?> c) {
		if (List.class.isAssignableFrom(c)) return BY_ID.get(LIST);
		if (Set.class.isAssignableFrom(c)) return BY_ID.get(SET);
		if (Map.class.isAssignableFrom(c)) return BY_ID.get(MAP);
		if (InputStream.class.isAssignableFrom(c)) return BY_ID.get(STREAM);
		if (Throwable.class.isAssignableFrom(c)) return BY_ID.get(EXCEPTION);
		return null;
	}

	private BSerializerBuiltin(int typeId) {
		super(typeId);
	}

	/** Any throwable goes over the wire as a BException with code, message and details. */
	static BException toBException(Throwable e) {
		if (e instanceof BException) return (BException) e;
		return new BException(BException.REMOTE_ERROR, e.toString(), e.getClass().getName(), null);
	}

	private static byte[] readAll(InputStream is) throws BException {
		try (InputStream in = is) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new BException(BException.IOERROR, "Cannot read stream.", e);
		}
	}

	private static void putBytes(BBufferBin bbuf, byte[] b) {
		bbuf.putLength(b.length);
		bbuf.putArrayByte(b);
	}

	private static byte[] getBytes(BBufferBin bbuf) {
		byte[] b = new byte[bbuf.getLength()];
		bbuf.getArrayByte(b);
		return b;
	}

	@Override
	public void write(Object obj, BOutput output, long version) throws BException {
		if (output instanceof BOutputBin) writeBin(obj, (BOutputBin) output);
		else writeJson(obj, (BOutputJson) output);
	}

	@Override
	public Object read(Object obj, BInput input, long version) throws BException {
		if (input instanceof BInputBin) return input.onObjectCreated(readBin((BInputBin) input));
		return readJson((BInputJson) input);
	}

	private void writeBin(Object obj, BOutputBin bout) throws BException {
		BBufferBin bbuf = bout.bbuf;
		switch (typeId) {
		case BOOLEAN: bbuf.putBoolean((Boolean) obj); break;
		case BYTE: bbuf.putByte((Byte) obj); break;
		case CHAR: bbuf.putInt((Character) obj); break;
		case SHORT: bbuf.putInt((Short) obj); break;
		case INT: bbuf.putInt((Integer) obj); break;
		case LONG: bbuf.putLong((Long) obj); break;
		case FLOAT: bbuf.putFloat((Float) obj); break;
		case DOUBLE: bbuf.putDouble((Double) obj); break;
		case STRING: bbuf.putString((String) obj); break;
		case DATE: bbuf.putDate((Date) obj); break;
		case BYTES: putBytes(bbuf, (byte[]) obj); break;
		case LIST:
		case SET: {
			java.util.Collection<?> c = (java.util.Collection<?>) obj;
			bbuf.putLength(c.size());
			for (Object e : c) bout.writeObj(e, false, null);
			break;
		}
		case MAP: {
			Map<?, ?> m = (Map<?, ?>) obj;
			bbuf.putLength(m.size());
			for (Map.Entry<?, ?> e : m.entrySet()) {
				bout.writeObj(e.getKey(), false, null);
				bout.writeObj(e.getValue(), false, null);
			}
			break;
		}
		case STREAM: {
			InputStream is = (InputStream) obj;
			String contentType = is instanceof BContentStream ? ((BContentStream) is).getContentType() : null;
			bbuf.putString(contentType);
			putBytes(bbuf, readAll(is));
			break;
		}
		case EXCEPTION: {
			BException e = toBException((Throwable) obj);
			bbuf.putInt(e.code);
			bbuf.putString(e.msg);
			bbuf.putString(e.details);
			break;
		}
		default: throw new BException(BException.REMOTE_ERROR, "Unknown type " + typeId);
		}
	}

	private Object readBin(BInputBin bin) throws BException {
		BBufferBin bbuf = bin.bbuf;
		switch (typeId) {
		case BOOLEAN: return bbuf.getBoolean();
		case BYTE: return bbuf.getByte();
		case CHAR: return (char) bbuf.getInt();
		case SHORT: return (short) bbuf.getInt();
		case INT: return bbuf.getInt();
		case LONG: return bbuf.getLong();
		case FLOAT: return bbuf.getFloat();
		case DOUBLE: return bbuf.getDouble();
		case STRING: return bbuf.getString();
		case DATE: return bbuf.getDate();
		case BYTES: return getBytes(bbuf);
		case LIST:
		case SET: {
			java.util.Collection<Object> c = typeId == LIST ? new ArrayList<>() : new LinkedHashSet<>();
			bin.onObjectCreated(c);
			for (int i = 0, n = bbuf.getLength(); i < n; i++) c.add(bin.readObj(false, null));
			return c;
		}
		case MAP: {
			Map<Object, Object> m = new LinkedHashMap<>();
			bin.onObjectCreated(m);
			for (int i = 0, n = bbuf.getLength(); i < n; i++) {
				Object key = bin.readObj(false, null);
				m.put(key, bin.readObj(false, null));
			}
			return m;
		}
		case STREAM: {
			String contentType = bbuf.getString();
			byte[] bytes = getBytes(bbuf);
			return new BContentStreamWrapper(new ByteArrayInputStream(bytes), contentType, bytes.length);
		}
		case EXCEPTION: {
			int code = bbuf.getInt();
			String msg = bbuf.getString();
			return new BException(code, msg, bbuf.getString(), null);
		}
		default: throw new BException(BException.REMOTE_ERROR, "Unknown type " + typeId);
		}
	}

	private void writeJson(Object obj, BOutputJson bout) throws BException {
		BBufferJson bbuf = bout.bbuf;
		switch (typeId) {
		case BOOLEAN: bbuf.putBoolean((Boolean) obj); break;
		case BYTE: bbuf.putInt((Byte) obj); break;
		case CHAR: bbuf.putString(obj.toString()); break;
		case SHORT: bbuf.putInt((Short) obj); break;
		case INT: bbuf.putInt((Integer) obj); break;
		case LONG: bbuf.putLong((Long) obj); break;
		case FLOAT: bbuf.putDouble((Float) obj); break;
		case DOUBLE: bbuf.putDouble((Double) obj); break;
		case STRING: bbuf.putString((String) obj); break;
		case DATE: bbuf.putDate((Date) obj); break;
		case BYTES: bbuf.putArrayByte((byte[]) obj); break;
		case LIST:
		case SET:
			bbuf.beginArray();
			for (Object e : (java.util.Collection<?>) obj) bout.writeObj(null, e, false, null);
			bbuf.endArray();
			break;
		case MAP:
			bbuf.beginArray();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) obj).entrySet()) {
				bout.writeObj(null, e.getKey(), false, null);
				bout.writeObj(null, e.getValue(), false, null);
			}
			bbuf.endArray();
			break;
		case STREAM: {
			InputStream is = (InputStream) obj;
			bbuf.beginArray();
			bbuf.putString(is instanceof BContentStream ? ((BContentStream) is).getContentType() : null);
			bbuf.putArrayByte(readAll(is));
			bbuf.endArray();
			break;
		}
		case EXCEPTION: {
			BException e = toBException((Throwable) obj);
			bbuf.beginArray();
			bbuf.putInt(e.code);
			bbuf.putString(e.msg);
			bbuf.putString(e.details);
			bbuf.endArray();
			break;
		}
		default: throw new BException(BException.REMOTE_ERROR, "Unknown type " + typeId);
		}
	}

	private Object readJson(BInputJson bin) throws BException {
		BJsonObject js = bin.currentObject;
		Object v = js.value;
		switch (typeId) {
		case BOOLEAN: return BJsonObject.toBoolean(v);
		case BYTE: return (byte) BJsonObject.toLong(v);
		case CHAR: return v.toString().charAt(0);
		case SHORT: return (short) BJsonObject.toLong(v);
		case INT: return (int) BJsonObject.toLong(v);
		case LONG: return BJsonObject.toLong(v);
		case FLOAT: return (float) BJsonObject.toDouble(v);
		case DOUBLE: return BJsonObject.toDouble(v);
		case STRING: return BJsonObject.toStr(v);
		case DATE: return BJsonObject.toDate(v);
		case BYTES: return BJsonObject.toBytes(v);
		case LIST:
		case SET: {
			java.util.Collection<Object> c = typeId == LIST ? new ArrayList<>() : new LinkedHashSet<>();
			for (int i = 0, n = js.size(); i < n; i++) c.add(bin.readObj(i, false, null));
			return c;
		}
		case MAP: {
			Map<Object, Object> m = new LinkedHashMap<>();
			for (int i = 0, n = js.size(); i + 1 < n; i += 2) {
				Object key = bin.readObj(i, false, null);
				m.put(key, bin.readObj(i + 1, false, null));
			}
			return m;
		}
		case STREAM: {
			byte[] bytes = js.getArrayByte(1);
			return new BContentStreamWrapper(new ByteArrayInputStream(bytes), js.getString(0), bytes.length);
		}
		case EXCEPTION:
			return new BException(js.getInt(0), js.getString(1), js.getString(2), null);
		default: throw new BException(BException.REMOTE_ERROR, "Unknown type " + typeId);
		}
	}
}
