/*
 * Converts between display keys and stored rows. A display key (ObjKey) holds a list of data
 * columns, while a stored row (ObjKeyData) holds one value. Display keys are kept in a TreeMap by
 * id, so iteration runs in ascending id order. Column 0 keeps the display id as its row id, and
 * each higher column gets a packed id from makeDbId, which getDisplId and getDisplCol unpack.
 * toDBArray flattens keys into rows, and toDisplArray rebuilds keys from rows.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ObjKeyData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeMap;

public class ObjKeysMap {
	private TreeMap<Integer, ObjKeyDBHelper> map;
	
	public ObjKeysMap() {
		map = new TreeMap<Integer, ObjKeyDBHelper>();
	}
	
	/**
	 * A key is skipped when its data array is null, empty, or holds only null or empty strings. A
	 * later key with the same id replaces an earlier one.
	 */
	public ObjKeysMap(ObjKey[] okeys) {
		map = new TreeMap<Integer, ObjKeyDBHelper>();
		if (okeys != null) {
			for (int i = 0; i < okeys.length; ++i) {
				// add only keys that carry at least one non-empty data value
				ObjKey okey = okeys[i];
				if (okey != null) {
					String[] data = okey.getData();
					if (data != null && data.length != 0) {
						boolean foundData = false;
						for (int k = 0; k < data.length && !foundData; ++k) {
							foundData = (data[k] != null && data[k].length() != 0); 
						}
						if (foundData) {
							map.put(okeys[i].getId(), ObjKeyDBHelper.fromValue(okeys[i]));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Makes a deep copy: each helper is rebuilt through the ObjKeyDBHelper copy constructor and
	 * keyed by the copy's id.
	 */
	public ObjKeysMap(ObjKeysMap rhs) {
		map = new TreeMap<Integer, ObjKeyDBHelper>();
		if (rhs != null && rhs.map != null) {
			for (ObjKeyDBHelper o : rhs.map.values()) {
				ObjKeyDBHelper n = new ObjKeyDBHelper(o);
				map.put(n.getValue().getId(), n);
			}
		}
	}
	
	/**
	 * Copies the name, id and objId but leaves the data columns out.
	 */
	public static ObjKeyDBHelper makeObjKeyWithoutData(ObjKeyData o) {
		ObjKeyDBHelper nH = new ObjKeyDBHelper();
		ObjKey n = nH.getValue();
		n.setName(o.getName());
		n.setId(o.getId());
		n.setObjId(o.getObjId());
		return nH;	
	}
	
	/**
	 * The array follows the map's ascending id order.
	 */
	public ObjKey[] toValue() {
		ObjKey[] okeys = new ObjKey[map.size()];
		int i = 0;
		for (ObjKeyDBHelper okeyH : map.values()) {
			okeys[i++] = okeyH.toValue();
		}
		return okeys;
	}

	public void add(ObjKeyDBHelper o) {
		if (o != null)
			map.put(o.getValue().getId(), o);
	}

	public ArrayList<ObjKeyData> toDBArray(boolean inclLinks) {
		return toDBArray(map.values(), inclLinks);
	}
	
	/**
	 * For a key whose objId is -2, a data-less row is added first, with that key's id and objId
	 * -2. This extra row is added even when the link key itself is then skipped.
	 */
	public static ArrayList<ObjKeyData> toDBArray(Collection<ObjKeyDBHelper> displKeys, boolean inclLinks) {
		ArrayList<ObjKeyData> dbArray = new ArrayList<ObjKeyData>(displKeys.size());
		for (ObjKeyDBHelper displKeyH : displKeys) {
			ObjKey displKey = displKeyH.getValue();
			int objId = displKey.getObjId();
			// objId -2: add an entry without data for this key number
			if (objId == -2) {
				int okeyno = displKey.getId();
				ObjKeyData okey = new ObjKeyData();
				okey.setId(okeyno);
				okey.setObjId(-2);
				dbArray.add(okey);
			}
			
			// key 50 is skipped unless links are included
			if (inclLinks || displKey.getId() != DocMaskLineC.ID_LINK) {
				objKeyToDBArray(displKeyH, dbArray);
			}
		}
		return dbArray;	
	}
	
	/**
	 * Orders keys by ascending id. The static instance can be shared because the comparator holds
	 * no state.
	 */
	public static class CompareObjKeyById implements Comparator<ObjKey> {
		public int compare(ObjKey k1, ObjKey k2) {
			if (k1.getId() < k2.getId())
				return -1;
			if (k1.getId() > k2.getId())
				return 1;
			return 0;
		}
		
		public static CompareObjKeyById instance = new CompareObjKeyById();
	}

	/**
	 * Casts each element, so any element that is not an ObjKeyData throws ClassCastException.
	 */
	public static ObjKeysMap toDisplArrayObject(ArrayList<Object> dbArray) {
		ArrayList<ObjKeyData> dbArray2 = new ArrayList<ObjKeyData>(dbArray.size());
		for (Object o : dbArray)
			dbArray2.add((ObjKeyData) o);
		return toDisplArray(dbArray2);
	}	
	
	/**
	 * Works in two passes. The first pass creates a display key for each row with column 0, so the
	 * second pass can find those keys and attach higher columns to them. If a higher column has no
	 * column-0 row, a new key is created using that row's name and objId. Null input returns null.
	 */
	public static ObjKeysMap toDisplArray(ArrayList<ObjKeyData> dbArray) {
		if (dbArray == null)
			return null;
		ObjKeysMap displKeys = new ObjKeysMap();
		
		/* create all single ObjKeys with ids present in objkeys and no column number required */
		for (int i = 0; i < dbArray.size(); ++i) {
			ObjKeyData okey0 = dbArray.get(i);
			if (getDisplCol(okey0.getId()) == 0) {
				displKeys.add(new ObjKeyDBHelper(okey0));
			}
		}
		
		for (int idx = 0; idx < dbArray.size(); ++idx) {
			ObjKeyData okey = dbArray.get(idx);
			int col = getDisplCol(okey.getId());
			if (col != 0) {
				int id = getDisplId(okey.getId());
				ObjKeyDBHelper okey0 = displKeys.map.get(id);
				if (okey0 == null) {
					okey0 = new ObjKeyDBHelper();
					ObjKey o = okey0.getValue();
					o.setId(id);
					o.setName(okey.getName());
					o.setObjId(okey.getObjId());
					displKeys.add(okey0);
				}
				okey0.putDataItem(col, okey.getData());
			}
		}
		return displKeys;
	}

	/** calls map.get */
	public ObjKeyDBHelper get(Integer id) {
		return map.get(id); 
	}
	
	/** calls map.remove */
	public ObjKeyDBHelper remove(Integer id) {
		return map.remove(id);
	}
	
	/** calls map.values */
	public Collection<ObjKeyDBHelper> values() {
		return map.values();
	}

	/** calls map.keySet */
	public Set<Integer> keySet() {
		return map.keySet();
	}

	public int internalGetSize() {
		return map.size();
	}

	/**
	 * The index in the data list becomes the column number. Each row copies the key's name and
	 * objId.
	 */
	public static void objKeyToDBArray(ObjKeyDBHelper objH, ArrayList<ObjKeyData> dbArray) {
		/* convert single ObjKey into several ObjKeyData's */
		ObjKey obj = objH.getValue();
		ArrayList<String> data = objH.getDataArray();
		for (int col = 0; col < data.size(); ++col) {
			ObjKeyData okey = new ObjKeyData();
			okey.setId(makeDbId(obj.getId(), col));
			okey.setObjId(obj.getObjId());
			String columnValue = data.get(col);
			okey.setData(columnValue);
			okey.setName(obj.getName());
			dbArray.add(okey);
		}
	}

	// columns above 0 are stored as (displId+1) in the upper byte and (col-1) in the lower 24 bits
	public static int makeDbId(int displId, int col) {
		// Example: display id 7 with column 3 gives (8 << 24) + 2 = 134217730. getDisplId then
		// returns 7 and getDisplCol returns 3.
		if (col > 0)
			return ((displId+1) << 24) + (col-1);
		return displId;
	}

	public static int getDisplId(int dbId) {
		// 16777216 is 1 << 24, the smallest packed id, which is display id 0 with column 1.
		if (dbId >= 16777216) { // higher id
			return (dbId >> 24) - 1;
		} // lower id
		return dbId; 
	}

	public static int getDisplCol(int dbId) {
		if (dbId >= 16777216) {
			return (dbId & 0x00FFFFFF) + 1;
		}
		return 0;
	}

	/**
	 * Returns true when the key has no columns or every column is null or empty.
	 */
	public static boolean isEmpty(ObjKey obj) {
		ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue(obj);
		ArrayList<String> data = okeyH.getDataArray();
		if (data.size() == 0)
			return true;
		for (String s : data) {
			if (s != null && s.length() != 0)
				return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
