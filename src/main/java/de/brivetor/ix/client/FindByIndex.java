package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Map;

/**
 * Search definition data.
 * 
 * <pre>
 * Possible search strings and their meanings:
 * abc*            - names which starts with "abc"
 * ab*c*e*         - names which contain first an "a", then a "b", then a "c", then a "e" followed by anything else
 * abc xyz         - names which start with "abc" and end with "xyz"
 * abc* -xyz       - names which start with "abc" but not end with "xyz" or contain "xyz"
 * ab* -cd*        - names which start with "ab" but not start with c and d
 * a* -*c          - names which start with "a" and do not end with "c"
 * a* -*c -*d      - names which start with "a" but do neither end on with "c" nor with "d"
 * -*ab*           - names which do not contain "ab"
 * -*12* -*34*     - names which contain neither "12" nor "34"
 * *abc* *def*     - names which contain "abc" and contain "def"
 * -*abc* -*def*   - names which do not contain "abc" and do not contain "def"
 * -*abc* +*def*   - names which do not contain "abc" and contain "def"
 * +*abc* *def*    - names which contain "abc" and contain "def" (the "+" is ignored here)
 * 
 * If two or more criteria words are given by a user the program joins them in AND form by default.
 * Explicit AND is the force sign (+).
 * 
 * Examples:
 * "Mayr Meyer"      - Mayr and Meyer must occur in the searched field
 * "+Mayr +Meyer"    - means the same
 * "Mayr -Meyer"     - Mayr must occur in the searched field but not Meyer
 * "Ma*y* +Meyer"    - means the same
 * "Mayr Meier"      - Both Mayr and Meier must occur in the searched field
 * 
 * Explizit OR is pipe sign (|).
 * Example:
 * "Mayr |Meyer"     - Mayr or Meyer or Mayr and Meyer must occur in the searched field
 * 
 * NOTICE: The combination of AND with NOT, OR and vice versa is not allowed.
 * Likewise one must not use more than one OR.
 * Possible equivalents are:
 *      Usual Query           - Allowed instead
 *      "abc* |*def*|+*ghi*"  - *abc* abc*def* or *abc *ghi*
 *      "abc* abc*def"        - abc*def* 
 * </pre>
 * 
 */
