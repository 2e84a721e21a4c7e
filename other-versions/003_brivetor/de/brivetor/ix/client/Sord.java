/*
 * Holds one record as a serializable value object made of strings, ints, nested value objects and
 * arrays, and records writes in the changedMembers bit mask inherited from ValueClass: most
 * setters OR one bit into it, while setMaskName, setLockNameSord and setLockNameDoc add none.
 * String getters and getDetails replace a null field with an empty value on first read, so a read
 * can change the stored field but not the result of equals or hashCode. The copy constructor
 * deep-copies nested objects and arrays, while the field constructor and setters keep the caller's
 * references. equals and hashCode treat null and empty strings and arrays alike, and compare
 * IDateIso, XDateIso and delDateIso only by their first eight characters.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Arrays;

public class Sord extends ValueClass implements Serializable
{
	/**
	 * A fixed value keeps Java serialization from computing its own identifier, so streams written
	 * by one build of this class can still be read after the class is recompiled.
	 */
	private static final long serialVersionUID = 1576327931L;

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
	protected String maskName;
	protected DocVersion attVersion;
	protected String deleteDateIso;
	protected int lockIdSord;
	protected int lockIdDoc;
	protected String lockNameSord;
	protected String lockNameDoc;
	protected String TStampSync;
	protected String TStampAcl;
	protected String TStampAclSync;
	/**
	 * Starts at -1 rather than 0, and keeps that value after the no-argument and field
	 * constructors, because neither one assigns it; only the copy constructor and setDeleteUser
	 * change it.
	 */
	protected int deleteUser = -1;

	public Sord()
	{

	}
	
	/**
	 * Takes the change mask as given instead of building it through the setters. Arrays and nested
	 * objects are stored by reference, so later edits through the caller's arrays show up here.
	 * Fields declared after replSet keep their defaults, which leaves the lock split fields at
	 * zero, the later strings null and deleteUser at -1.
	 */
	public Sord(long changedMembers, String SReg, String TStamp, String acl, int att, int childCount, int doc, String guid, int histCount, int id, int info, int key, int kind, int lockId, int mask, String name, int ownerId, int parentId, int path, int type, int vtRep, String IDateIso, String XDateIso, int access, AclItem[] aclItems, String delDateIso, boolean deleted, String desc, SordDetails details, DocVersion docVersion, String hiddenText, SordLink[] linksComeIn, SordLink[] linksGoOut, String lockName, ObjKey[] objKeys, String ownerName, String[] parentIds, ArcPath[] refPaths, ReplSetName[] replNames, ReplSet replSet)
	{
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
	 * Copies scalars and strings directly and gives every non-null nested object and array element
	 * its own copy, so changing the new Sord's items leaves rhs untouched. A null array or object
	 * in rhs stays null here.
	 */
	public Sord(Sord rhs)
	{
		this.changedMembers = rhs.changedMembers;
		this.SReg = rhs.SReg;
		this.TStamp = rhs.TStamp;
		this.acl = rhs.acl;
		this.att = rhs.att;
		this.childCount = rhs.childCount;
		this.doc = rhs.doc;
		this.guid = rhs.guid;
		this.histCount = rhs.histCount;
		this.id = rhs.id;
		this.info = rhs.info;
		this.key = rhs.key;
		this.kind = rhs.kind;
		this.lockId = rhs.lockId;
		this.mask = rhs.mask;
		this.name = rhs.name;
		this.ownerId = rhs.ownerId;
		this.parentId = rhs.parentId;
		this.path = rhs.path;
		this.type = rhs.type;
		this.vtRep = rhs.vtRep;
		this.IDateIso = rhs.IDateIso;
		this.XDateIso = rhs.XDateIso;
		this.access = rhs.access;
		
		// Each element goes through the AclItem copy constructor, so the new array shares no item
		// objects with rhs.
		if(rhs.aclItems != null)
		{
			this.aclItems = new AclItem [rhs.aclItems.length];
			
			for(int i = 0; i < rhs.aclItems.length; i++)
			{
				this.aclItems[i] = new AclItem(rhs.aclItems[i]);
			}
		}
		
		this.delDateIso = rhs.delDateIso;
		this.deleted = rhs.deleted;
		this.desc = rhs.desc;
		
		if(rhs.details != null)
			this.details = new SordDetails(rhs.details);
			
		if(rhs.docVersion != null)
			this.docVersion = new DocVersion(rhs.docVersion);
		
		// attVersion is copied here even though the field constructor has no parameter for it.
		if(rhs.attVersion != null)
			this.attVersion = new DocVersion(rhs.attVersion);
			
		this.hiddenText = rhs.hiddenText ;
		
		if(rhs.linksComeIn != null)
		{
			this.linksComeIn = new SordLink [rhs.linksComeIn.length];
			
			for(int i = 0; i < rhs.linksComeIn.length; i++)
				this.linksComeIn[i] = new SordLink(rhs.linksComeIn[i]);
		}
		
		
		if(rhs.linksGoOut != null)
		{
			this.linksGoOut = new SordLink [rhs.linksGoOut.length];
			
			for(int i = 0; i < rhs.linksGoOut.length; i++)
				this.linksGoOut[i] = new SordLink(rhs.linksGoOut[i]);
		}
		
		this.lockName = rhs.lockName;
		this.ownerName = rhs.ownerName;
		
		if(rhs.objKeys != null)
		{
			this.objKeys = new ObjKey [rhs.objKeys.length];
			
			// Unlike the other element loops, a null slot is kept as null instead of being passed
			// to a copy constructor.
			for(int i = 0; i < this.objKeys.length; i++)
			{
				this.objKeys[i] = rhs.objKeys[i] != null ? new ObjKey(rhs.objKeys[i]) : null;
			}
		}
			
		if(rhs.parentIds != null)
		{
			this.parentIds = new String[rhs.parentIds.length];
			// Strings are immutable, so copying the references already gives an array that is
			// independent of rhs.
			System.arraycopy(rhs.parentIds, 0, this.parentIds, 0, rhs.parentIds.length);
		}
		
		if(rhs.refPaths != null)
		{
			this.refPaths = new ArcPath[rhs.refPaths.length];

			for(int i = 0; i < this.refPaths.length; i++)
				this.refPaths[i] = new ArcPath(rhs.refPaths[i]);
		}
		
		if(rhs.replNames != null)
		{
			this.replNames = new ReplSetName[rhs.replNames.length];

			for(int i = 0; i < this.replNames.length; i++)
				this.replNames[i] = new ReplSetName(rhs.replNames[i]);
		}
		
		if (rhs.replSet != null)
			this.replSet = new ReplSet(rhs.replSet);	
		

		this.maskName = rhs.maskName;
		this.deleteDateIso = rhs.deleteDateIso;
		this.lockIdDoc = rhs.lockIdDoc;
		this.lockIdSord = rhs.lockIdSord;
		
		this.lockNameDoc = rhs.lockNameDoc;
		this.lockNameSord = rhs.lockNameSord;
		
		this.TStampAcl = rhs.TStampAcl;
		this.TStampSync = rhs.TStampSync;
		this.TStampAclSync = rhs.TStampAclSync;
		this.deleteUser = rhs.deleteUser;
		
	}
	/**
	 * Writes "" back into the field when it is null, so setSReg(null) followed by getSReg()
	 * returns "" while bit 0x40 stays set. The other string getters that check for null work the
	 * same way.
	 */
	public String getSReg()
	{
		if(SReg == null)
			SReg = "";
		return SReg;
	}
	public void setSReg(String SReg)
	{
		this.SReg = SReg;
		// Each setter ORs its own bit into the mask. Bits are only ever added here and never
		// cleared, so the mask grows with every distinct field written.
		changedMembers |= 0x40L;
	}
	public String getTStamp()
	{
		if(TStamp == null)
			TStamp = "";
		return TStamp;
	}
	public void setTStamp(String TStamp)
	{
		this.TStamp = TStamp;
		changedMembers |= 0x10000000L;
	}
	public String getAcl()
	{
		if(acl == null)
			acl = "";
		return acl;
	}
	public void setAcl(String acl)
	{
		this.acl = acl;
		changedMembers |= 0x8000000L;
	}
	public int getAtt()
	{
		return att;
	}
	public void setAtt(int att)
	{
		this.att = att;
		changedMembers |= 0x10000L;
	}
	public int getChildCount()
	{
		return childCount;
	}
	public void setChildCount(int childCount)
	{
		this.childCount = childCount;
		changedMembers |= 0x400000L;
	}
	public int getDoc()
	{
		return doc;
	}
	public void setDoc(int doc)
	{
		this.doc = doc;
		changedMembers |= 0x4000L;
	}
	public String getGuid()
	{
		if(guid == null)
			guid = "";
		return guid;
	}
	public void setGuid(String guid)
	{
		this.guid = guid;
		// id uses bit 1 and guid uses bit 2, the two lowest bits of the mask.
		changedMembers |= 2L;
	}
	public int getHistCount()
	{
		return histCount;
	}
	public void setHistCount(int histCount)
	{
		this.histCount = histCount;
		changedMembers |= 0x100000L;
	}
	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
		changedMembers |= 1L;
	}
	public int getInfo()
	{
		return info;
	}
	public void setInfo(int info)
	{
		this.info = info;
		changedMembers |= 0x1000L;
	}
	public int getKey()
	{
		return key;
	}
	public void setKey(int key)
	{
		this.key = key;
		changedMembers |= 0x200L;
	}
	public int getKind()
	{
		return kind;
	}
	public void setKind(int kind)
	{
		this.kind = kind;
		changedMembers |= 0x400L;
	}
	public int getLockId()
	{
		return lockId;
	}
	public void setLockId(int lockId)
	{
		this.lockId = lockId;
		changedMembers |= 0x40000L;
	}
	public int getMask()
	{
		return mask;
	}
	public void setMask(int mask)
	{
		this.mask = mask;
		changedMembers |= 0x2000L;
	}
	public String getName()
	{
		if(name == null)
			name = "";
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
		changedMembers |= 0x20L;
	}
	public int getOwnerId()
	{
		return ownerId;
	}
	public void setOwnerId(int ownerId)
	{
		this.ownerId = ownerId;
		changedMembers |= 0x20000L;
	}
	public int getParentId()
	{
		return parentId;
	}
	public void setParentId(int parentId)
	{
		this.parentId = parentId;
		changedMembers |= 4L;
	}
	public int getPath()
	{
		return path;
	}
	public void setPath(int path)
	{
		this.path = path;
		changedMembers |= 0x800L;
	}
	public int getType()
	{
		return type;
	}
	public void setType(int type)
	{
		this.type = type;
		changedMembers |= 8L;
	}
	public int getVtRep()
	{
		return vtRep;
	}
	public void setVtRep(int vtRep)
	{
		this.vtRep = vtRep;
		changedMembers |= 0x4000000L;
	}
	public String getIDateIso()
	{
		if(IDateIso == null)
			IDateIso = "";
		return IDateIso;
	}
	public void setIDateIso(String IDateIso)
	{
		this.IDateIso = IDateIso;
		changedMembers |= 0x80L;
	}
	public String getXDateIso()
	{
		if(XDateIso == null)
			XDateIso = "";
		return XDateIso;
	}
	public void setXDateIso(String XDateIso)
	{
		this.XDateIso = XDateIso;
		changedMembers |= 0x100L;
	}
	public int getAccess()
	{
		return access;
	}
	public void setAccess(int access)
	{
		this.access = access;
		changedMembers |= 0L;
	}
	/**
	 * Returns the stored array itself, not a copy. Edits made to it change this object without
	 * setting bit 0x10000000000.
	 */
	public AclItem[] getAclItems()
	{
		return aclItems;
	}
	public void setAclItems(AclItem[] aclItems)
	{
		this.aclItems= aclItems;
		changedMembers |= 0x10000000000L;
	}
	public String getDelDateIso()
	{
		if(delDateIso == null)
			delDateIso = "";
		return delDateIso;
	}
	public void setDelDateIso(String delDateIso)
	{
		this.delDateIso = delDateIso;
		changedMembers |= 0x800000L;
	}
	public boolean isDeleted()
	{
		return deleted;
	}
	public void setDeleted(boolean deleted)
	{
		this.deleted = deleted;
		changedMembers |= 0x80000L;
	}
	public String getDesc()
	{
		if(desc == null)
			desc = "";
		return desc;
	}
	public void setDesc(String desc)
	{
		this.desc = desc;
		changedMembers |= 0x200000L;
	}
	/**
	 * Creates and stores an empty SordDetails on first read without setting bit 0x10, so the
	 * change mask still shows that details was never written.
	 */
	public SordDetails getDetails()
	{
		if(details == null)
			details = new SordDetails();
		return details;
	}
	public void setDetails(SordDetails details)
	{
		this.details = details;
		changedMembers |= 0x10L;
	}
	/**
	 * Unlike getDetails, this can return null, because no default object is created.
	 */
	public DocVersion getDocVersion()
	{
		return docVersion;
	}
	public void setDocVersion(DocVersion docVersion)
	{
		this.docVersion = docVersion;
		changedMembers |= 0x100000000000L;
	}
	public DocVersion getAttVersion()
	{
		return attVersion;
	}
	public void setAttVersion(DocVersion attVersion)
	{
		this.attVersion = attVersion;
		changedMembers |= 0x4000000000000L;
	}
	public String getHiddenText()
	{
		if(hiddenText == null)
			hiddenText = "";
		return hiddenText;
	}
	public void setHiddenText(String hiddenText)
	{
		this.hiddenText = hiddenText;
		changedMembers |= 0x200000L;
	}
	public SordLink[] getLinksComeIn()
	{
		return linksComeIn;
	}
	public void setLinksComeIn(SordLink[] linksComeIn)
	{
		this.linksComeIn = linksComeIn;
		changedMembers |= 0x1000000000000L;
	}
	public SordLink[] getLinksGoOut()
	{
		return linksGoOut;
	}
	public void setLinksGoOut(SordLink[] linksGoOut)
	{
		this.linksGoOut = linksGoOut;
		// Uses the same bit as setLinksComeIn, so the mask alone cannot tell which of the two link
		// arrays was written.
		changedMembers |= 0x1000000000000L;
	}
	public String getLockName()
	{
		if(lockName == null)
			lockName = "";
		return lockName;
	}
	public void setLockName(String lockName)
	{
		this.lockName = lockName;
		// Sets the same bit as setLockId, so a write to either field marks both as changed in the
		// mask.
		changedMembers |= 0x40000L;
	}
	public ObjKey[] getObjKeys()
	{
		return objKeys;
	}
	public void setObjKeys(ObjKey[] objKeys)
	{
		this.objKeys = objKeys;
		changedMembers |= 0x80000000000L;
	}
	public String getOwnerName()
	{
		if(ownerName == null)
			ownerName = "";
		return ownerName;
	}
	public void setOwnerName(String ownerName)
	{
		this.ownerName = ownerName;
		// Shares its bit with setOwnerId, in the same way as lockName and lockId.
		changedMembers |= 0x20000L;
	}
	public String[] getParentIds()
	{
		return parentIds;
	}
	public void setParentIds(String[] parentIds)
	{
		this.parentIds = parentIds;
		changedMembers |= 0x800000000000L;
	}
	public ArcPath[] getRefPaths()
	{
		return refPaths;
	}
	public void setRefPaths(ArcPath[] refPaths)
	{
		this.refPaths = refPaths;
		changedMembers |= 0x2000000000000L;
	}
	public ReplSetName[] getReplNames()
	{
		return replNames;
	}
	public void setReplNames(ReplSetName[] replNames)
	{
		this.replNames = replNames;
		changedMembers |= 0x40000000000L;
	}
	public ReplSet getReplSet()
	{
		return replSet;
	}
	public void setReplSet(ReplSet replSet)
	{
		this.replSet = replSet;
		changedMembers |= 0x20000000000L;
	}

	
	public String getMaskName()
	{
		if (maskName == null)
			maskName = "";
		
		return maskName;
	}

	/**
	 * Sets no change bit, so this value does not show up in changedMembers.
	 */
	public void setMaskName(String maskName)
	{
		this.maskName = maskName;
	}

	/**
	 * Returns the raw field, which can be null, unlike the string getters that default to "".
	 */
	public String getDeleteDateIso()
	{
		return deleteDateIso;
	}

	public void setDeleteDateIso(String deleteDateIso)
	{
		this.deleteDateIso = deleteDateIso;
		changedMembers |= 0x80000000L;
	}


	public int getDeleteUser()
	{
		return deleteUser;
	}

	public void setDeleteUser(int deleteUser)
	{
		this.deleteUser = deleteUser;
		changedMembers |= 0x2000000000L;
	}

	public int getLockIdSord()
	{
		return lockIdSord;
	}

	public void setLockIdSord(int lockIdSord)
	{
		this.lockIdSord = lockIdSord;
		changedMembers |= 0x100000000L;
	}

	public int getLockIdDoc()
	{
		return lockIdDoc;
	}

	public void setLockIdDoc(int lockIdDoc)
	{
		this.lockIdDoc = lockIdDoc;
		changedMembers |= 0x200000000L;
	}

	/**
	 * Returns the raw field with no default to "", and setLockNameSord sets no change bit. The
	 * same holds for lockNameDoc.
	 */
	public String getLockNameSord()
	{
		return lockNameSord;
	}

	public void setLockNameSord(String lockNameSord)
	{
		this.lockNameSord = lockNameSord;
	}

	public String getLockNameDoc()
	{
		return lockNameDoc;
	}

	public void setLockNameDoc(String lockNameDoc)
	{
		this.lockNameDoc = lockNameDoc;
	}
	
	
	public String getTStampAcl()
	{
		if(TStampAcl == null)
			TStampAcl = "";
		
		return TStampAcl;
	}

	public void setTStampAcl(String tStampAcl)
	{
		TStampAcl = tStampAcl;
		changedMembers |= 0x800000000L;
	}

	public String getTStampAclSync()
	{
		if(TStampAclSync == null)
			TStampAclSync = "";
		
		return TStampAclSync;
	}

	public void setTStampAclSync(String tStampAclSync)
	{
		TStampAclSync = tStampAclSync;
		
		changedMembers |= 0x1000000000L;
	}

	public String getTStampSync()
	{
		if(TStampSync == null)
			TStampSync = "";
		
		return TStampSync;
	}

	public void setTStampSync(String tStampSync)
	{
		TStampSync = tStampSync;
		changedMembers |= 0x400000000L;
	}

	/**
	 * The result has the form [id,name], with the name cut to its first 20 characters. A null name
	 * is printed as the text null because of string concatenation.
	 */
	@Override
	public String toString()
	{
		String shortName = name;

		if(shortName != null && shortName.length() > 20)
			shortName = shortName.substring(0, 20);

		return "[" + id + "," + shortName + "]";
	}

	/**
	 * Maps null to "" before comparing, so null and "" count as equal. This matches hashCode,
	 * where a null string adds 0, the same value "".hashCode() gives.
	 */
	private static boolean isEqual(String s1, String s2)
	{
		if(s1 == null)
			s1 = "";

		if(s2 == null)
			s2 = "";

		return s1.equals(s2);
	}

	/**
	 * Compares only the first eight characters of each string after mapping null to "". For
	 * example, "ABCDEFGHxx" and "ABCDEFGHyy" are equal, while "ABC" and "ABCD" are not.
	 */
	private static boolean isEqualIso(String s1, String s2)
	{
		if(s1 == null)
			s1 = "";

		if(s1.length() > 8)
			s1 = s1.substring(0, 8);

		if(s2 == null)
			s2 = "";

		if(s2.length() > 8)
			s2 = s2.substring(0, 8);

		return s1.equals(s2);
	}

	/**
	 * Null and zero-length arrays both count as size 0 and compare equal. Otherwise elements are
	 * compared position by position with their own equals, so {a,b} and {b,a} are different.
	 */
	private static boolean isEqual(Object[] os1, Object[] os2)
	{
		int sz1 = os1 != null ? os1.length : 0;
		int sz2 = os2 != null ? os2.length : 0;

		if(sz1 != sz2)
			return false;

		for(int i = 0; i < sz1; i++)
		{
			if(os1[i].equals(os2[i]) == false)
				return false;
		}

		return true;
	}

	/**
	 * The length check makes an empty array hash to 0 like null, instead of the 1 that
	 * Arrays.hashCode returns for an empty array. This keeps hashCode in step with isEqual, which
	 * treats the two as equal.
	 */
	private static int hashArray(Object[] os)
	{
		return os != null && os.length > 0 ? Arrays.hashCode(os) : 0;
	}

	/**
	 * Hashes the same eight-character prefix that isEqualIso compares, so strings that are equal
	 * there also hash alike. null and "" both give 0.
	 */
	private static int hashIso(String s)
	{
		if(s == null)
			return 0;
		return (s.length() > 8 ? s.substring(0, 8) : s).hashCode();
	}

	/**
	 * Checks the change mask and then every field in turn, returning false at the first
	 * difference. Fields not checked here, such as maskName, deleteDateIso and deleteUser, never
	 * make two objects unequal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(obj == null)
			return false;

		// Comparing exact classes means an instance of a subclass never equals a plain Sord, even
		// when every field matches.
		if(getClass() != obj.getClass())
			return false;

		final Sord other = (Sord) obj;

		// The mask takes part in equality, so two objects with the same field values are unequal
		// if different setters were called on them.
		if(this.changedMembers != other.changedMembers)
			return false;
		if(!isEqual(this.SReg, other.SReg))
			return false;
		if(!isEqual(this.TStamp, other.TStamp))
			return false;
		if(!isEqual(this.acl, other.acl))
			return false;
		if(this.att != other.att)
			return false;
		if(this.childCount != other.childCount)
			return false;
		if(this.doc != other.doc)
			return false;
		if(!isEqual(this.guid, other.guid))
			return false;
		if(this.histCount != other.histCount)
			return false;
		if(this.id != other.id)
			return false;
		if(this.info != other.info)
			return false;
		if(this.key != other.key)
			return false;
		if(this.kind != other.kind)
			return false;
		if(this.lockId != other.lockId)
			return false;
		
		if(this.lockIdDoc != other.lockIdDoc)
			return false;
		
		if(this.lockIdSord != other.lockIdSord)
			return false;
		
		if(this.mask != other.mask)
			return false;
		if(!isEqual(this.name, other.name))
			return false;
		if(this.ownerId != other.ownerId)
			return false;
		if(this.parentId != other.parentId)
			return false;
		if(this.path != other.path)
			return false;
		if(this.type != other.type)
			return false;
		if(this.vtRep != other.vtRep)
			return false;
		if(!isEqualIso(this.IDateIso, other.IDateIso))
			return false;
		if(!isEqualIso(this.XDateIso, other.XDateIso))
			return false;
		if(this.access != other.access)
			return false;
		if(!isEqual(this.aclItems, other.aclItems))
			return false;
		if(!isEqualIso(this.delDateIso, other.delDateIso))
			return false;
		if(this.deleted != other.deleted)
			return false;
		if(!isEqual(this.desc, other.desc))
			return false;
		// A null details field is compared as an empty SordDetails without being stored.
		if(!(this.details != null ? this.details : new SordDetails()).equals(other.details != null ? other.details : new SordDetails()))
			return false;
		// The XOR is true when exactly one side is null, which rules out a mismatch before the
		// next line calls equals on two non-null values.
		if(this.docVersion != null ^ other.docVersion != null)
			return false;
		if(this.docVersion != null && other.docVersion != null && !this.docVersion.equals(other.docVersion))
			return false;
		
		if(this.attVersion != null ^ other.attVersion != null)
			return false;
		if(this.attVersion != null && other.attVersion != null && !this.attVersion.equals(other.attVersion))
			return false;
		
		if(!isEqual(this.hiddenText, other.hiddenText))
			return false;
		if(!isEqual(this.linksComeIn, other.linksComeIn))
			return false;
		if(!isEqual(this.linksGoOut, other.linksGoOut))
			return false;
		if(!isEqual(this.lockName, other.lockName))
			return false;
		
		if(!isEqual(this.lockNameDoc, other.lockNameDoc))
			return false;
		
		if(!isEqual(this.lockNameSord, other.lockNameSord))
			return false;
		
		if(!isEqual(this.objKeys, other.objKeys))
			return false;
		if(!isEqual(this.ownerName, other.ownerName))
			return false;
		if(!isEqual(this.parentIds, other.parentIds))
			return false;
		if(!isEqual(this.refPaths, other.refPaths))
			return false;
		if(!isEqual(this.replNames, other.replNames))
			return false;
		if(this.replSet != null ^ other.replSet != null)
			return false;
		if(this.replSet != null && other.replSet != null && !this.replSet.equals(other.replSet))
			return false;
		if(!isEqual(this.TStampAcl, other.TStampAcl))
			return false;
		if(!isEqual(this.TStampAclSync, other.TStampAclSync))
			return false;
		if(!isEqual(this.TStampSync, other.TStampSync))
			return false;
		
		return true;
	}

	/**
	 * Array fields are hashed by content, with null and empty arrays hashing alike, as null and empty
	 * strings do. replSet is mixed in twice.
	 */
	@Override
	public int hashCode()
	{
		// Each field is folded in as hash = 37 * hash + fieldHash, so the result depends on field
		// order. int overflow simply wraps around.
		int hash = 5;
		// Folds the 64-bit mask into an int by XORing its high half into its low half. For
		// example, 0x10000000000L shifted right by 32 gives 0x100, the XOR gives 0x10000000100L,
		// and the int cast keeps 0x100.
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
		hash = 37 * hash + this.lockIdDoc;
		hash = 37 * hash + this.lockIdSord;
		hash = 37 * hash + this.mask;
		hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
		hash = 37 * hash + this.ownerId;
		hash = 37 * hash + this.parentId;
		hash = 37 * hash + this.path;
		hash = 37 * hash + this.type;
		hash = 37 * hash + this.vtRep;
		// The date fields go through hashIso, so values that differ only after the eighth
		// character hash the same, as isEqualIso requires.
		hash = 37 * hash + hashIso(this.IDateIso);
		hash = 37 * hash + hashIso(this.XDateIso);
		hash = 37 * hash + this.access;
		hash = 37 * hash + hashArray(this.aclItems);
		hash = 37 * hash + hashIso(this.delDateIso);
		hash = 37 * hash + (this.deleted ? 1 : 0);
		hash = 37 * hash + (this.desc != null ? this.desc.hashCode() : 0);
		// A null details field hashes as a new empty SordDetails, mirroring how equals compares
		// it, so the lazy default from getDetails leaves the hash unchanged.
		hash = 37 * hash + (this.details != null ? this.details : new SordDetails()).hashCode();
		hash = 37 * hash + (this.replSet != null ? this.replSet.hashCode() : 0);
		hash = 37 * hash + (this.hiddenText != null ? this.hiddenText.hashCode() : 0);
		hash = 37 * hash + hashArray(this.linksComeIn);
		hash = 37 * hash + hashArray(this.linksGoOut);
		hash = 37 * hash + (this.lockName != null ? this.lockName.hashCode() : 0);
		hash = 37 * hash + (this.lockNameDoc != null ? this.lockNameDoc.hashCode() : 0);
		hash = 37 * hash + (this.lockNameSord != null ? this.lockNameSord.hashCode() : 0);
		hash = 37 * hash + hashArray(this.objKeys);
		hash = 37 * hash + (this.ownerName != null ? this.ownerName.hashCode() : 0);
		hash = 37 * hash + hashArray(this.parentIds);
		hash = 37 * hash + hashArray(this.refPaths);
		hash = 37 * hash + hashArray(this.replNames);
		// replSet was already mixed in before hiddenText. Equal objects still give equal hashes,
		// because both passes depend only on replSet.
		hash = 37 * hash + (this.replSet != null ? this.replSet.hashCode() : 0);
		hash = 37 * hash + (this.TStampAcl != null ? this.TStampAcl.hashCode() : 0);
		hash = 37 * hash + (this.TStampAclSync != null ? this.TStampAclSync.hashCode() : 0);
		hash = 37 * hash + (this.TStampSync != null ? this.TStampSync.hashCode() : 0);
		return hash;
	}
}
