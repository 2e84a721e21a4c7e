// Stands in for the BYPS runtime: finds the serializer of a type id (and of a class) for one
// binary model.
package byps;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BRegistry {

	public static class BRegisteredSerializer {
		public final int typeId;
		public final String className;
		private BSerializer instance;

		public BRegisteredSerializer(int typeId, String className) {
			this.typeId = typeId;
			this.className = className;
		}
	}

	public final BBinaryModel bmodel;
	private Map<Class<?>, BSerializer> byClass;

	protected BRegistry(BBinaryModel bmodel) {
		this.bmodel = bmodel;
	}

	/** The API's serializers in ascending order of type id. */
	protected abstract BRegisteredSerializer[] getSortedSerializers();

	public BSerializer getSerializer(int typeId) throws BException {
		BSerializer ser = BSerializerBuiltin.byId(typeId);
		if (ser != null) return ser;
		BRegisteredSerializer[] sers = getSortedSerializers();
		int lo = 0, hi = sers.length - 1;
		while (lo <= hi) {
			int mid = (lo + hi) >>> 1;
			if (sers[mid].typeId < typeId) lo = mid + 1;
			else if (sers[mid].typeId > typeId) hi = mid - 1;
			else return load(sers[mid]);
		}
		throw new BException(BException.REMOTE_ERROR, "No serializer for type id " + typeId + " in model " + bmodel);
	}

	private static BSerializer load(BRegisteredSerializer rser) throws BException {
		synchronized (rser) {
			if (rser.instance == null) {
				try {
					Class<?> c = Class.forName(rser.className);
					try {
						rser.instance = (BSerializer) c.getField("instance").get(null);
					} catch (NoSuchFieldException e) {
						rser.instance = (BSerializer) c.getConstructor().newInstance();
					}
				} catch (ReflectiveOperationException | LinkageError e) {
					throw new BException(BException.REMOTE_ERROR, "Cannot load serializer " + rser.className, e);
				}
			}
			return rser.instance;
		}
	}

	/**
	 * The serializer for objects of the class: a built-in one, else the registered serializer whose
	 * read creates objects of exactly this class, else a built-in one for its kind (list, set, map,
	 * stream, exception).
	 */
	public BSerializer getSerializer(Class<?> clazz) throws BException {
		BSerializer ser = BSerializerBuiltin.byClass(clazz);
		if (ser != null) return ser;
		ser = classMap().get(clazz);
		if (ser != null) return ser;
		ser = BSerializerBuiltin.byKind(clazz);
		if (ser != null) return ser;
		if (BRemote.class.isAssignableFrom(clazz)) {
			// a skeleton goes as the remote interface its serialVersionUID names; the receiver
			// gets a stub calling back to it
			for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
				try {
					return getSerializer((int) c.getDeclaredField("serialVersionUID").getLong(null));
				} catch (NoSuchFieldException e) {
					// look in the superclass
				} catch (IllegalAccessException e) {
					break;
				}
			}
		}
		throw new BException(BException.REMOTE_ERROR, "No serializer for class " + clazz.getName() + " in model " + bmodel);
	}

	/** Learns the class of each registered serializer by letting it read from an empty input. */
	private synchronized Map<Class<?>, BSerializer> classMap() {
		if (byClass == null) {
			Map<Class<?>, BSerializer> map = new HashMap<>();
			for (BRegisteredSerializer rser : getSortedSerializers()) {
				try {
					BSerializer ser = load(rser);
					BInput probe = bmodel == BBinaryModel.JSON
							? new BInputJson(new BMessageHeader(), ByteBuffer.wrap("{}".getBytes(StandardCharsets.UTF_8)), null)
							: new BInputBin(new BMessageHeader(), ByteBuffer.allocate(4096), null);
					probe.probing = true;
					ser.read(null, probe, 0);
				} catch (BInput.ProbeResult r) {
					Class<?> c = r.obj.getClass();
					if (!(r.obj instanceof List || r.obj instanceof Map || r.obj instanceof Set))
						map.putIfAbsent(c, rser.instance);
				} catch (Throwable e) {
					// a serializer that cannot read from an empty input is only found by its id
				}
			}
			byClass = map;
		}
		return byClass;
	}
}