public class FindByIndex extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected String[] maskIds;
	protected String deleteUser;
	protected String deleteDateIso;
	protected String lockId;
	protected String kind;

	/***** members{{{ *********************************************************/
	protected String delDateIso;
	/**
	 * search expression for description<br/>
	 * An empty string or null moves the search expression to the "don't match
	 * with" search expression or exclude it, if null is set.
	 */
	protected String desc;
	protected String iDateIso;

	/**
	 * filing scheme search<br>
	 * comma-seperated list of <br> maskId <br> or <br> maskId ";" (ObjKeyName +
	 * "," + ObjKeyDepId + ",")* !!! Note the comma after the last depId !!!
	 * <br>
	 * 
	 * <pre>
	 * example:        
	 * maskId: DOC,INV,DL
	 * objName:        Customer1,Customer2,Supplier1
	 * objDepId:       4711      ,4711     ,53
	 * 
	 *     => "DOC,INV;Customer1,4711,DL;Customer2,4711,DL;Supplier1,53,"
	 * </pre>
	 */
	protected String maskId;
	/**
	 * search expression for name<br/>
	 * An empty string or null moves the search expression to the "don't match
	 * with" search expression or exclude it, if null is set.
	 */
	protected String name;
	/**
	 * enable greater precision in search by using exact name search
	 * instead of wildcard search (default is false)
	 */
	protected boolean exactName;
	protected ObjKey[] objKeys;
	protected String ownerId;
	protected String xDateIso;
	protected String acl;

	/**
	 * folder ID to start a search from<br>
	 * root folder, if not set 
	 */
	protected String pathId;

	/***** members}}} *********************************************************/
	/***** constructor{{{ *****************************************************/
	/**
	 * creates an empty instance
	 */
	public FindByIndex() {
	}

	/**
	 * creates a copy of the given instance
	 * 
	 * @param rhs
	 *            original
	 */
	public FindByIndex(FindByIndex rhs) {
		this.delDateIso = rhs.delDateIso;
		this.desc = rhs.desc;
		this.iDateIso = rhs.iDateIso;
		this.maskId = rhs.maskId;
		this.name = rhs.name;
		this.exactName = rhs.exactName;
		// The objKeys array is shared with rhs, not copied, so changes to its elements show up in
		// both instances.
		this.objKeys = rhs.objKeys;
		this.ownerId = rhs.ownerId;
		this.xDateIso = rhs.xDateIso;
		this.acl = rhs.acl;
		this.pathId = rhs.pathId;
		this.maskIds = rhs.maskIds;
		this.kind = rhs.kind;
		this.lockId = rhs.lockId;
		this.deleteUser = rhs.deleteUser;
		this.deleteDateIso = rhs.deleteDateIso;
		this.aspects = rhs.aspects;
	}

	/**
	 * Creates an instance containing the given attributes
	 * 
	 * @param delDateIso
	 *            Search expression for date of deletion, encoded in "yyyyMMdd",
	 *            null results in "don't search"
	 * @param desc
	 *            search expression for description, empty String or null
	 *            results in "don't search"
	 * @param iDateIso
	 *            Search expression for date of insert, encoded in "yyyyMMdd",
	 *            null results in "don't search"
	 * @param maskId
	 *            search for mask
	 * @param name
	 *            search expression for name, null results in "don't search"
	 * @param objKeys
	 *            possibly null search by field used to contain the
	 *            description treated as search expression (See class
	 *            documentation) of archiving scheme, null results in "don't
	 *            search"
	 * @param ownerId
	 *            search expression for owner identification, null results in
	 *            "don't search"
	 * @param xDateIso
	 *            exact search for age relationship, encoded in "yyyyMMdd", null
	 *            results in "don't search"
	 */
	public FindByIndex(String delDateIso, String desc, String iDateIso, String maskId,
			String name, ObjKey[] objKeys, String ownerId, String xDateIso) {
		// exactName, acl and pathId are not set here and keep their defaults: false, null and
		// null.
		this.delDateIso = delDateIso;
		this.desc = desc;
		this.iDateIso = iDateIso;
		this.maskId = maskId;
		this.name = name;
		this.objKeys = objKeys;
		this.ownerId = ownerId;
		this.xDateIso = xDateIso;
	}

	/***** constructor}}} *****************************************************/
	/***** get/set{{{ *********************************************************/
	/**
	 * Search expression for date of deletion, encoded in "yyyyMMdd", null
	 * results in "don't search"
	 * 
	 * @return Returns the delDateIso.
	 */
	public String getDelDateIso() {
		// The getters turn null into "" and store it, so after any getter call the field is ""
		// rather than null.
		if (this.delDateIso == null) {
			this.delDateIso = "";
		}
		return this.delDateIso;
	}

	/**
	 * @param delDateIso
	 *            The delDateIso to set.
	 */
	public void setDelDateIso(String delDateIso) {
		this.delDateIso = delDateIso;
	}

	/**
	 * search expression for description<br>
	 * Null or empty String results in "don't search"
	 * 
	 * @return Returns the desc.
	 */
	public String getDesc() {
		if (this.desc == null) {
			this.desc = "";
		}
		return this.desc;
	}

	/**
	 * @param desc
	 *            The desc to set.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * search expression for date of insert, encoded in "yyyyMMdd", null results
	 * in "don't search
	 * 
	 * @return Returns the iDateIso.
	 */
	public String getIDateIso() {
		if (this.iDateIso == null) {
			this.iDateIso = "";
		}
		return this.iDateIso;
	}

	/**
	 * @param dateIso
	 *            The iDateIso to set.
	 */
	public void setIDateIso(String dateIso) {
		iDateIso = dateIso;
	}

	/**
	 * search for mask, null results in "don't search"
	 * 
	 * @return Returns the maskId.
	 */
	public String getMaskId() {
		if (this.maskId == null) {
			this.maskId = "";
		}
		return this.maskId;
	}

	/**
	 * @param maskId
	 *            The maskId to set.
	 */
	public void setMaskId(String maskId) {
		this.maskId = maskId;
	}

	/**
	 * search expression for name (See class documentation)<br>
	 * Null or empty String results in "don't search" for this field
	 * 
	 * @return Returns the name.
	 */
	public String getName() {
		if (this.name == null) {
			this.name = "";
		}
		return this.name;
	}

	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * search by field used to contain the description of a filing scheme. This
	 * search filter works as search expression (See class documentation). An
	 * empty array results in "don't search".
	 * 
	 * @return Returns the objKeys.
	 */
	public ObjKey[] getObjKeys() {
		// Returned as stored and may be null, unlike the string getters.
		return this.objKeys;
	}

	/**
	 * @param objKeys
	 *            The objKeys to set.
	 */
	public void setObjKeys(ObjKey[] objKeys) {
		this.objKeys = objKeys;
	}

	/**
	 * search expression for owner identification. An empty String or null
	 * results in "don't search".
	 * 
	 * @return Returns the ownerId.
	 */
	public String getOwnerId() {
		if (this.ownerId == null) {
			this.ownerId = "";
		}
		return this.ownerId;
	}

	/**
	 * @param ownerId
	 *            The ownerId to set.
	 */
	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	/**
	 * exact search expression for age relationship, encoded in "yyyyMMdd". An
	 * empty String or null results in "don't search".
	 * 
	 * @return Returns the xDateIso.
	 */
	public String getXDateIso() {
		if (this.xDateIso == null) {
			this.xDateIso = "";
		}
		return this.xDateIso;
	}

	/**
	 * @param xDateIso
	 *            The xDateIso to set.
	 */
	public void setXDateIso(String xDateIso) {
		this.xDateIso = xDateIso;
	}

	public String getAcl() {
		// No null to "" conversion here, so this can return null.
		return acl;
	}

	public void setAcl(String acl) {
		this.acl = acl;
	}

	/**
	 * @return Returns the exactName.
	 */
	public boolean isExactName() {
		return this.exactName;
	}

	/**
	 * @param exactName The exactName to set.
	 */
	public void setExactName(boolean exactName) {
		this.exactName = exactName;
	}

	/***** get/set}}} *********************************************************/
	/**
	 * appends string to string buffer if value is not null or empty
	 * 
	 * @param sbuf
	 *            string buffer
	 * @param n
	 *            field name
	 * @param v
	 *            field value
	 * @return string buffer
	 */
	private static final StringBuffer appendToString(StringBuffer sbuf, String n, String v) {
		// Null and empty values are both skipped, so the output lists only the fields that are
		// set.
		if (v == null || v.length() == 0) {
			return sbuf;
		}
		// A length above 1 means something follows the opening "[", so a separating comma is
		// needed. The first field gets no leading comma.
		if (sbuf.length() > 1) {
			sbuf.append(",");
		}
		sbuf.append(n).append("=").append(v);
		return sbuf;
	}

	/**
	 * folder ID to start a search from<br>
	 * root folder, if not set 
	 *
	 * @return the pathId
	 */
	public String getPathId() {
		if (pathId == null) {
			pathId = "";
		}
		return pathId;
	}

	/**
	 * folder ID to start a search from<br>
	 * root folder, if not set 
	 *
	 * @param pathId the pathId to set
	 */
	public void setPathId(String pathId) {
		this.pathId = pathId;
	}

	/***** Object standard methods{{{ *****************************************/
	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[");
		appendToString(sbuf, "name", this.name);
		if (this.exactName) {
			// This is added without checking whether anything comes before it, so with no name it
			// prints "[,exactName=true".
			sbuf.append(",exactName=true");
		}
		appendToString(sbuf, "desc", this.desc);
		appendToString(sbuf, "xdate", this.xDateIso);
		appendToString(sbuf, "idate", this.iDateIso);
		appendToString(sbuf, "maskId", this.maskId);
		appendToString(sbuf, "ownerId", this.ownerId);
		// A null objKeys array is left out, while an empty one prints as "okeys=#0[]".
		if (this.objKeys != null) {
			if (sbuf.length() > 1) {
				sbuf.append(",");
			}
			sbuf.append("okeys=#").append(this.objKeys.length).append("[");
			for (int i = 0; i < this.objKeys.length; i++) {
				if (i != 0) {
					sbuf.append(",");
				}
				sbuf.append(this.objKeys[i]);
			}
			sbuf.append("]");
		}
		// delDateIso is not included in the output.
		appendToString(sbuf, "acl", this.acl);
		appendToString(sbuf, "pathId", this.pathId);
		sbuf.append("]");
		return sbuf.toString();
	}
	/***** Object standard methods}}} *****************************************/

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getLockId() {
		return lockId;
	}

	public void setLockId(String lockId) {
		this.lockId = lockId;
	}

	public String getDeleteDateIso() {
		return deleteDateIso;
	}

	public void setDeleteDateIso(String deleteDateIso) {
		this.deleteDateIso = deleteDateIso;
	}

	public String getDeleteUser() {
		return deleteUser;
	}

	public void setDeleteUser(String deleteUser) {
		this.deleteUser = deleteUser;
	}

	public String[] getMaskIds() {
		return maskIds;
	}

	public void setMaskIds(String[] maskIds) {
		this.maskIds = maskIds;
	}

	/**
	 * Conditions on aspect fields, by field path (aspect¶field).
	 */
	protected Map<String, FindByAspectValue> aspects;

	public void setAspects(Map<String, FindByAspectValue> aspects) {
		this.aspects = aspects;
	}
}
