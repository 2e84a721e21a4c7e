package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class ELOSordUtils {
	/**
	 * SimpleDateFormat is not thread-safe, so this shared static instance is used only while
	 * synchronized on it.
	 */
	private static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");

	/**
	 * Dates are encoded as yyyyMMdd, other objects with toString(); null returns null.
	 */
	private static String encodeValue(Object obj) {
		String ret = null;
		if (obj != null) {
			if (obj instanceof Date) {
				Date dat = (Date) obj;
				synchronized (ISO_DATE_FORMAT) {
					ret = ISO_DATE_FORMAT.format(dat);
				}
			} else {
				ret = obj.toString();
			}
		}
		return ret;
	}

	/**
	 * Retrieves an {@link ObjKey} instance from an sord instance
	 * @param sord The {@link Sord} instance to query
	 * @param keyName The name of the {@link ObjKey} instance to retrieve
	 * @return A {@link ObjKey} instance or null if nothing found.
	 */
	public static ObjKey getObjKey(Sord sord, String keyName) {
		ObjKey objKey = null;
		if (sord.getObjKeys() != null) {
			for (ObjKey k : sord.getObjKeys()) {
				// A key with a null name throws NullPointerException here.
				if (k.getName().equalsIgnoreCase(keyName)) {
					objKey = k;
					break;
				}
			}
		}
		return objKey;
	}

	/**
	 * Sets an informational field value. If the field could not be found 
	 * it will be added automatically to the sords {@link ObjKey} collection.
	 * The data field can contain simple values or arrays. It will be added
	 * automatically as needed.
	 * @param sord The sord to update
	 * @param keyName The informational field name
	 * @param data An instance which will be added.
	 */
	public static void setObjKey(Sord sord, String keyName, Object data) {
		ObjKey objKey = ELOSordUtils.getObjKey(sord, keyName);
		if (objKey == null) {
			objKey = new ObjKey();
			objKey.setName(keyName);
			ArrayList<ObjKey> newKeys = new ArrayList<>();
			if (sord.getObjKeys() != null) {
				newKeys.addAll(Arrays.asList(sord.getObjKeys()));
			}
			newKeys.add(objKey);
			sord.setObjKeys(newKeys.toArray(new ObjKey[0]));
		}
		// A null data argument still adds the key when it is missing, but leaves the key's data
		// unchanged.
		if (data != null) {
			if (data.getClass().isArray()) {
				// Primitive arrays such as int[] pass the isArray check but throw
				// ClassCastException on this cast.
				Object[] arr = (Object[]) data;
				String[] values = new String[arr.length];
				for (int i = 0; i < arr.length; i++) {
					values[i] = encodeValue(arr[i]);
				}
				objKey.setData(values);
			} else {
				objKey.setData(new String[] { encodeValue(data) });
			}
		}
	}

}
