// Stands in for the BYPS runtime: name, version and serializer registries of an API.
package byps;

import java.util.HashMap;
import java.util.Map;

public class BApiDescriptor {

	public final String name;
	public final String basePackage;
	public final long version;
	public final boolean uniqueObjects;
	private final Map<BBinaryModel, BRegistry> registries = new HashMap<>();

	public BApiDescriptor(String name, String basePackage, long version, boolean uniqueObjects) {
		this.name = name;
		this.basePackage = basePackage;
		this.version = version;
		this.uniqueObjects = uniqueObjects;
	}

	public BApiDescriptor addRegistry(BRegistry registry) {
		synchronized (registries) {
			registries.put(registry.bmodel, registry);
		}
		return this;
	}

	/**
	 * The registry for the model. A JSON registry not added is taken from the API's package by its
	 * name JRegistry_NAME.
	 */
	public BRegistry getRegistry(BBinaryModel bmodel) throws BException {
		synchronized (registries) {
			BRegistry reg = registries.get(bmodel);
			if (reg == null && bmodel == BBinaryModel.JSON) {
				try {
					reg = (BRegistry) Class.forName(basePackage + ".JRegistry_" + name).getConstructor().newInstance();
					registries.put(bmodel, reg);
				} catch (ReflectiveOperationException e) {
					throw new BException(BException.REMOTE_ERROR, "No JSON registry for API " + name, e);
				}
			}
			if (reg == null)
				throw new BException(BException.REMOTE_ERROR, "No registry for model " + bmodel + " in API " + name);
			return reg;
		}
	}

	@Override
	public String toString() {
		return "[" + name + ", version=" + BVersioning.longToString(version) + "]";
	}
}
