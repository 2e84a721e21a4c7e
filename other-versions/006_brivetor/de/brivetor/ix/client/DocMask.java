/*
 * Holds a DocMask's state and records which members were modified. Each setter stores its value
 * and ORs a fixed bit into the inherited changedMembers mask. The getters of String members and of
 * details replace null with "" or a new DocMaskDetails, keep that value and return it. The copy
 * constructor carries the mask over and gives the copy its own arrays and details object.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocMask extends ValueClass implements Serializable {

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

	public DocMask() {
	}

	/**
	 * Copies changedMembers, so the copy reports the same modified members as rhs. Each of the
	 * three arrays is rebuilt element by element through the AclItem and DocMaskLine constructors,
	 * so the copy never shares an array with rhs, and null arrays stay null. A null details
	 * becomes a new DocMaskDetails, so the copy never holds null details.
	 */
	public DocMask(DocMask rhs) {
		changedMembers = rhs.changedMembers;
		DAcl = rhs.DAcl;
		DKind = rhs.DKind;
		DPath = rhs.DPath;
		TStamp = rhs.TStamp;
		barcode = rhs.barcode;
		flowId = rhs.flowId;
		id = rhs.id;
		index = rhs.index;
		lifetime = rhs.lifetime;
		lockId = rhs.lockId;
		lockName = rhs.lockName;
		name = rhs.name;
		text = rhs.text;
		acl = rhs.acl;
		if(rhs.aclItems != null) {
			aclItems = new AclItem[rhs.aclItems.length];
			for(int i = 0; i < rhs.aclItems.length; i++) {
				aclItems[i] = new AclItem(rhs.aclItems[i]);
			}
		}
		if (rhs.details != null) {
			details = new DocMaskDetails(rhs.details);
		} else {
			details = new DocMaskDetails();
		}
		if(rhs.docAclItems != null) {
			docAclItems = new AclItem[rhs.docAclItems.length];
			for(int i = 0; i < rhs.docAclItems.length; i++) {
				docAclItems[i] = new AclItem(rhs.docAclItems[i]);
			}
		}
		if(rhs.lines != null) {
			lines = new DocMaskLine[rhs.lines.length];
			for(int i = 0; i < rhs.lines.length; i++) {
				lines[i] = new DocMaskLine(rhs.lines[i]);
			}
		}
		guid = rhs.guid;
		deleted = rhs.deleted;
		flowId2 = rhs.flowId2;
	}

	/**
	 * Replaces a null DAcl with "" and keeps it without setting a change bit, so reading a member
	 * never marks it as modified.
	 */
	public String getDAcl() {
		if (DAcl == null) {
			DAcl = "";
		}
		return DAcl;
	}

	public void setDAcl(String DAcl) {
		this.DAcl = DAcl;
		// setDocAclItems sets the same bit 0x800, so this bit alone cannot tell which of the two
		// members changed.
		changedMembers |=0x800l;
	}

	public int getDKind() {
		return DKind;
	}

	public void setDKind(int DKind) {
		this.DKind = DKind;
		changedMembers |=0x40l;
	}

	public int getDPath() {
		return DPath;
	}

	public void setDPath(int DPath) {
		this.DPath = DPath;
		changedMembers |=0x20l;
	}

	public String getTStamp() {
		if (TStamp == null) {
			TStamp = "";
		}
		return TStamp;
	}

	public void setTStamp(String TStamp) {
		this.TStamp = TStamp;
		changedMembers |=0x4000l;
	}

	public String getBarcode() {
		if (barcode == null) {
			barcode = "";
		}
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
		changedMembers |=0x8l;
	}

	public int getFlowId() {
		return flowId;
	}

	public void setFlowId(int flowId) {
		this.flowId = flowId;
		changedMembers |=0x400l;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
		changedMembers |=0x1l;
	}

	public String getIndex() {
		if (index == null) {
			index = "";
		}
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
		changedMembers |=0x4l;
	}

	public String getLifetime() {
		if (lifetime == null) {
			lifetime = "";
		}
		return lifetime;
	}

	public void setLifetime(String lifetime) {
		this.lifetime = lifetime;
		changedMembers |=0x1000l;
	}

	public int getLockId() {
		return lockId;
	}

	public void setLockId(int lockId) {
		this.lockId = lockId;
		changedMembers |=0x100l;
	}

	public String getName() {
		if (name == null) {
			name = "";
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
		changedMembers |=0x2l;
	}

	public String getText() {
		if (text == null) {
			text = "";
		}
		return text;
	}

	public void setText(String text) {
		this.text = text;
		changedMembers |=0x2000l;
	}

	public String getAcl() {
		if (acl == null) {
			acl = "";
		}
		return acl;
	}

	public void setAcl(String acl) {
		this.acl = acl;
		// This is bit 50 (0x4000000000000 is 2 to the 50th), above the int range. setAclItems sets
		// the same bit, so acl and aclItems are marked together.
		changedMembers |=0x4000000000000l;
	}

	public AclItem[] getAclItems() {
		return aclItems;
	}

	public void setAclItems(AclItem[] aclItems) {
		this.aclItems = aclItems;
		changedMembers |=0x4000000000000l;
	}

	public DocMaskDetails getDetails() {
		if (details == null) {
			details = new DocMaskDetails();
		}
		return details;
	}

	public void setDetails(DocMaskDetails details) {
		this.details = details;
		changedMembers |=0x200l;
	}

	public AclItem[] getDocAclItems() {
		return docAclItems;
	}

	public void setDocAclItems(AclItem[] docAclItems) {
		this.docAclItems = docAclItems;
		changedMembers |=0x800l;
	}

	public DocMaskLine[] getLines() {
		return lines;
	}

	public void setLines(DocMaskLine[] lines) {
		this.lines = lines;
		// Bit 51, the highest bit used here. The array is stored by reference, as in setAclItems
		// and setDocAclItems, so later edits to its elements through the caller's reference do not
		// touch the mask.
		changedMembers |=0x8000000000000l;
	}

	public String getGuid() {
		if (guid == null) {
			guid = "";
		}
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
		changedMembers |=0x10000l;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean value) {
		deleted = value;
		changedMembers |=0x20000l;
	}

	public String getLockName() {
		if (lockName == null) {
			lockName = "";
		}
		return lockName;
	}

	/**
	 * This setter and setFlowId2 leave changedMembers unchanged, so neither member ever shows up
	 * in the mask.
	 */
	public void setLockName(String lockName) {
		this.lockName = lockName;
	}

	public int getFlowId2() {
		return flowId2;
	}

	public void setFlowId2(int flowId2) {
		this.flowId2 = flowId2;
	}

	@Override
	public String toString() {
		// Reads id, guid and name directly rather than through the getters, so unset Strings print
		// as null. For example, id 5, guid g, name m and three lines give [5,g,m,#3]; if lines is
		// null the result is [5,g,m,null].
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[").append(id).append(",").append(guid).append(",").append(name).append(",");
		if(lines != null) {
			sbuf.append("#").append(lines.length);
		} else {
			sbuf.append("null");
		}
		sbuf.append("]");
		return sbuf.toString();
	}

}
