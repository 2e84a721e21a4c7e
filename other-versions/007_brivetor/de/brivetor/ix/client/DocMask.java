package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Every setter ORs one bit into the inherited changedMembers, except setLockName and setFlowId2.
 * Some members share a bit: DAcl with docAclItems (0x800), and acl with aclItems
 * (0x4000000000000).
 */
public class DocMask extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected String DAcl;
	protected int DKind;
	protected int DPath;
	protected String TStamp;
	protected String barcode;
	protected int flowId;
	protected int id;
	protected String index;
	protected String lifetime;
	protected int lockId;
	protected String lockName;
	protected String name;
	protected String text;
	protected String acl;
	protected AclItem[] aclItems;
	protected DocMaskDetails details;
	protected AclItem[] docAclItems;
	protected DocMaskLine[] lines;
	protected String guid;
	protected boolean deleted;
	protected int flowId2;

	public DocMask()
	{
	}

	/**
	 * Deep copy. The ACL arrays, lines and details get new element objects, so editing the copy
	 * leaves rhs alone. Strings are shared, which is harmless because they are immutable. details
	 * is never null afterwards.
	 */
	public DocMask(DocMask rhs)
	{
		this.changedMembers = rhs.changedMembers;
		this.DAcl = rhs.DAcl;
		this.DKind = rhs.DKind;
		this.DPath = rhs.DPath;
		this.TStamp = rhs.TStamp;
		this.barcode = rhs.barcode;
		this.flowId = rhs.flowId;
		this.id = rhs.id;
		this.index = rhs.index;
		this.lifetime = rhs.lifetime;
		this.lockId = rhs.lockId;
		this.lockName = rhs.lockName;
		this.name = rhs.name;
		this.text = rhs.text;
		this.acl = rhs.acl;
		// A null array on rhs stays null here; it is not turned into an empty array.
		if (rhs.aclItems != null)
		{
			this.aclItems = new AclItem[rhs.aclItems.length];
			for (int i = 0; i < rhs.aclItems.length; i++)
				this.aclItems[i] = new AclItem(rhs.aclItems[i]);
		}
		if (rhs.details != null)
			this.details = new DocMaskDetails(rhs.details);
		else
			this.details = new DocMaskDetails();
		if (rhs.docAclItems != null)
		{
			this.docAclItems = new AclItem[rhs.docAclItems.length];
			for (int i = 0; i < rhs.docAclItems.length; i++)
				this.docAclItems[i] = new AclItem(rhs.docAclItems[i]);
		}
		if (rhs.lines != null)
		{
			this.lines = new DocMaskLine[rhs.lines.length];
			for (int i = 0; i < rhs.lines.length; i++)
				this.lines[i] = new DocMaskLine(rhs.lines[i]);
		}
		this.guid = rhs.guid;
		this.deleted = rhs.deleted;
		this.flowId2 = rhs.flowId2;
	}

	public String getDAcl()
	{
		// The string getters store "" in place of null and never return null. This write sets no
		// changedMembers bit.
		if (DAcl == null) DAcl = "";
		return DAcl;
	}

	/*
	 * access rights of this object as ELOassessor expression
	 */
	public void setDAcl(String DAcl)
	{
		this.DAcl = DAcl;
		// This is the same bit as setDocAclItems (DocMaskC.mbDocAclItems), so the server cannot
		// tell which of the two was changed.
		changedMembers |= 0x800L;
	}

	public int getDKind()
	{
		return DKind;
	}

	/*
	 * term type of object as bitset
	 */
	public void setDKind(int DKind)
	{
		this.DKind = DKind;
		changedMembers |= 0x40L;
	}

	public int getDPath()
	{
		return DPath;
	}

	/*
	 * if >0 then this is the ID of the term of a folder mask which must also
	 * exist for all elements of this mask
	 */
	public void setDPath(int DPath)
	{
		this.DPath = DPath;
		changedMembers |= 0x20L;
	}

	public String getTStamp()
	{
		if (TStamp == null) TStamp = "";
		return TStamp;
	}

	/*
	 * timestamp
	 */
	public void setTStamp(String TStamp)
	{
		this.TStamp = TStamp;
		changedMembers |= 0x4000L;
	}

	public String getBarcode()
	{
		if (barcode == null) barcode = "";
		return barcode;
	}

	/*
	 * barcode format for this document mask
	 */
	public void setBarcode(String barcode)
	{
		this.barcode = barcode;
		changedMembers |= 8L;
	}

	public int getFlowId()
	{
		return flowId;
	}

	/*
	 * default flow ID for this mask
	 */
	public void setFlowId(int flowId)
	{
		this.flowId = flowId;
		changedMembers |= 0x400L;
	}

	public int getId()
	{
		return id;
	}

	/*
	 * ID of this term
	 */
	public void setId(int id)
	{
		this.id = id;
		changedMembers |= 1L;
	}

	public String getIndex()
	{
		if (index == null) index = "";
		return index;
	}

	/*
	 * internal index field with additional information (like internal list)
	 */
	public void setIndex(String index)
	{
		this.index = index;
		changedMembers |= 4L;
	}

	public String getLifetime()
	{
		if (lifetime == null) lifetime = "";
		return lifetime;
	}

	/*
	 * formatted lifetime info as string
	 */
	public void setLifetime(String lifetime)
	{
		this.lifetime = lifetime;
		changedMembers |= 0x1000L;
	}

	public int getLockId()
	{
		return lockId;
	}

	/*
	 * reserved
	 */
	public void setLockId(int lockId)
	{
		this.lockId = lockId;
		changedMembers |= 0x100L;
	}

	public String getName()
	{
		if (name == null) name = "";
		return name;
	}

	/*
	 * name of the object
	 */
	public void setName(String name)
	{
		this.name = name;
		changedMembers |= 2L;
	}

	public String getText()
	{
		if (text == null) text = "";
		return text;
	}

	/*
	 * comment text
	 */
	public void setText(String text)
	{
		this.text = text;
		changedMembers |= 0x2000L;
	}

	public String getAcl()
	{
		if (acl == null) acl = "";
		return acl;
	}

	/*
	 * access rights for objects in this mask as ELO assessor expression
	 */
	public void setAcl(String acl)
	{
		this.acl = acl;
		// This bit is shared with setAclItems and equals DocMaskC.mbAclItems.
		changedMembers |= 0x4000000000000L;
	}

	/**
	 * The array getters return null when unset, unlike the string getters.
	 */
	public AclItem[] getAclItems()
	{
		return aclItems;
	}

	/*
	 * internal access rights as list of ACL items
	 */
	public void setAclItems(AclItem[] aclItems)
	{
		this.aclItems = aclItems;
		changedMembers |= 0x4000000000000L;
	}

	public DocMaskDetails getDetails()
	{
		// The details object is created on first access. Changes made through the returned object
		// mark no bit; call setDetails to flag bit 0x200 (DocMaskC.mbDetails).
		if (details == null) details = new DocMaskDetails();
		return details;
	}

	/*
	 * additional setting for document masks
	 */
	public void setDetails(DocMaskDetails details)
	{
		this.details = details;
		changedMembers |= 0x200L;
	}

	public AclItem[] getDocAclItems()
	{
		return docAclItems;
	}

	/*
	 * "DocAcl" shown as list of ACLITEM
	 */
	public void setDocAclItems(AclItem[] docAclItems)
	{
		this.docAclItems = docAclItems;
		changedMembers |= 0x800L;
	}

	public DocMaskLine[] getLines()
	{
		return lines;
	}

	/*
	 * array of mask lines
	 */
	public void setLines(DocMaskLine[] lines)
	{
		this.lines = lines;
		// This bit equals both DocMaskC.mbLines and DocMaskC.mbMaskLines.
		changedMembers |= 0x8000000000000L;
	}

	public String getGuid()
	{
		if (guid == null) guid = "";
		return guid;
	}

	/*
	 * GUID of the object
	 */
	public void setGuid(String guid)
	{
		this.guid = guid;
		changedMembers |= 0x10000L;
	}

	public boolean isDeleted()
	{
		return deleted;
	}

	/*
	 * deleted flag of the object
	 */
	public void setDeleted(boolean deleted)
	{
		this.deleted = deleted;
		changedMembers |= 0x20000L;
	}

	public String getLockName()
	{
		if (lockName == null) lockName = "";
		return lockName;
	}

	// does not mark a changed member
	public void setLockName(String lockName)
	{
		this.lockName = lockName;
	}

	public int getFlowId2()
	{
		return flowId2;
	}

	// does not mark a changed member
	public void setFlowId2(int flowId2)
	{
		this.flowId2 = flowId2;
	}

	@Override
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		// This reads the raw fields, so an unset guid or name prints as "null". Null lines print
		// as #lines=0.
		sbuf.append("[").append(id).append(",").append(guid).append(",").append(this.name).append(",");
		if (lines != null)
			sbuf.append("#lines=").append(lines.length);
		else
			sbuf.append("#lines=0");
		sbuf.append("]");
		return sbuf.toString();
	}
}
