package eu.fenvatia.elo.easyapi;

import byps.RemoteException;

import de.brivetor.ix.client.Aspect;
import de.brivetor.ix.client.AspectC;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.IndexValue;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;

import eu.fenvatia.elo.easyapi.enumerations.MetaKeyFlags;
import eu.fenvatia.elo.easyapi.parameters.StoreDocumentVersionParameters;
import eu.fenvatia.elo.easyapi.utils.AspectUtils;
import eu.fenvatia.elo.easyapi.utils.MapUtils;
import eu.fenvatia.elo.easyapi.utils.MaskUtils;
import eu.fenvatia.elo.easyapi.utils.SordUtils;
import eu.fenvatia.parsers.ExpressionUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Pattern;

/**
 * Wraps one Sord together with the wrapper that talks to the repository; the mask and aspect
 * definitions are loaded lazily and kept for the lifetime of this object.
 */
public class ELOSord {

	private Sord innerSord;
	private ELOIXWrapper ixWrapper;

	private DocMask docMask;

	/**
	 * Keyed by aspect id; nothing in this class ever puts into it, so every checkout in
	 * setMetaValue goes to the server.
	 */
	private HashMap<Integer, Aspect> aspectCache = new HashMap<Integer, Aspect>();

	private boolean newSord = false;

	public ELOSord(Sord sord, ELOIXWrapper ixWrapper) {
		this(sord, ixWrapper, null);
	}

	public ELOSord(Sord sord, ELOIXWrapper ixWrapper, DocMask docMask) {
		this.innerSord = sord;
		this.ixWrapper = ixWrapper;
		this.docMask = docMask;
	}

	/**
	 * compare the metavalues of two ELOSord objects
	 * 
	 * @param otherSord
	 * @param flags
	 * @param fieldNames
	 * @return
	 * @throws RemoteException
	 */
	public int compareMetaValues(ELOSord otherSord, EnumSet<MetaKeyFlags> flags, String[] fieldNames)
			throws RemoteException {
		// Returns whatever MapUtils.compareMap reports for the two maps; both sides are read with
		// the same flags so the key sets are comparable.
		int ret = 0;

		if (otherSord == null)
			throw new IllegalArgumentException("Value of otherSord is empty");

		Map<String, Object> myValues = this.getMetaValues(flags);
		Map<String, Object> otherValues = otherSord.getMetaValues(flags);

		ret = MapUtils.compareMap(myValues, otherValues, fieldNames);

		return ret;
	}

	/**
	 * change the mask of the sord to another
	 * 
	 * @param dstMask unique name of the target mask
	 * @throws RemoteException
	 */
	public void changeSordMask(String dstMask) throws RemoteException {
		// The server returns a new Sord for the target mask, and it replaces innerSord. The cached
		// docMask is reset, so later reads load the new mask.
		EditInfo newInfo = ixWrapper.getIx().ix().changeSordMask(innerSord, dstMask, EditInfoC.mbSordDocAtt);
		Sord newSord = newInfo.getSord();
		innerSord = newSord;
		docMask = null;
	}

	/**
	 * ensure the DocMask of the sord is loaded
	 * 
	 * @throws RemoteException
	 */
	protected void ensureDocMask() throws RemoteException {
		// Loaded once and kept; the mask id is passed as a string because checkoutDocMask takes a
		// name or id string.
		if (docMask == null)
			docMask = ixWrapper.getIx().ix().checkoutDocMask(Integer.toString(innerSord.getMask()), DocMaskC.mbAll,
					LockC.NO);
	}

	/**
	 * delete the object without deleting it finally
	 * 
	 * @throws RemoteException
	 */
	public void delete() throws java.rmi.RemoteException {
		delete(false);
	}

	/**
	 * delete the object
	 * 
	 * @param deleteFinally
	 *        whether the object should be deleted in a basket or non recoverable
	 * @throws RemoteException
	 */
	public void delete(boolean deleteFinally) throws java.rmi.RemoteException {
		ixWrapper.deleteObject(getGuid(), deleteFinally);
	}

