/*
 * Wraps a Sord together with the server connection and its doc mask, so callers can set field
 * values by name and then write the whole object back. setMetaValue sends a key either into the
 * first row of an aspect or into the object's ObjKey array, and creates missing entries as it
 * goes. setIndexValue converts the incoming value into the form that the index value's type code
 * asks for. The doc mask is fetched on the first setMetaValue call and reused after that. Changes
 * stay in the wrapped Sord until save checks it in.
 */
package eu.fenvatia.elo.easyapi;

import byps.RemoteException;

import de.brivetor.ix.client.Aspect;
import de.brivetor.ix.client.AspectAssoc;
import de.brivetor.ix.client.AspectC;
import de.brivetor.ix.client.AspectLine;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.IndexValue;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;

import eu.fenvatia.parsers.ExpressionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ELOSord {
	private Sord innerSord;
	private ELOIXWrapper ixWrapper;
	/**
	 * Null until it is needed; setMetaValue then checks it out by the sord's mask id and keeps it
	 * for later calls.
	 */
	private DocMask docMask;
	private HashMap<Integer, Aspect> aspectCache = new HashMap<Integer, Aspect>();

	public ELOSord(Sord sord, ELOIXWrapper ixWrapper) {
		this(sord, ixWrapper, null);
	}

	public ELOSord(Sord sord, ELOIXWrapper ixWrapper, DocMask docMask) {
		this.innerSord = sord;
		this.ixWrapper = ixWrapper;
		this.docMask = docMask;
	}

	public Sord getSord() {
		return this.innerSord;
	}

	/**
	 * Writes val into iv according to iv's type code: 1 as an int, 2 as a double, 4 and 5 as
	 * strings in which a Date is formatted, and any other code via toString.
	 */
	public void setIndexValue(IndexValue iv, Object val) {
		if (iv.getType() == 1) {
			// A null value becomes 0 for both numeric types instead of being passed to the
			// converter.
			iv.setIntValue(val == null ? 0 : ExpressionUtils.convertToInt(val));
		} else if (iv.getType() == 2) {
			iv.setDoubleValue(val == null ? 0 : ExpressionUtils.convertToDouble(val));
		} else if (iv.getType() == 4) {
			// For type 4 a Date becomes year, month and day digits (yyyyMMdd); a value that is
			// neither a String nor a Date leaves iv unchanged.
			if (val instanceof String) {
				iv.setStringValue(val.toString());
			} else if (val instanceof Date) {
				Date d = (Date) val;
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				iv.setStringValue(sdf.format(d));
			}
		} else if (iv.getType() == 5) {
			// Same as type 4, except that the Date keeps its time down to the second.
			if (val instanceof String) {
				iv.setStringValue(val.toString());
			} else if (val instanceof Date) {
				Date d = (Date) val;
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
				iv.setStringValue(sdf.format(d));
			}
		} else {
			iv.setStringValue(val.toString());
		}
	}

	/**
	 * Updates a metadata field. Simple key. The key will be compared with
	 * AspectLine.getKey() and ObjKey.getName()
	 */
	public void setMetaValue(String name, Object value) throws Exception {
		this.setMetaValue(name, value, null);
	}

	/**
	 * Updates a metadata field. Can be used with a complex key e.g.
	 * "ASPECT.KEY" If the doc mask contains aspects and an complex key is
	 * given (contains a dot "."), the aspectname will be extracted automatically
	 * from the complex key.
	 */
	public void setMetaValue(String keyName, Object value, String aspectName) throws Exception {
		// The mask is needed both to decide whether a dotted key names an aspect and to look up
		// aspect definitions.
		if (this.docMask == null) {
			this.docMask = ixWrapper.getIx().ix().checkoutDocMask(Integer.toString(innerSord.getMask()), DocMaskC.mbAll, LockC.NO);
		}
		// A dotted key is split only when no aspect name was given and the mask has aspects, so
		// "INVOICE.TOTAL" becomes aspect INVOICE and key TOTAL; on a mask without aspects the
		// dotted key is used whole as an object key name.
		if (docMask.getAspectAssocs() != null && docMask.getAspectAssocs().size() > 0 && aspectName == null
		    && keyName.contains(".")) {
			// With a limit of 2 the split happens at the first dot only, so "A.B.C" gives aspect A
			// and key "B.C".
			String a[] = keyName.split(Pattern.quote("."), 2);
			aspectName = a[0];
			keyName = a[1];
		}
		if (aspectName != null && aspectName.length() > 0) {
			// Both names are upper-cased before lookup and storage, so "inv.total" and "INV.TOTAL"
			// reach the same entry.
			aspectName = aspectName.toUpperCase();
			keyName = keyName.toUpperCase();

			List<Map<String, IndexValue>> aspect = null;
			// A missing aspect list is created and stored in the sord's aspect map before its row
			// is filled.
			if (innerSord.getAspects().containsKey(aspectName)) {
				aspect = innerSord.getAspects().get(aspectName);
			} else {
				aspect = new ArrayList<Map<String, IndexValue>>();
				innerSord.getAspects().put(aspectName, aspect);
			}

			Map<String, IndexValue> aspectFields = null;
			// Only the first row of an aspect is written, also when the aspect has two or more
			// rows.
			if (aspect.size() == 0) {
				aspectFields = new HashMap<String, IndexValue>();
				aspect.add(aspectFields);
			} else {
				aspectFields = aspect.get(0);
			}
			IndexValue iv = null;
			// An existing field keeps its type and only gets the new value; a new field takes its
			// type from the aspect definition.
			if (aspectFields.containsKey(keyName)) {
				iv = aspectFields.get(keyName);
				this.setIndexValue(iv, value);
			} else {
				Aspect asp = null;
				// An unknown aspect name or line key raises an Exception that names them, before a
				// new field is added to the row.
				if (!docMask.getAspectAssocs().containsKey(aspectName)) {
					throw new Exception(
					    new StringBuilder().append("Unknown aspect ").append(aspectName).append(" in doc mask ").append(docMask.getName()).toString());
				}
				int aspectId = docMask.getAspectAssocs().get(aspectName).getAspectId();
				if (aspectCache.containsKey(aspectId)) {
					asp = aspectCache.get(aspectId);
				} else {
					asp = ixWrapper.getIx().ix().checkoutAspect(Integer.toString(aspectId), AspectC.mbAll, LockC.NO);
				}
				iv = new IndexValue();
				if (!asp.getLines().containsKey(keyName)) {
					throw new Exception(
					    new StringBuilder().append("Cannot find line key ").append(keyName).append(" in aspect ").append(aspectName).toString());
				}
				// map the aspect line type to the index value type
				int type = asp.getLines().get(keyName).getType();
				// Aspect line type codes are translated into index value type codes; any code not
				// listed becomes 3, which setIndexValue fills via toString.
				if (type == 3113) {
					type = 1;
				} else if (type == 3106) {
					type = 8;
				} else if (type == 3118) {
					type = 7;
				} else if (type == 3132) {
					type = 6;
				} else if (type == 3116) {
					type = 2;
				} else if (type == 3130) {
					type = 4;
				} else if (type == 3131) {
					type = 5;
				} else {
					type = 3;
				}

				iv.setType(type);
				aspectFields.put(keyName, iv);
				this.setIndexValue(iv, value);
			}

		} else {
			ObjKey[] objKeys = innerSord.getObjKeys();
			ObjKey targetKey = null;
			int searchIndex = -1;
			String searchName = null;
			// A numeric key such as "12" is matched against key ids, and any other key against
			// names ignoring case; only one of the two searches is active.
			if (ExpressionUtils.isNumeric(keyName)) {
				searchIndex = Integer.parseInt(keyName);
			} else {
				searchName = keyName;
			}

			for (int i = 0; i < objKeys.length && targetKey == null; i++) {
				if (searchIndex != -1 && objKeys[i].getId() == searchIndex) {
					targetKey = objKeys[i];
				} else if (searchName != null && objKeys[i].getName().compareToIgnoreCase(searchName) == 0) {
					targetKey = objKeys[i];
				}
			}
			// A missing key is appended as a new ObjKey; for a numeric key its name stays null,
			// and for a named key its id is -1.
			if (targetKey == null) {
				targetKey = new ObjKey();
				targetKey.setId(searchIndex);
				targetKey.setName(searchName);

				ObjKey[] newObjKeys = new ObjKey[objKeys.length + 1];
				System.arraycopy(objKeys, 0, newObjKeys, 0, objKeys.length);
				newObjKeys[newObjKeys.length - 1] = targetKey;
				innerSord.setObjKeys(newObjKeys);
			}
			// By default the whole value becomes a single data entry; value must be non-null here,
			// because toString is called on it.
			String idxVal = value.toString();
			String[] data = { value.toString() };
			boolean needsSplit = false;
			// A value starting with "¶¶" is a list: after these and any further leading "¶" are
			// dropped, the rest is split at each "¶", so "¶¶a¶b" gives ["a","b"].
			if (idxVal.startsWith("¶¶")) {
				needsSplit = true;
				idxVal = idxVal.substring(2);
			}
			if (needsSplit) {
				while (idxVal.startsWith("¶")) {
					idxVal = idxVal.substring(1);
				}
				data = idxVal.split("\\¶");

			}
			targetKey.setData(data);
		}
	}

	/**
	 * Writes the wrapped sord, with every change made through setMetaValue, back to the server;
	 * nothing is sent before this call.
	 */
	public void save() throws RemoteException {
		this.ixWrapper.getIx().ix().checkinSord(innerSord, SordC.mbAll, LockC.NO);
	}
}
