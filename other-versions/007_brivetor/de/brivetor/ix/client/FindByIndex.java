package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * find criteria for the find() method.
 * <p/>
 * To set conditions for the document-find use the {@link IXConnection#find} method with
 * usage of FindByIndex structure. All properties of the FindByIndex structure are filter
 * conditions. Dates are passed as Iso-Strings.
 * <p/>
 * In order to filter for string structures (name, desc, ...) you can use filter with * (joker)
 * symbol like filter a*, *b or *c*.
 * <p/>
 * Another special case is the object permission filter you can set with okeys
 * property. If you pass any objkeys here only object from given keys are
 * returned.
 *
 */
public class FindByIndex extends ValueClass implements Serializable {
   private static final long serialVersionUID = 1L;

   protected String delDateIso;
   protected String desc;
   protected String iDateIso;
   protected String maskId;
   protected String name;
   protected boolean exactName;
   protected ObjKey[] objKeys;
   protected String ownerId;
   protected String xDateIso;
   protected String acl;
   protected String pathId;
   protected String kind;

   public FindByIndex() {
   }

   public FindByIndex(FindByIndex rhs) {
      delDateIso = rhs.delDateIso;
      desc = rhs.desc;
      iDateIso = rhs.iDateIso;
      maskId = rhs.maskId;
      name = rhs.name;
      exactName = rhs.exactName;
      // The objKeys array is shared with rhs, not copied.
      objKeys = rhs.objKeys;
      ownerId = rhs.ownerId;
      xDateIso = rhs.xDateIso;
      acl = rhs.acl;
      pathId = rhs.pathId;
      kind = rhs.kind;
   }

   /**
    * Sets neither exactName nor acl nor pathId, so they stay false and null.
    */
   public FindByIndex(String delDateIso, String desc, String iDateIso,
         String maskId, String name, ObjKey[] objKeys, String ownerId,
         String xDateIso, String kind) {
      this.delDateIso = delDateIso;
      this.desc = desc;
      this.iDateIso = iDateIso;
      this.maskId = maskId;
      this.name = name;
      this.objKeys = objKeys;
      this.ownerId = ownerId;
      this.xDateIso = xDateIso;
      this.kind = kind;
   }

   /**
    * @see #setDelDateIso
    */
   public String getDelDateIso() {
      if (delDateIso == null)
         delDateIso = "";
      return delDateIso;
   }

   /**
    * Filter for the deletion date. Specify as iso-string or empty for not set.
    *
    * @see #getDelDateIso
    */

   public void setDelDateIso(String delDate) {
      this.delDateIso = delDate;
   }

   /**
    * @see #setDesc
    */
   public String getDesc() {
      if (desc == null)
         desc = "";
      return desc;
   }

   /**
    * Filter for the description property.
    *
    * @see #getDesc
    */
   public void setDesc(String desc) {
      this.desc = desc;
   }

   /**
    * @see #setIDateIso
    */
   public String getIDateIso() {
      if (iDateIso == null)
         iDateIso = "";
      return iDateIso;
   }

   /**
    * Filter for the import date. Specify as Iso-String or empty for not set.
    *
    * @see #getIDateIso
    */
   public void setIDateIso(String iDate) {
      this.iDateIso = iDate;
   }

   /**
    * @see #setMaskId
    */
   public String getMaskId() {
      if (maskId == null)
         maskId = "";
      return maskId;
   }

   /**
    * Filter for the mask id property.
    *
    * @see #getMaskId
    */
   public void setMaskId(String maskId) {
      this.maskId = maskId;
   }

   /**
    * @see #setName
    */
   public String getName() {
      if (name == null)
         name = "";
      return name;
   }

   /**
    * Filter for the name property. If you pass a name containing one of ? or
    * * filter is a like filter, so * means any number n 0...n of characters
    * and ? means exactly one arbitrary character.
    *
    * @see #getName
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @see #setObjKeys
    */
   public ObjKey[] getObjKeys() {
      return objKeys;
   }

   /**
    * Array of object keys to filter for. If any key is set, filter applies to
    * these objects. Specify null if not set or an empty array.
    */
   public void setObjKeys(ObjKey[] objKeys) {
      this.objKeys = objKeys;
   }

   /**
    * @see #setOwnerId
    */
   public String getOwnerId() {
      if (ownerId == null)
         ownerId = "";
      return ownerId;
   }

   /**
    * Owner id filter.
    */
   public void setOwnerId(String ownerId) {
      this.ownerId = ownerId;
   }

   /**
    * @see #setXDateIso
    */
   public String getXDateIso() {
      if (xDateIso == null)
         xDateIso = "";
      return xDateIso;
   }

   /**
    * Filter for the XDate property. Specify as Iso-String or empty for not set.
    *
    * @see #getXDateIso
    */
   public void setXDateIso(String xDate) {
      this.xDateIso = xDate;
   }

   /**
    * @see #setAcl
    */
   public String getAcl() {
      if (acl == null)
         acl = "";
      return acl;
   }

   /**
    * Filter for the acl property.
    *
    * @see #getAcl()
    */
   public void setAcl(String acl) {
      this.acl = acl;
   }

   /**
    * @see #setExactName
    */
   public boolean isExactName() {
      return exactName;
   }

   /**
    * If set to true, a name search compares the name exact as string. Is only
    * used when name parameter is set (not empty string). Default is false.
    *
    * @see #setName
    *
    * @see #isExactName()
    */
   public void setExactName(boolean exactName) {
      this.exactName = exactName;
   }

   /**
    * Skips null and empty values. A comma is added only after something other than the opening "["
    * is already in the buffer, which is what length() > 1 tests.
    */
   private static final StringBuilder appendToString(StringBuilder sbuf,
         String n, String v) {
      if (v != null && v.length() != 0) {
         if (sbuf.length() > 1)
            sbuf.append(",");
         sbuf.append(n).append("=").append(v);
      }
      return sbuf;
   }

   /**
    * @see #setPathId
    */
   public String getPathId() {
      if (pathId == null)
         pathId = "";
      return pathId;
   }

   /**
    * Specifies a folder id which should be used as root of the tree below which
    * all found objects must be located.
    *
    * @see #getPathId
    */
   public void setPathId(String pathId) {
      this.pathId = pathId;
   }

   /**
    * @see #setKind
    */
   public String getKind() {
      if (kind == null)
         kind = "";
      return kind;
   }

   /**
    * Search filter to find only objects of the given kinds.
    * <p>
    * Specify comma separated values here.
    *
    * @see #getKind
    */
   public void setKind(String kind) {
      this.kind = kind;
   }

   public String toString() {
      StringBuilder sbuf = new StringBuilder();

      sbuf.append("[");

      appendToString(sbuf, "name", name);
      // Put in directly, so it starts with a comma even when no name came before it, which gives
      // "[,exactName=true".
      if (exactName)
         sbuf.append(",exactName=true");
      appendToString(sbuf, "desc", desc);
      appendToString(sbuf, "xdate", xDateIso);
      appendToString(sbuf, "idate", iDateIso);

      appendToString(sbuf, "maskId", maskId);
      appendToString(sbuf, "ownerId", ownerId);
      // Even an empty array is printed, as "okeys=#0[]", while null prints nothing.
      if (objKeys != null) {
         if (sbuf.length() > 1)
            sbuf.append(",");
         sbuf.append("okeys=#").append(objKeys.length).append("[");
         for (int i = 0; i < objKeys.length; i++) {
            if (i != 0)
               sbuf.append(",");
            sbuf.append(objKeys[i]);
         }
         sbuf.append("]");
      }
      appendToString(sbuf, "acl", acl);
      appendToString(sbuf, "pathId", pathId);
      if (kind != null) {
         // appendToString already skips null, so this check only repeats it.
         appendToString(sbuf, "kind", "" + kind);
      }

      sbuf.append("]");

      return sbuf.toString();
   }
}