	/**
	 * retrieve the reference to the underlying Sord API Object
	 * 
	 * @return the reference of the Sord object
	 */
	public Sord getSord() {
		return innerSord;
	}

	/**
	 * retrieve the acl syntax (mask:acl)
	 * 
	 * @return acl syntax (mask:acl)
	 */
	public String getAcl() {
		return innerSord.getAcl();
	}

	/**
	 * retrieve a reference to the ELOIXWrapper that is used under the hood to communicate
	 * with ELO
	 * 
	 * @return Reference to the interface wrapper
	 */
	public ELOIXWrapper getIxWrapper() {
		return this.ixWrapper;
	}

	/**
	 * return all aspects that are assigned to the object
	 * 
	 * @return
	 */
	public String[] getAspectNames() {
		return AspectUtils.getAspectNames(innerSord);
	}

	/**
	 * get all metakeys from the Sord object including all GEN1 and GEN2 objects
	 * 
	 * @return a map with name and value pairs
	 * @throws RemoteException
	 */
	public Map<String, Object> getMetaValues() throws RemoteException {
		return getMetaValues(null, null, null);
	}

	/**
	 * get all metakeys from the Sord object including all GEN1 and GEN2 objects
	 * 
	 * @return a map with name and value pairs
	 * @throws RemoteException
	 */

	public Map<String, Object> getMetaValues(EnumSet<MetaKeyFlags> flags) throws RemoteException {
		return getMetaValues(flags, null, null);
	}

	/**
	 * get all metakeys from the Sord object including all GEN1 and GEN2 objects
	 * 
	 * @return a map with name and value pairs
	 * @throws RemoteException
	 */
	public Map<String, Object> getMetaValues(EnumSet<MetaKeyFlags> flags, String aspectName, Integer aspectLineIndex)
			throws RemoteException {
		// With flags null every section is included and values keep their typed form;
		// OnlyFirstValue and AsStringValue must be asked for explicitly.
		boolean onlyFirstValue = flags != null && flags.contains(MetaKeyFlags.OnlyFirstValue);
		boolean asString = flags != null && flags.contains(MetaKeyFlags.AsStringValue);

		boolean includeObjKeys = flags == null || flags.contains(MetaKeyFlags.IncludeObjKeys);
		boolean includeAspectValues = flags == null || flags.contains(MetaKeyFlags.IncludeAspectValue);

		ensureDocMask();

		HashMap<String, Object> ret = new HashMap<String, Object>();

		if (includeObjKeys && hasObjKeys()) {
			for (ObjKey objKey : innerSord.getObjKeys()) {
				// Passing no mask makes the value come back without mask-based typing, which is
				// how AsStringValue is realised.
				Object data = SordUtils.getObjKeyValue(objKey, onlyFirstValue, asString ? null : docMask);
				if (data != null) {
					ret.put(objKey.getName(), data);
				}
			}
		}

		if (includeAspectValues) {
			if (hasAspectValues()) {
				for (Entry<String, List<Map<String, IndexValue>>> entry : innerSord.getAspects().entrySet()) {
					final String aspName = entry.getKey();
					// The aspect filter ignores case, so "invoice" matches an aspect stored as
					// "INVOICE".
					if (aspectName != null && !aspName.equalsIgnoreCase(aspectName))
						continue;
					Map<String, IndexValue> rec = null;
					// Without an index only the first record of a multi-record aspect is read; an
					// aspect with no records contributes nothing.
					if (aspectLineIndex == null) {
						if (entry.getValue().size() > 0) {
							rec = entry.getValue().get(0);
						}
					} else {
						// An explicit index past the last record throws rather than skipping the
						// aspect, even when other aspects have that line.
						if (entry.getValue().size() > aspectLineIndex) {
							rec = entry.getValue().get(aspectLineIndex);
						} else {
							throw new IndexOutOfBoundsException("AspectLine Index " + aspectLineIndex + " is not valid");
						}
					}
					if (rec != null) {
						for (Entry<String, IndexValue> entryValue : rec.entrySet()) {
							// Keys are built as "Aspect.Field", for example "INVOICE.AMOUNT", so
							// they do not clash with object key names in the same map.
							String keyName = aspName + "." + entryValue.getKey();
							Object keyValue = AspectUtils.getAspectFieldValue(entryValue.getValue());
							ret.put(keyName, keyValue);
						}
					}
				}
			}
		}

		return ret;
	}

