/*
 * Read-only lookup of KeyInfo entries by numeric id and by name, built once from an array; both
 * maps hold the same entries.
 */
package de.brivetor.am.data;

import de.brivetor.ix.client.KeyInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class KeyMap {
	
	protected Map<Integer, KeyInfo> keys;
	protected Map<String, KeyInfo> keysByName;
	
	public KeyMap( KeyInfo[] kis) {
		// A null array leaves both maps null; the getters then return null, or the id itself and
		// -1 for the name lookups.
		if( kis == null)
			return;
		keys = new HashMap<Integer, KeyInfo>( kis.length);
		keysByName = new HashMap<String, KeyInfo>( kis.length);
		for( int i = 0; i < kis.length; i++) {
			// Duplicate ids or names keep the last entry in the array.
			keys.put( kis[i].getId(), kis[i]);
			keysByName.put( kis[i].getName(), kis[i]);
		}
		// Wrapped as unmodifiable so the maps cannot change after construction.
		keys = Collections.unmodifiableMap( keys);
		keysByName = Collections.unmodifiableMap( keysByName);
	}
	public KeyInfo getKey( int id) {
		if( keys == null)
			return null;
		return keys.get( id);
	}
	public KeyInfo getKeyByName( String name) {
		if( keys == null || name == null)
			return null;
		return keysByName.get( name);
	}

	/**
	 * A string that parses as an int is looked up by id ("12" finds id 12); anything else, such as
	 * "Status", is looked up by name.
	 */
	public KeyInfo getKey( String nameOrId) {
		try {
			return getKey( Integer.parseInt( nameOrId));
		} catch( NumberFormatException exp) {
			return getKeyByName( nameOrId);
		}
	}

	public String getKeyName( int id) {
		KeyInfo ki = getKey( id);
		// Unknown ids fall back to the id as text, for example 7 gives "7".
		return ki == null ? Integer.toString( id) : ki.getName();
	}

	public int getKeyId( String name) {
		KeyInfo ki = getKeyByName( name);
		return ki == null ? -1 : ki.getId();
	}

	public KeyInfo[] getAll() {
		Collection<KeyInfo> c = keys.values();
		return c.toArray( new KeyInfo[c.size()]);
	}

	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append( "[").append( "#keys=").append( keys.size()).append( "]");
		return sbuf.toString();
	}
}
