/*
 * HashMap whose set puts an entry and returns the same map, allowing chains such as
 * create().set("a", 1).set("b", 2).
 */
package eu.fenvatia.elo.easyapi;

import java.util.HashMap;

public class ELOFluentMap extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	public ELOFluentMap() {
		super();
	}

	public ELOFluentMap set(String key, Object val) {
		put(key, val);
		return this;
	}

	public static ELOFluentMap create() {
		return new ELOFluentMap();
	}

}