	/**
	 * get a metakey value of the object the correct type is casted. If a GEN2 based
	 * object is returned, the name of the field can be either just the shortname or a
	 * compound name with the aspect and the field name separated by a dot
	 * 
	 * @param fieldName
	 *        name of the field
	 * @return metakey value as object
	 * @throws RemoteException
	 */
	public Object getMetaValue(String fieldName) throws RemoteException {
		return getMetaValue(fieldName, null, null);
	}

	/**
	 * get a metakey value of the object the correct type is casted. If a GEN2 based
	 * object is returned, the name of the field can be either just the shortname or a
	 * compound name with the aspect and the field name separated by a dot
	 * 
	 * @param fieldName
	 *        name of the field
	 * @param defValue
	 * @return metakey value as object
	 * @throws RemoteException
	 */
	public Object getMetaValue(String fieldName, Object defValue) throws RemoteException {
		return getMetaValue(fieldName, defValue, null);
	}

	/**
	 * get a metakey value of the object the correct type is casted. If a GEN2 based
	 * object is returned
	 * 
	 * @param keyName
	 *        name or compound name of the field (scheme 'Aspect.Field')
	 * @param defValue
	 *        default value if the field is not set on the object
	 * @param aspectName
	 *        name of the aspect
	 * @return metakey value as object
	 * @throws RemoteException
	 */
	public Object getMetaValue(String keyName, Object defValue, String aspectName) throws RemoteException {
		ensureDocMask();

		Object ret = defValue;

		boolean valueFound = false;

		if (innerSord != null) {
			// Special fields are always read from object keys, even on a mask that uses aspects.
			if (MaskUtils.isGen2Mask(docMask) && !MaskUtils.isSpecialField(keyName)) {
				Map<String, List<Map<String, IndexValue>>> aspects = innerSord.getAspects();
				// "Aspect.Field" is split at the first dot only, so "A.B.C" gives aspect "A" and
				// field "B.C".
				if (aspectName == null && keyName.contains(".")) {
					String parts[] = keyName.split(Pattern.quote("."), 2);
					aspectName = parts[0];
					keyName = parts[1];
				}
				for (Entry<String, List<Map<String, IndexValue>>> entry : aspects.entrySet()) {
					final String aspName = entry.getKey();
					if (aspectName != null && !aspName.equalsIgnoreCase(aspectName))
						continue;
					List<Map<String, IndexValue>> records = entry.getValue();
					if (records.size() > 0) {
						// Only the first record of each aspect is searched. When several aspects
						// match, the last one with the field wins, because the loop does not stop
						// at a match.
						Map<String, IndexValue> rec = records.get(0); // We need to support MultiAspects here
						for (Entry<String, IndexValue> entryRec : rec.entrySet()) {
							IndexValue iv = entryRec.getValue();
							String n = entryRec.getKey();
							if (n.equalsIgnoreCase(keyName)) {
								ret = AspectUtils.getAspectFieldValue(iv, false);
							}
						}
					}
				}
			} else { // ELO Loop Maske
				if (innerSord.getObjKeys() != null) {
					for (ObjKey objKey : innerSord.getObjKeys()) {
						if (objKey.getName().equalsIgnoreCase(keyName)) {
							// The first object key whose name matches and holds data is returned;
							// a matching key with no data falls through to later keys and then to
							// defValue.
							Object data = SordUtils.getObjKeyValue(objKey, true, docMask);
							if (data != null) {
								valueFound = true;
								ret = data;
								break;
							}
						}
					}
				}
			}
		} else {
			throw new IllegalArgumentException("innerSord is empty");
		}

		return ret;
	}

