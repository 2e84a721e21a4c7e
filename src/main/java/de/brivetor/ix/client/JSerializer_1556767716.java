package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_13;

import de.brivetor.ix.client.feed.HashTag;

import java.util.HashMap;
import java.util.Set;

/**
 * Serialisierung für die Klasse HashMap&lt;String, HashTag&gt;.
 */
public class JSerializer_1556767716 extends JSerializer_13 {
	
		
	/**
	 * Globale Instanz die verwendet wird.
	 */
	public final static BSerializer instance = new JSerializer_1556767716();

	/**
	 * Konstruktor.
	 */
	public JSerializer_1556767716() {
		// Registers the map serializer under id 1556767716.
		super(1556767716);
	}

	@Override
	public Object read(Object parameterO, BInput bin, long version) throws BException {

		BInputJson bj = (BInputJson) bin;
		BJsonObject cur = bj.currentObject;
		
		// Each JSON key becomes one map entry, so the map is presized to the key count.
		Set<String> keys = cur.keys();
		
		// Objekt erzeugen, neues Objekt muss schon in den Objekt-Cache aufgenommen werden,
		// falls es im weiteren Verarbeiten des JSON-String benötigt wird
		HashMap<String, HashTag> map = new HashMap<String, HashTag>(keys.size());
		// The map is registered before its values are read, so a value that refers back to this
		// map resolves to the same instance.
		bj.onObjectCreated(map);
		
		for (String key : keys) {

			String obj1 = (String) key;
			HashTag obj2 = (HashTag) bj.readObj(key,  false, null);

			map.put(obj1, obj2);
		}
		
		return map;
	}

	@Override
	protected void internalWriteKeyValue(BOutputJson bj, BBufferJson bbuf, Object k, Object v) throws BException {

		// A null key is written as an empty string. On reading it comes back as "" rather than
		// null, and it would overwrite an existing "" entry.
		String key = k != null ? (String) k : "";
		
		bj.writeObj(key, v,  false, null);
	}

}
