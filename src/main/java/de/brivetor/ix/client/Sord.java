/*
 * Holds one object record (numeric ids and counts, name and description strings, ISO date strings,
 * ACL entries, incoming and outgoing links, keys, document versions and replication data) as a
 * serializable value class. It also records which fields were assigned in the inherited 64-bit
 * changedMembers mask. Most setters store their value and OR a fixed bit into that mask, while the
 * full constructor takes the whole mask from its caller and the copy constructor copies it along
 * with nested objects. Most string getters and getDetails replace a null field with an empty value
 * on first read and keep it. equals checks the mask first, then each field, treating a null string
 * or array like an empty one and comparing ISO date strings only on their first eight characters;
 * hashCode folds the mask and the fields together with the multiplier 37.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Sord extends ValueClass implements Serializable {
   /**
    * Kept at 1; changing it makes streams written with the old value fail to deserialize into this
    * class.
    */
   private static final long serialVersionUID = 1;
	/**
	 * These nine fields sit outside the change mask: their setters further down set no
	 * changedMembers bit, their getters return null as stored instead of an empty string, and no
	 * constructor, equals or hashCode reads them.
	 */
	protected int deleteUser;
	protected String lockNameSord;
	protected String lockNameDoc;
	protected int lockIdSord;
	protected int lockIdDoc;
	protected String TStampSync;
	protected String TStampAclSync;
	protected String TStampAcl;
	protected String deleteDateIso;

   /**
    * Core fields, all taken by the full constructor; each has a setter that marks its own bit,
    * except where a bit is shared as noted at the setters.
    */
   protected String SReg;
   protected String TStamp;
   protected String acl;
   protected int att;
   protected int childCount;
   protected int doc;
   protected String guid;
   protected int histCount;
   protected int id;
   protected int info;
   protected int key;
   protected int kind;
   protected int lockId;
   protected int mask;
   protected String name;
   protected int ownerId;
   protected int parentId;
   protected int path;
   protected int type;
   protected int vtRep;

   /**
    * Second group taken by the full constructor; the arrays and nested objects here are
    * deep-copied by the copy constructor.
    */
   protected String IDateIso;
   protected String XDateIso;
   protected int access;
   protected AclItem[] aclItems;
   protected String delDateIso;
   protected boolean deleted;
   protected String desc;
   protected SordDetails details;
   protected DocVersion docVersion;
   protected String hiddenText;
   protected SordLink[] linksComeIn;
   protected SordLink[] linksGoOut;
   protected String lockName;
   protected ObjKey[] objKeys;
   protected String ownerName;
   protected String[] parentIds;
   protected ArcPath[] refPaths;
   protected ReplSetName[] replNames;
   protected ReplSet replSet;

   /**
    * Neither field is a parameter of the full constructor; the copy constructor copies both, but
    * equals compares only attVersion and hashCode uses neither.
    */
   protected String maskName;
   protected DocVersion attVersion;

   /**
    * Leaves every field at its Java default; string getters and getDetails fill in empty values
    * lazily when first read.
    */
   public Sord() {
   }

   /**
    * Takes the change mask as given instead of building it from setters, so the caller decides
    * which bits count as set; arrays and nested objects are stored by reference, not copied.
    */
   public Sord(long changedMembers, String SReg, String TStamp, String acl, int att, int childCount, int doc, String guid, int histCount, int id, int info, int key, int kind, int lockId, int mask, String name, int ownerId, int parentId, int path, int type, int vtRep, String IDateIso, String XDateIso, int access, AclItem[] aclItems, String delDateIso, boolean deleted, String desc, SordDetails details, DocVersion docVersion, String hiddenText, SordLink[] linksComeIn, SordLink[] linksGoOut, String lockName, ObjKey[] objKeys, String ownerName, String[] parentIds, ArcPath[] refPaths, ReplSetName[] replNames, ReplSet replSet) {
      this.changedMembers = changedMembers;
      this.SReg = SReg;
      this.TStamp = TStamp;
      this.acl = acl;
      this.att = att;
      this.childCount = childCount;
      this.doc = doc;
      this.guid = guid;
      this.histCount = histCount;
      this.id = id;
      this.info = info;
      this.key = key;
      this.kind = kind;
      this.lockId = lockId;
      this.mask = mask;
      this.name = name;
      this.ownerId = ownerId;
      this.parentId = parentId;
      this.path = path;
      this.type = type;
      this.vtRep = vtRep;
      this.IDateIso = IDateIso;
      this.XDateIso = XDateIso;
      this.access = access;
      this.aclItems = aclItems;
      this.delDateIso = delDateIso;
      this.deleted = deleted;
      this.desc = desc;
      this.details = details;
      this.docVersion = docVersion;
      this.hiddenText = hiddenText;
      this.linksComeIn = linksComeIn;
      this.linksGoOut = linksGoOut;
      this.lockName = lockName;
      this.objKeys = objKeys;
      this.ownerName = ownerName;
      this.parentIds = parentIds;
      this.refPaths = refPaths;
      this.replNames = replNames;
      this.replSet = replSet;
   }

   /**
    * Copies the change mask unchanged, so the copy equals the source when both have the same
    * fields; each non-null array becomes a new array whose elements pass through their own class's
    * copy constructor, so later edits to the copy's elements don't reach the source.
    */
   public Sord(Sord rhs) {
      changedMembers = rhs.changedMembers;
      SReg = rhs.SReg;
      TStamp = rhs.TStamp;
      acl = rhs.acl;
      att = rhs.att;
      childCount = rhs.childCount;
      doc = rhs.doc;
      guid = rhs.guid;
      histCount = rhs.histCount;
      id = rhs.id;
      info = rhs.info;
      key = rhs.key;
      kind = rhs.kind;
      lockId = rhs.lockId;
      mask = rhs.mask;
      name = rhs.name;
      ownerId = rhs.ownerId;
      parentId = rhs.parentId;
      path = rhs.path;
      type = rhs.type;
      vtRep = rhs.vtRep;
      IDateIso = rhs.IDateIso;
      XDateIso = rhs.XDateIso;
      access = rhs.access;
      // A null source array stays null in the copy, and a zero-length one gives a new zero-length
      // array; both count as equal in equals.
      if(rhs.aclItems != null) {
         aclItems = new AclItem[rhs.aclItems.length];
         for (int i = 0; i < rhs.aclItems.length; i++) {
            aclItems[i] = new AclItem(rhs.aclItems[i]);
         }
      }
      delDateIso = rhs.delDateIso;
      deleted = rhs.deleted;
      desc = rhs.desc;
      // Copied only when present; if absent the copy's details stays null until getDetails creates
      // one.
      if(rhs.details != null) {
         details = new SordDetails(rhs.details);
      }
      if(rhs.docVersion != null) {
         docVersion = new DocVersion(rhs.docVersion);
      }
      if(rhs.attVersion != null) {
         attVersion = new DocVersion(rhs.attVersion);
      }
      hiddenText = rhs.hiddenText;
      if(rhs.linksComeIn != null) {
         linksComeIn = new SordLink[rhs.linksComeIn.length];
         for (int i = 0; i < rhs.linksComeIn.length; i++) {
            linksComeIn[i] = new SordLink(rhs.linksComeIn[i]);
         }
      }
      if(rhs.linksGoOut != null) {
         linksGoOut = new SordLink[rhs.linksGoOut.length];
         for (int i = 0; i < rhs.linksGoOut.length; i++) {
            linksGoOut[i] = new SordLink(rhs.linksGoOut[i]);
         }
      }
      lockName = rhs.lockName;
      ownerName = rhs.ownerName;
      if(rhs.objKeys != null) {
         objKeys = new ObjKey[rhs.objKeys.length];
         for (int i = 0; i < objKeys.length; i++) {
            objKeys[i] = new ObjKey(rhs.objKeys[i]);
         }
      }
      // A plain reference copy suffices here because String values cannot be changed, yet the
      // array itself is new, so replacing an entry in one object leaves the other alone.
      if(rhs.parentIds != null) {
         parentIds = new String[rhs.parentIds.length];
         System.arraycopy(rhs.parentIds, 0, parentIds, 0, rhs.parentIds.length);
      }
      if(rhs.refPaths != null) {
         refPaths = new ArcPath[rhs.refPaths.length];
         for (int i = 0; i < refPaths.length; i++) {
            refPaths[i] = new ArcPath(rhs.refPaths[i]);
         }
      }
      if(rhs.replNames != null) {
         replNames = new ReplSetName[rhs.replNames.length];
         for (int i = 0; i < replNames.length; i++) {
            replNames[i] = new ReplSetName(rhs.replNames[i]);
         }
      }
      if(rhs.replSet != null) {
         replSet = new ReplSet(rhs.replSet);
      }
      // maskName is copied here although the full constructor cannot set it.
      maskName = rhs.maskName;
   }

   /**
    * Replaces a null field with "" and stores it, so callers never see null; since "".hashCode()
    * is 0, as is the null case in hashCode, this write does not change the hash.
    */
   public String getSReg() {
      if (SReg == null) {
         SReg = "";
      }
      return SReg;
   }
   public void setSReg(String SReg) {
      this.SReg = SReg;
      // Bits only accumulate: no method here clears them. Example: setId then setName leaves
      // changedMembers at 1 | 32 = 33, so equals now differs from an otherwise identical object
      // whose mask is 0.
      changedMembers |= 64; // 0x00000000000040L;
   }
   public String getTStamp() {
      if (TStamp == null) {
         TStamp = "";
      }
      return TStamp;
   }
   public void setTStamp(String TStamp) {
      this.TStamp = TStamp;
      changedMembers |= 268435456; // 0x00000010000000L;
   }
   public String getAcl() {
      if (acl == null) {
         acl = "";
      }
      return acl;
   }
   public void setAcl(String acl) {
      this.acl = acl;
      changedMembers |= 134217728; // 0x00000008000000L;
   }
   public int getAtt() {
      return att;
   }
   public void setAtt(int att) {
      this.att = att;
      changedMembers |= 65536; // 0x00000000010000L;
   }
   public int getChildCount() {
      return childCount;
   }
   public void setChildCount(int childCount) {
      this.childCount = childCount;
      changedMembers |= 4194304; // 0x00000000400000L;
   }
   public int getDoc() {
      return doc;
   }
   public void setDoc(int doc) {
      this.doc = doc;
      changedMembers |= 16384; // 0x00000000004000L;
   }
   public String getGuid() {
      if (guid == null) {
         guid = "";
      }
      return guid;
   }
   public void setGuid(String guid) {
      this.guid = guid;
      changedMembers |= 2; // 0x00000000000002L;
   }
   public int getHistCount() {
      return histCount;
   }
   public void setHistCount(int histCount) {
      this.histCount = histCount;
      changedMembers |= 1048576; // 0x00000000100000L;
   }
   public int getId() {
      return id;
   }
   public void setId(int id) {
      this.id = id;
      changedMembers |= 1; // 0x00000000000001L;
   }
   public int getInfo() {
      return info;
   }
   public void setInfo(int info) {
      this.info = info;
      changedMembers |= 4096; // 0x00000000001000L;
   }
   public int getKey() {
      return key;
   }
   public void setKey(int key) {
      this.key = key;
      changedMembers |= 512; // 0x00000000000200L;
   }
   public int getKind() {
      return kind;
   }
   public void setKind(int kind) {
      this.kind = kind;
      changedMembers |= 1024; // 0x00000000000400L;
   }
   public int getLockId() {
      return lockId;
   }
   public void setLockId(int lockId) {
      this.lockId = lockId;
      changedMembers |= 262144; // 0x00000000040000L;
   }
   public int getMask() {
      return mask;
   }
   public void setMask(int mask) {
      this.mask = mask;
      changedMembers |= 8192; // 0x00000000002000L;
   }
   public String getName() {
      if (name == null) {
         name = "";
      }
      return name;
   }
   public void setName(String name) {
      this.name = name;
      changedMembers |= 32; // 0x00000000000020L;
   }
   public int getOwnerId() {
      return ownerId;
   }
   public void setOwnerId(int ownerId) {
      this.ownerId = ownerId;
      changedMembers |= 131072; // 0x00000000020000L;
   }
   public int getParentId() {
      return parentId;
   }
   public void setParentId(int parentId) {
      this.parentId = parentId;
      changedMembers |= 4; // 0x00000000000004L;
   }
   public int getPath() {
      return path;
   }
   public void setPath(int path) {
      this.path = path;
      changedMembers |= 2048; // 0x00000000000800L;
   }
   public int getType() {
      return type;
   }
   public void setType(int type) {
      this.type = type;
      changedMembers |= 8; // 0x00000000000008L;
   }
   public int getVtRep() {
      return vtRep;
   }
   public void setVtRep(int vtRep) {
      this.vtRep = vtRep;
      changedMembers |= 67108864; // 0x00000004000000L;
   }

   public String getIDateIso() {
      if (IDateIso == null) {
         IDateIso = "";
      }
      return IDateIso;
   }
   public void setIDateIso(String IDateIso) {
      this.IDateIso = IDateIso;
      changedMembers |= 128; // 0x00000000000080L;
   }
   public String getXDateIso() {
      if (XDateIso == null) {
         XDateIso = "";
      }
      return XDateIso;
   }
   public void setXDateIso(String XDateIso) {
      this.XDateIso = XDateIso;
      changedMembers |= 256; // 0x00000000000100L;
   }
   public int getAccess() {
      return access;
   }
   public void setAccess(int access) {
      this.access = access;
      // ORing 0 leaves the mask as it was, so a change of access is not marked.
      changedMembers |= 0;
   }
   /**
    * Returns the stored array itself; writing into its elements changes this object without
    * setting any mask bit. The same holds for the other array getters.
    */
   public AclItem[] getAclItems() {
      return aclItems;
   }
   public void setAclItems(AclItem[] aclItems) {
      this.aclItems = aclItems;
      // This and the other array and object bits use the upper half of the long, so the mask needs
      // all 64 bits, not an int.
      changedMembers |= 1099511627776L; // 0x00010000000000L;
   }

   public String getDelDateIso() {
      if (delDateIso == null) {
         delDateIso = "";
      }
      return delDateIso;
   }
   public void setDelDateIso(String delDateIso) {
      this.delDateIso = delDateIso;
      changedMembers |= 8388608; // 0x00000000800000L;
   }
   public boolean isDeleted() {
      return deleted;
   }
   public void setDeleted(boolean deleted) {
      this.deleted = deleted;
      changedMembers |= 524288; // 0x00000000080000L;
   }
   public String getDesc() {
      if (desc == null) {
         desc = "";
      }
      return desc;
   }
   public void setDesc(String desc) {
      this.desc = desc;
      changedMembers |= 2097152; // 0x00000000200000L;
   }
   /**
    * Creates and keeps an empty SordDetails when none is set, without marking its mask bit; equals
    * relies on this to compare details without a null check.
    */
   public SordDetails getDetails() {
      if (details == null) {
         details = new SordDetails();
      }
      return details;
   }
   public void setDetails(SordDetails details) {
      this.details = details;
      changedMembers |= 16; // 0x00000000000010L;
   }
   /**
    * Unlike details, returns null when unset; callers must check before use.
    */
   public DocVersion getDocVersion() {
      return docVersion;
   }
   public void setDocVersion(DocVersion docVersion) {
      this.docVersion = docVersion;
      changedMembers |= 17592186044416L; // 0x00100000000000L;
   }
   public DocVersion getAttVersion() {
      return attVersion;
   }
   public void setAttVersion(DocVersion attVersion) {
      this.attVersion = attVersion;
      changedMembers |= 1125899906842624L; // 0x04000000000000L;
   }
   public String getHiddenText() {
      if (hiddenText == null) {
         hiddenText = "";
      }
      return hiddenText;
   }
   public void setHiddenText(String hiddenText) {
      this.hiddenText = hiddenText;
      // Marks the same bit as setDesc (2097152), so the mask cannot tell which of the two was
      // assigned.
      changedMembers |= 2097152; // 0x00000000200000L;
   }
   public SordLink[] getLinksComeIn() {
      return linksComeIn;
   }
   public void setLinksComeIn(SordLink[] linksComeIn) {
      this.linksComeIn = linksComeIn;
      changedMembers |= 281474976710656L; // 0x01000000000000L;
   }
   public SordLink[] getLinksGoOut() {
      return linksGoOut;
   }
   public void setLinksGoOut(SordLink[] linksGoOut) {
      this.linksGoOut = linksGoOut;
      // Shares its bit with setLinksComeIn, so a set bit means either link array may have changed.
      changedMembers |= 281474976710656L; // 0x01000000000000L;
   }
   public String getLockName() {
      if (lockName == null) {
         lockName = "";
      }
      return lockName;
   }
   public void setLockName(String lockName) {
      this.lockName = lockName;
      // Shares the bit 262144 with setLockId.
      changedMembers |= 262144; // 0x00000000040000L;
   }
   public ObjKey[] getObjKeys() {
      return objKeys;
   }
   public void setObjKeys(ObjKey[] objKeys) {
      this.objKeys = objKeys;
      changedMembers |= 8796093022208L; // 0x00080000000000L;
   }
   public String getOwnerName() {
      if (ownerName == null) {
         ownerName = "";
      }
      return ownerName;
   }
   public void setOwnerName(String ownerName) {
      this.ownerName = ownerName;
      // Shares the bit 131072 with setOwnerId.
      changedMembers |= 131072; // 0x00000000020000L;
   }
   public String[] getParentIds() {
      return parentIds;
   }
   public void setParentIds(String[] parentIds) {
      this.parentIds = parentIds;
      changedMembers |= 140737488355328L; // 0x00800000000000L;
   }
   public ArcPath[] getRefPaths() {
      return refPaths;
   }
   public void setRefPaths(ArcPath[] refPaths) {
      this.refPaths = refPaths;
      changedMembers |= 562949953421312L; // 0x02000000000000L;
   }
   public ReplSetName[] getReplNames() {
      return replNames;
   }
   public void setReplNames(ReplSetName[] replNames) {
      this.replNames = replNames;
      changedMembers |= 4398046511104L; // 0x00040000000000L;
   }
   public ReplSet getReplSet() {
      return replSet;
   }
   public void setReplSet(ReplSet replSet) {
      this.replSet = replSet;
      changedMembers |= 2199023255552L; // 0x00020000000000L;
   }

   /**
    * Same lazy empty-string rule as the other string getters.
    */
   public String getMaskName() {
      if (maskName == null) {
         maskName = "";
      }
      return maskName;
   }

   /**
    * Sets no mask bit, so assigning maskName leaves changedMembers untouched.
    */
   public void setMaskName(String v) {
      maskName = v;
   }

   /**
    * Shows the id and at most the first ten characters of the name. Example: id 42 with name
    * "Quarterly Report" prints "[42,Quarterly ]"; a null name prints "[42,null]".
    */
   public @Override String toString() {
      String n = name;
      if (n != null && n.length() > 10) {
         n = n.substring(0, 10);
      }
      return "[" + id + "," + n + "]";
   }

   /**
    * Treats null as "", so a null field equals an empty one; this matches what the lazy getters
    * would have stored.
    */
   private static boolean isEqual(final String s, final String q) {
      final String s1 = s != null ? s : "";
      final String s2 = q != null ? q : "";
      return s1.equals(s2);
   }

   /**
    * Compares only the first eight characters, each null read as "". Example: "12345678AB" and
    * "12345678" are equal, while "1234567" and "12345678" are not.
    */
   private static boolean isEqualIso(final String s, final String q) {
      final String s1 = s != null ? s.length() > 8 ? s.substring(0, 8) : s : "";
      final String s2 = q != null ? q.length() > 8 ? q.substring(0, 8) : q : "";
      return s1.equals(s2);
   }

   /**
    * Arrays.hashCode returns 1 for a zero-length array, so both null and empty arrays are mapped
    * to 0 here to agree with isEqual, which counts them equal.
    */
   private static int hashArray(Object[] a) {
      return a != null && a.length != 0 ? Arrays.hashCode(a) : 0;
   }

   /**
    * Counts a null array as length 0, so null and empty match; elements are compared pairwise with
    * equals in order, so each element of a must be non-null and the same items in another order
    * make the arrays unequal.
    */
   private static boolean isEqual(Object[] a, Object[] b) {
      final int na = a != null ? a.length : 0;
      final int nb = b != null ? b.length : 0;
      if (na != nb) {
         return false;
      }
      for (int i = 0; i < na; ++i) {
         if (!a[i].equals(b[i])) {
            return false;
         }
      }
      return true;
   }

   /**
    * Compares field by field in declaration order and returns false at the first difference;
    * getClass equality rather than instanceof means a subclass instance never equals a plain Sord.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      final Sord other = (Sord) obj;
      // Two objects with identical field values are still unequal if their sets of marked fields
      // differ, for example one built by the no-arg constructor and one after setName.
      if (this.changedMembers != other.changedMembers) {
         return false;
      }
      if (!isEqual(this.SReg, other.SReg)) {
         return false;
      }
      if (!isEqual(this.TStamp, other.TStamp)) {
         return false;
      }
      if (!isEqual(this.acl, other.acl)) {
         return false;
      }
      if (this.att != other.att) {
         return false;
      }
      if (this.childCount != other.childCount) {
         return false;
      }
      if (this.doc != other.doc) {
         return false;
      }
      if (!isEqual(this.guid, other.guid)) {
         return false;
      }
      if (this.histCount != other.histCount) {
         return false;
      }
      if (this.id != other.id) {
         return false;
      }
      if (this.info != other.info) {
         return false;
      }
      if (this.key != other.key) {
         return false;
      }
      if (this.kind != other.kind) {
         return false;
      }
      if (this.lockId != other.lockId) {
         return false;
      }
      if (this.mask != other.mask) {
         return false;
      }
      if (!isEqual(this.name, other.name)) {
         return false;
      }
      if (this.ownerId != other.ownerId) {
         return false;
      }
      if (this.parentId != other.parentId) {
         return false;
      }
      if (this.path != other.path) {
         return false;
      }
      if (this.type != other.type) {
         return false;
      }
      if (this.vtRep != other.vtRep) {
         return false;
      }
      // Date strings match on their first eight characters only, so values that differ only after
      // that position compare equal.
      if (!isEqualIso(this.IDateIso, other.IDateIso)) {
         return false;
      }
      if (!isEqualIso(this.XDateIso, other.XDateIso)) {
         return false;
      }
      if (this.access != other.access) {
         return false;
      }
      if (!isEqual(this.aclItems, other.aclItems)) {
         return false;
      }
      if (!isEqualIso(this.delDateIso, other.delDateIso)) {
         return false;
      }
      if (this.deleted != other.deleted) {
         return false;
      }
      if (!isEqual(this.desc, other.desc)) {
         return false;
      }
      // Both calls may create and store an empty SordDetails, so equals can change either object;
      // an unset details therefore equals an empty one.
      if (!this.getDetails().equals(other.getDetails())) {
         return false;
      }
      // The XOR is true when exactly one side is null, so an unset version never equals a set one;
      // the next check compares contents only when both exist.
      if ((this.docVersion == null) ^ (other.docVersion == null)) {
         return false;
      }
      if (this.docVersion != null && other.docVersion != null && !this.docVersion.equals(other.docVersion)) {
         return false;
      }
      if ((this.attVersion == null) ^ (other.attVersion == null)) {
         return false;
      }
      if (this.attVersion != null && other.attVersion != null && !this.attVersion.equals(other.attVersion)) {
         return false;
      }
      if (!isEqual(this.hiddenText, other.hiddenText)) {
         return false;
      }
      if (!isEqual(this.linksComeIn, other.linksComeIn)) {
         return false;
      }
      if (!isEqual(this.linksGoOut, other.linksGoOut)) {
         return false;
      }
      if (!isEqual(this.lockName, other.lockName)) {
         return false;
      }
      if (!isEqual(this.objKeys, other.objKeys)) {
         return false;
      }
      if (!isEqual(this.ownerName, other.ownerName)) {
         return false;
      }
      if (!isEqual(this.parentIds, other.parentIds)) {
         return false;
      }
      if (!isEqual(this.refPaths, other.refPaths)) {
         return false;
      }
      if (!isEqual(this.replNames, other.replNames)) {
         return false;
      }
      if ((this.replSet == null) ^ (other.replSet == null)) {
         return false;
      }
      if (this.replSet != null && other.replSet != null && !this.replSet.equals(other.replSet)) {
         return false;
      }
      return true;
   }

   /**
    * Starts at 5 and, for each field in turn, multiplies by 37 and adds the field's hash, with 0
    * for null strings and objects.
    */
   @Override
   public int hashCode() {
      int hash = 5;
      // Folds the 64-bit mask to 32 bits by XORing its high half into its low half. Example: a
      // mask of 1L << 40 | 1 gives 256 ^ 1 = 257.
      hash = 37 * hash + (int) (this.changedMembers ^ (this.changedMembers >>> 32));
      hash = 37 * hash + (this.SReg != null ? this.SReg.hashCode() : 0);
      hash = 37 * hash + (this.TStamp != null ? this.TStamp.hashCode() : 0);
      hash = 37 * hash + (this.acl != null ? this.acl.hashCode() : 0);
      hash = 37 * hash + this.att;
      hash = 37 * hash + this.childCount;
      hash = 37 * hash + this.doc;
      hash = 37 * hash + (this.guid != null ? this.guid.hashCode() : 0);
      hash = 37 * hash + this.histCount;
      hash = 37 * hash + this.id;
      hash = 37 * hash + this.info;
      hash = 37 * hash + this.key;
      hash = 37 * hash + this.kind;
      hash = 37 * hash + this.lockId;
      hash = 37 * hash + this.mask;
      hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
      hash = 37 * hash + this.ownerId;
      hash = 37 * hash + this.parentId;
      hash = 37 * hash + this.path;
      hash = 37 * hash + this.type;
      hash = 37 * hash + this.vtRep;
      hash = 37 * hash + (this.IDateIso != null ? this.IDateIso.hashCode() : 0);
      hash = 37 * hash + (this.XDateIso != null ? this.XDateIso.hashCode() : 0);
      hash = 37 * hash + this.access;
      // Arrays contribute content hashes, matching the element-by-element comparison in equals
      // (hashArray gives null and empty arrays the same hash, as isEqual counts them equal).
      hash = 37 * hash + hashArray(this.aclItems);
      hash = 37 * hash + (this.delDateIso != null ? this.delDateIso.hashCode() : 0);
      hash = 37 * hash + (this.deleted ? 1 : 0);
      hash = 37 * hash + (this.desc != null ? this.desc.hashCode() : 0);
      // Reads the field directly, not through getDetails, so hashing never creates a details
      // object.
      hash = 37 * hash + (this.details != null ? this.details.hashCode() : 0);
      hash = 37 * hash + (this.replSet != null ? this.replSet.hashCode() : 0);
      hash = 37 * hash + (this.hiddenText != null ? this.hiddenText.hashCode() : 0);
      hash = 37 * hash + hashArray(this.linksComeIn);
      hash = 37 * hash + hashArray(this.linksGoOut);
      hash = 37 * hash + (this.lockName != null ? this.lockName.hashCode() : 0);
      hash = 37 * hash + hashArray(this.objKeys);
      hash = 37 * hash + (this.ownerName != null ? this.ownerName.hashCode() : 0);
      hash = 37 * hash + hashArray(this.parentIds);
      hash = 37 * hash + hashArray(this.refPaths);
      hash = 37 * hash + hashArray(this.replNames);
      hash = 37 * hash + (this.replSet != null ? this.replSet.hashCode() : 0);
      return hash;
   }

   /**
    * The aspect values of the object: for each aspect name its records, each a map from field
    * name to value.
    */
   protected Map<String, List<Map<String, IndexValue>>> aspects;

   /**
    * Not part of the change mask, the constructors, equals or hashCode; the map is returned as
    * stored, so callers share it.
    */
   public Map<String, List<Map<String, IndexValue>>> getAspects() {
      return aspects;
   }

   /**
    * Stores the map by reference and sets no mask bit.
    */
   public void setAspects(Map<String, List<Map<String, IndexValue>>> aspects) {
      this.aspects = aspects;
   }

	/**
	 * Returns null when unset, unlike the getters of the core fields.
	 */
	public String getDeleteDateIso() {
		return deleteDateIso;
	}

	/**
	 * Sets no mask bit; the same holds for every setter from here to the end of the class.
	 */
	public void setDeleteDateIso(String deleteDateIso) {
		this.deleteDateIso = deleteDateIso;
	}

	public String getTStampAcl() {
		return TStampAcl;
	}

	/**
	 * Only this field is written; TStamp and its mask bit are untouched.
	 */
	public void setTStampAcl(String TStampAcl) {
		this.TStampAcl = TStampAcl;
	}

	public String getTStampAclSync() {
		return TStampAclSync;
	}

	public void setTStampAclSync(String TStampAclSync) {
		this.TStampAclSync = TStampAclSync;
	}

	public String getTStampSync() {
		return TStampSync;
	}

	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}

	/**
	 * Defaults to 0 when never set, as do lockIdSord and deleteUser.
	 */
	public int getLockIdDoc() {
		return lockIdDoc;
	}

	public void setLockIdDoc(int lockIdDoc) {
		this.lockIdDoc = lockIdDoc;
	}

	public int getLockIdSord() {
		return lockIdSord;
	}

	public void setLockIdSord(int lockIdSord) {
		this.lockIdSord = lockIdSord;
	}

	/**
	 * Returns null when unset; lockName and its lazy empty-string rule are separate from this
	 * field.
	 */
	public String getLockNameDoc() {
		return lockNameDoc;
	}

	public void setLockNameDoc(String lockNameDoc) {
		this.lockNameDoc = lockNameDoc;
	}

	public String getLockNameSord() {
		return lockNameSord;
	}

	public void setLockNameSord(String lockNameSord) {
		this.lockNameSord = lockNameSord;
	}

	public int getDeleteUser() {
		return deleteUser;
	}

	/**
	 * Plain assignment with no mask bit, so equals and hashCode do not see a change here.
	 */
	public void setDeleteUser(int deleteUser) {
		this.deleteUser = deleteUser;
	}
}