	/**
	 * retrieve the guid of the underlying sord object
	 * 
	 * @return
	 */
	public String getGuid() {
		return innerSord.getGuid();
	}

	/**
	 * retrieve the id of the underlying sord object
	 * 
	 * @return
	 */
	public int getId() {
		return innerSord.getId();
	}

	/**
	 * retrieve the parents id of the underlying sord object
	 * 
	 * @return
	 */
	public int getParentId() {
		return innerSord.getParentId();
	}

	/**
	 * retrieve the shortname of the underlying sord object
	 * 
	 * @return
	 */
	public String getShortName() {
		return innerSord.getName();
	}

	/**
	 * get the complete name for a DocMask line field key; in the case of a GEN1 mask the
	 * key is checked against the mask lines, otherwise it is returned unchanged
	 * 
	 * @param fieldName the searched key
	 * @param mustBeUnique in case of a GEN1 mask, if true it will search for a unique
	 *        item otherwise null is returned in the case multiple occurrences
	 * @param throwException indicate how to handle errors
	 * @return the full field name or null
	 * @throws RemoteException
	 */
	public String getFullFieldName(String fieldName, boolean mustBeUnique, boolean throwException)
			throws RemoteException {
		String ret = fieldName;
		ensureDocMask();

		// Only masks that use object keys are checked; for any other mask the name is returned
		// unchanged without validation.
		if (MaskUtils.isGen1Mask(docMask)) {
			int cnt = 0;
			for (DocMaskLine dml : docMask.getLines()) {
				if (dml.getKey().equalsIgnoreCase(fieldName)) {
					cnt++;
				}
			}
			if (cnt == 0) {
				if (throwException) {
					throw new RemoteException("Field " + fieldName + " not found in mask " + docMask.getName());
				} else {
					ret = null;
				}
			} else if (cnt > 1 && mustBeUnique) {
				if (throwException) {
					throw new RemoteException(
							"Field " + fieldName + " occurring multiple times in mask " + docMask.getName());
				} else {
					ret = null;
				}
			}
		}

		return ret;
	}

	/**
	 * check if a metakey value and also the metakey exists
	 * this also includes if a string field is empty
	 * 
	 * @param fieldName the name of the field to check
	 * @return true if the key and its value exists
	 * @throws RemoteException
	 */
	public boolean hasMetaValue(String fieldName) throws RemoteException {
		return hasMetaValue(fieldName, null);
	}

	/**
	 * check if a metakey value and also the metakey exists
	 * this also includes if a string field is empty
	 * 
	 * @param fieldName the name of the field to check
	 * @param aspectName the name of the aspect to check if different from fieldName
	 * @return true if the key and its value exists
	 * @throws RemoteException
	 */
	public boolean hasMetaValue(String fieldName, String aspectName) throws RemoteException {
		boolean ret = false;
		// Reads with no default, so an absent field and a field whose value resolves to null both
		// give false.
		Object val = getMetaValue(fieldName, null, aspectName);
		if (val != null) {
			ret = true;
		}
		return ret;
	}

	/**
	 * check if at least one instance of ObjKey exists on the base Sord object
	 * 
	 * @return true if at least one instance of ObjKey exists
	 */
	public boolean hasObjKeys() {
		return innerSord.getObjKeys() != null && innerSord.getObjKeys().length > 0;
	}

	/**
	 * check if at least one instance of an aspect was set on the base Sord object
	 * 
	 * @return true if at lesat one instance of an aspect is present
	 */
	public boolean hasAspectValues() {
		boolean ret = false;

		if (innerSord.getAspects() != null && innerSord.getAspects().size() > 0) {
			ret = true;
		}

		return ret;
	}

	/**
	 * check whether the underlying sord object is created from scratch, so also means
	 * that is was not yet saved to the repository
	 * 
	 * @return true of a new sord instance
	 */
	public boolean isNewSord() {
		return newSord;
	}

	/**
	 * check whether the object is a generation 2 object, also means that it is not a
	 * Loop metakey based object
	 * 
	 * @return true if aspects are used to store the data
	 */
	public boolean isGen2Object() {
		// Without a loaded mask, the object counts as using aspects only if at least one aspect is
		// present on the Sord.
		if (docMask != null) {
			return MaskUtils.isGen2Mask(docMask);
		} else {
			if (innerSord.getAspects() != null && innerSord.getAspects().size() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * check whether the underlying sord is a document
	 * 
	 * @return true if sord is a document otherwise false
	 */
	public boolean isDocument() {
		return SordUtils.isDocument(innerSord);
	}

	/**
	 * check whether the underlying object is a folder
	 * 
	 * @return true if a folder otherwise false
	 */
	public boolean isFolder() {
		return SordUtils.isFolder(innerSord);
	}

	/**
	 * check whether the sord is a document and also has a non 0 version id, in other words
	 * whether a document with at least one file attached is assigned
	 * 
	 * @return true if a document with at least one version
	 */
	public boolean hasDocument() {
		boolean ret = false;
		// Doc holds the current version id; 0 means no file has been attached yet.
		if (isDocument() && innerSord.getDoc() > 0) {
			ret = true;
		}
		return ret;
	}

	/**
	 * set a new acl to the underlying sord object
	 * 
	 * @param acl the acl value in the syntax (mask:acl)
	 */
	public void setAcl(String acl) {
		this.innerSord.setAcl(acl);
		// Important: the aclItems array must be cleared
		// then the new acl syntax is used during save operation
		innerSord.setAclItems(null);
	}

	/**
	 * set an aspect field value including type conversion
	 * also handles ELO special types such as Elo Long specific date types
	 * 
	 * @param iv instance of IndexValue maybe GEN1 or GEN2
	 * @param val value to be stored
	 */
	public void setIndexValue(IndexValue iv, Object val) {

		// Types 1 and 2 store 0 for a null value; the string branches at the end call toString on
		// val and fail on null.
		if (iv.getType() == 1)
			iv.setIntValue(val == null ? 0 : ExpressionUtils.convertToInt(val));
		else if (iv.getType() == 2)
			iv.setDoubleValue(val == null ? 0.0 : ExpressionUtils.convertToDouble(val));
		else if (iv.getType() == 4) { // FormatDate
			// Date-only fields are stored as "yyyyMMdd", for example 20240131; values of other
			// types are silently ignored.
			if (val instanceof String) {
				iv.setStringValue(val.toString());
			} else if (val instanceof Date) {
				Date d = (Date) val;
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				iv.setStringValue(sdf.format(d));
			}
		} else if (iv.getType() == 5) { // FormatDateTime
			if (val instanceof String) {
				iv.setStringValue(val.toString());
			} else if (val instanceof Date) {
				Date d = (Date) val;
				// Includes milliseconds, for example 20240131143005123; strings are stored as
				// given without checking.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
				iv.setStringValue(sdf.format(d));
			}
		} else {
			iv.setStringValue(val.toString());
		}
	}

	/**
	 * update a metakey value, if the field is not already part of the record it will be
	 * added or it is missing this method will add the field with the correct type
	 * 
	 * @param name the name of the field
	 * @param value the new value to be assigned
	 * @throws Exception
	 */
	public void setMetaValue(String name, Object value) throws Exception {
		setMetaValue(name, value, null);
	}

	@SuppressWarnings("unchecked")
	/**
	 * update a metakey value, if the field is not already part of the record it will be
	 * added or it is missing this method will add the field with the correct type
	 * 
	 * @param keyName the name of the field
	 * @param value the new value to be assigned
	 * @param aspectName the name of the aspect
	 * @throws Exception
	 */
	public void setMetaValue(String keyName, Object value, String aspectName) throws Exception {

		ensureDocMask();

		// The dot is only split off when the mask has aspect associations, so on a mask with
		// object keys only a dotted name is treated as a plain key name.
		if (docMask.getAspectAssocs() != null && docMask.getAspectAssocs().size() > 0 && aspectName == null) {
			if (keyName.contains(".")) {
				String[] parts = keyName.split(Pattern.quote("."), 2);
				aspectName = parts[0];
				keyName = parts[1];
			}
		}

		if (aspectName != null && aspectName.length() > 0) {
			// Aspect and field names are uppercased before lookup, so stored maps are expected to
			// use uppercase keys.
			aspectName = aspectName.toUpperCase();
			keyName = keyName.toUpperCase();

			List<Map<String, IndexValue>> aspect = null;
			if (innerSord.getAspects().containsKey(aspectName)) {
				aspect = innerSord.getAspects().get(aspectName);
			} else {
				aspect = new ArrayList<Map<String, IndexValue>>();
				innerSord.getAspects().put(aspectName, aspect);
			}

			Map<String, IndexValue> aspectFields = null;

			// An aspect with more than one record is written through its first record, the same
			// record that getMetaValue reads.
			if (aspect.size() == 0) {
				aspectFields = new HashMap<String, IndexValue>();
				aspect.add(aspectFields);
			} else {
				aspectFields = aspect.get(0);
			}
			// TODO: if larger than 1 there should be some assignment handling happening
			// here

			IndexValue iv = null;
			if (aspectFields.containsKey(keyName)) {
				iv = aspectFields.get(keyName);
				setIndexValue(iv, value);
			} else {
				Aspect asp = null;
				// A field not yet present must be declared on an aspect associated with this mask;
				// otherwise an exception is raised.
				if (!docMask.getAspectAssocs().containsKey(aspectName)) {
					throw new Exception("Unknown aspect " + aspectName + " in doc mask " + docMask.getName());
				}
				int aspectId = docMask.getAspectAssocs().get(aspectName).getAspectId();
				if (aspectCache.containsKey(aspectId)) {
					asp = aspectCache.get(aspectId);
				} else {
					asp = ixWrapper.getIx().ix().checkoutAspect(Integer.toString(aspectId), AspectC.mbAll, LockC.NO);
				}
				iv = new IndexValue();
				if (asp.getLines().containsKey(keyName)) {
					int type = asp.getLines().get(keyName).getType();
					// Map the aspect line type to the IndexValue type
					if (type == 3113)
						type = 1;
					else if (type == 3106) {
						type = 8;
					} else if (type == 3118)
						type = 7;
					else if (type == 3132)
						type = 6;
					else if (type == 3116)
						type = 2;
					else if (type == 3130)
						type = 4;
					else if (type == 3131)
						type = 5;
					else
						type = 3;
					iv.setType(type);
					aspectFields.put(keyName, iv);
					setIndexValue(iv, value);
				} else {
					throw new Exception("Cannot find line key " + keyName + " in aspect " + aspectName);
				}
			}
		} else { // Handle object keys
			ObjKey[] objKeys = innerSord.getObjKeys();

			ObjKey targetKey = null;

			int searchIndex = -1;
			String searchName = null;

			// A numeric name is taken as an object key id, and any other name as a key name; the
			// search matches on one of the two.
			if (ExpressionUtils.isNumeric(keyName)) {
				searchIndex = Integer.parseInt(keyName);
			} else {
				searchName = keyName;
			}

			for (int i = 0; i < objKeys.length && targetKey == null; i++) {
				if (searchIndex != -1 && objKeys[i].getId() == searchIndex) {
					targetKey = objKeys[i];
				} else {
					if (searchName != null && objKeys[i].getName().compareToIgnoreCase(searchName) == 0) {
						targetKey = objKeys[i];
					}
				}
			}

			if (targetKey == null) {
				targetKey = new ObjKey();

				// Check if a special field identifier was used
				if (searchIndex == -1) {
					// When no key exists yet, its id comes from these special names or from the
					// mask line with that key. If none applies, the id stays -1.
					if (keyName.equalsIgnoreCase("ELO_FNAME"))
						searchIndex = DocMaskLineC.ID_FILENAME;
					else if (keyName.equalsIgnoreCase("ELO_MAINSCALE"))
						searchIndex = DocMaskLineC.ID_MAINSCALE;
					else {
						DocMaskLine dml = MaskUtils.getMaskLineByKey(docMask, keyName);
						if (dml != null) {
							searchIndex = dml.getId();
						}
					}
				}

				targetKey.setId(searchIndex);
				// For a numeric name searchName is null, so the new key has an id but no name.
				targetKey.setName(searchName);
				// The ObjKey array has a fixed size
				// have to re-allocate one
				ObjKey[] newObjKeys = new ObjKey[objKeys.length + 1];
				// copy the existing objects
				System.arraycopy(objKeys, 0, newObjKeys, 0, objKeys.length);
				// and add the new object
				newObjKeys[newObjKeys.length - 1] = targetKey;

				// reference the new array
				innerSord.setObjKeys(newObjKeys);
			}

			// A null value throws here; there is no way to clear a key through this path.
			String idxVal = value.toString();

			String[] data = null;

			if (value instanceof String[]) {
				data = (String[]) value;
			} else {
				data = new String[] { value.toString() };
				boolean needsSplit = false;

				// A leading ¶¶ marks a list of values separated by ¶
				if (idxVal.startsWith("¶¶")) {
					needsSplit = true;
					idxVal = idxVal.substring(2);
				}

				if (needsSplit) {
					while (idxVal.startsWith("¶"))
						idxVal = idxVal.substring(1);
					// A trailing ¶ produces no empty last element because String.split drops
					// trailing empty strings.
					data = idxVal.split("\\¶");
				}
			}

			targetKey.setData(data);
		}
	}

	/**
	 * reassign the object to another parent in the repository
	 * 
	 * @param parentId the id of a folder or element in the repository
	 *        valid as parent
	 */
	public void setParentId(int parentId) {
		innerSord.setParentId(parentId);
	}

	/**
	 * set a new short name to the object
	 * 
	 * @param shortName - the new name for the object
	 */
	public void setShortName(String shortName) {
		this.innerSord.setName(shortName);
	}

	/**
	 * reset the newSord flag, be aware that this will only do a fake set, no data will
	 * be applied to the repository
	 * 
	 * @param newSord the new value for the newSord flag
	 */
	public void setNewSord(boolean newSord) {
		this.newSord = newSord;
	}

	/**
	 * application of all modified data to the repository in other words save the changes
	 * 
	 * @throws RemoteException
	 */
	public void save() throws RemoteException {

		// The extra bit is combined with the lean member set when checking in; its meaning is not
		// spelled out here.
		SordZ sordz = new SordZ(0x8000000L | SordC.mbLean.getBset());

		int newId = this.ixWrapper.getIx().ix().checkinSord(innerSord, sordz, LockC.NO);
		// checkinSord returns the id, which matters for a new Sord that had no id until now.
		innerSord.setId(newId);
		this.newSord = false;
	}

	/**
	 * uploads a new version to an existing sord element
	 * 
	 * @param is takes the reference of the binary stream
	 * @param fileName the name of the file to be used
	 * @param fileSize either an estimated file or the real size
	 * @throws Exception
	 */
	public void uploadStream(InputStream is, String fileName, Long fileSize) throws Exception {
		uploadStream(is, fileName, fileSize, null, null);
	}

	/**
	 * uploads a new version to an existing sord element
	 * 
	 * @param is takes the reference of the binary stream
	 * @param fileName the name of the file to be used
	 * @param fileSize either an estimated file or the real size
	 * @param version use a predefined version
	 * @param comment define a version comment
	 * @throws Exception
	 */
	public void uploadStream(InputStream is, String fileName, Long fileSize, String version, String comment)
			throws Exception {
		StoreDocumentVersionParameters para = new StoreDocumentVersionParameters();
		para.setDocStream(is);
		para.setDocFileName(fileName);
		para.setDocFileSize(fileSize);
		// The version is attached by guid, so the Sord must already be saved; a new, unsaved Sord
		// has no guid on the server.
		para.setGuidObject(innerSord.getGuid());
		para.setComment(comment);
		para.setVersion(version);

		this.ixWrapper.storeDocumentVersion(para);
	}

}
