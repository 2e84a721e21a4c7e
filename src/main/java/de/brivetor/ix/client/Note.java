package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A note (annotation) placed on a page of an archive object.
 */
public class Note extends ValueClass implements Serializable {
	protected String TStampSync;
	protected String deleteDateIso;
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Default constructor
     */
    public Note() {
    }
    
    /**
     * Copy constructor for Note
     * @param rhs
     */
    public Note(Note rhs) {
        // changedMembers is copied, so the copy keeps the source's set of changed members.
        this.changedMembers = rhs.changedMembers;
        this.TStamp = rhs.TStamp;
        this.XPos = rhs.XPos;
        this.YPos = rhs.YPos;
        this.desc = rhs.desc;
        this.guid = rhs.guid;
        this.height = rhs.height;
        this.id = rhs.id;
        this.ownerId = rhs.ownerId;
        this.pageNo = rhs.pageNo;
        this.type = rhs.type;
        this.width = rhs.width;
        this.createDateIso = rhs.createDateIso;
        this.deleted = rhs.deleted;
        this.lockId = rhs.lockId;
        this.lockName = rhs.lockName;
        this.objId = rhs.objId;
        this.ownerName = rhs.ownerName;
        this.acl = rhs.acl;
        // Each AclItem is copied through its own copy constructor, so the copy does not share
        // elements with the source. A null array stays null.
        if (rhs.aclItems != null) {
            this.aclItems = new AclItem[rhs.aclItems.length];
            for (int i = 0; i < rhs.aclItems.length; i++) {
                this.aclItems[i] = new AclItem(rhs.aclItems[i]);
            }
        }
        this.color = rhs.color;
        // Each note part is copied only when present; a missing part stays null in the copy.
        if (rhs.noteText != null) {
            this.noteText = new NoteText(rhs.noteText);
        }
        if (rhs.noteImage != null) {
            this.noteImage = new NoteImage(rhs.noteImage);
        }
        if (rhs.noteFreehand != null) {
            this.noteFreehand = new NoteFreehand(rhs.noteFreehand);
        }
        this.access = rhs.access;
        this.TStampSync = rhs.TStampSync;
        this.deleteDateIso = rhs.deleteDateIso;
    }
        
    /**
     * Timestamp
     */
    protected String TStamp;
    
    /**
     * TStamp TStamp - Gets TStamp.
     * @return the TStamp
     */
    public String getTStamp() {
        // Like every String getter here, this replaces a null field with "" on first read, so
        // reading changes the object.
        if (this.TStamp == null) {
            this.TStamp = "";
        }
        
        return this.TStamp;
    }
    
    /**
     * TStamp TStamp - Sets TStamp.
     * @param TStamp the TStamp to set
     */
    public void setTStamp(String TStamp) {
        
        this.TStamp = TStamp;
        // Each setter ORs in one bit: id 1, objId 2, pageNo 4, XPos 8, YPos 16, ownerId 32, type
        // 64, lockId 128, createDateIso 256, desc 512, guid 1024, TStamp 2048, deleted 4096, width
        // 8192, height 16384, acl 32768.
        this.changedMembers |= 2048;
    }


    /**
     * X position of the mark
     */
    protected int XPos;
    
    /**
     * XPos XPos - Gets XPos.
     * @return the XPos
     */
    public int getXPos() {
        return this.XPos;
    }
    
    /**
     * XPos XPos - Sets XPos.
     * @param XPos the XPos to set
     */
    public void setXPos(int XPos) {
        
        this.XPos = XPos;
        this.changedMembers |= 8;
    }


    /**
     * Y position of the mark
     */
    protected int YPos;
    
    /**
     * YPos YPos - Gets YPos.
     * @return the YPos
     */
    public int getYPos() {
        return this.YPos;
    }
    
    /**
     * YPos YPos - Sets YPos.
     * @param YPos the YPos to set
     */
    public void setYPos(int YPos) {
        
        this.YPos = YPos;
        this.changedMembers |= 16;
    }


    /**
     * Description field
     */
    protected String desc;
    
    /**
     * Desc Desc - Gets the description.
     * @return the Desc
     */
    public String getDesc() {
        if (this.desc == null) {
            this.desc = "";
        }
        
        return this.desc;
    }
    
    /**
     * Desc Desc - Sets desc.
     * @param desc the desc to set
     */
    public void setDesc(String desc) {
        
        this.desc = desc;
        this.changedMembers |= 512;
    }


    /**
     * Guid 
     */
    protected String guid;
    
    /**
     * Guid Guid - Gets the Guid.
     * @return the guid
     */
    public String getGuid() {
        if (this.guid == null) {
            this.guid = "";
        }
        
        return this.guid;
    }
    
    /**
     * Guid Guid - Sets Guid.
     * @param guid the Guid to set
     */
    public void setGuid(String guid) {
        
        this.guid = guid;
        this.changedMembers |= 1024;
    }


    /**
     * Height
     */
    protected int height;
    
    /**
     * height Height - Gets height.
     * @return the height
     */
    public int getHeight() {
        return this.height;
    }
    
    /**
     * height Height - Sets Height.
     * @param height the height to set
     */
    public void setHeight(int height) {
        
        this.height = height;
        this.changedMembers |= 16384;
    }


    /**
     * Identification
     */
    protected int id;
    
    /**
     * Id Id - Gets Id.
     * @return the id
     */
    public int getId() {
        return this.id;
    }
    
    /**
     * Id Id - Sets Id.
     * @param id the id to set
     */
    public void setId(int id) {
        
        this.id = id;
        this.changedMembers |= 1;
    }


    /**
     * Owner id
     */
    protected int ownerId;
    
    /**
     * OwnerId OwnerId - Gets OwnerId.
     * @return the ownerId
     */
    public int getOwnerId() {
        return this.ownerId;
    }
    
    /**
     * OwnerId OwnerId - Sets OwnerId.
     * @param ownerId the OwnerId to set
     */
    public void setOwnerId(int ownerId) {
        
        this.ownerId = ownerId;
        this.changedMembers |= 32;
    }


    /**
     * PageNo (where the mark should be placed)
     */
    protected int pageNo;
    
    /**
     * PageNo PageNo - Gets PageNo.
     * @return the pageNo
     */
    public int getPageNo() {
        return this.pageNo;
    }
    
    /**
     * PageNo PageNo - Sets PageNo.
     * @param pageNo the PageNo to set
     */
    public void setPageNo(int pageNo) {
        
        this.pageNo = pageNo;
        this.changedMembers |= 4;
    }


    /**
     * the type of the Note.
     */
    protected int type;
    
    /**
     * Type Type of marks - Gets Type.
     * @return the type
     */
    public int getType() {
        return this.type;
    }
    
    /**
     * Type Type of marks - Sets Type.
     * @param type the type to set
     */
    public void setType(int type) {
        
        this.type = type;
        this.changedMembers |= 64;
    }


    /**
     * Width
     */
    protected int width;
    
    /**
     * width Width - Gets width.
     * @return the width
     */
    public int getWidth() {
        return this.width;
    }
    
    /**
     * width Width - Sets Width.
     * @param width the width to set
     */
    public void setWidth(int width) {
        
        this.width = width;
        this.changedMembers |= 8192;
    }


    /**
     * Creation date in ISO format
     */
    protected String createDateIso;
    
    /**
     * CreateDateIso CreateDateIso - Gets CreateDateIso.
     * @return the CreateDateIso
     */
    public String getCreateDateIso() {
        if (this.createDateIso == null) {
            this.createDateIso = "";
        }
        
        return this.createDateIso;
    }
    
    /**
     * CreateDateIso CreateDateIso - Sets CreateDateIso.
     * @param createDateIso the CreateDateIso to set
     */
    public void setCreateDateIso(String createDateIso) {
        
        this.createDateIso = createDateIso;
        this.changedMembers |= 256;
    }


    /**
     * True if this object is deleted
     */
    protected boolean deleted;
    
    /**
     * Deleted Deleted - Gets deleted.
     * @return the deleted
     */
    public boolean isDeleted() {
        return this.deleted;
    }
    
    /**
     * Deleted Deleted - Sets Deleted.
     * @param deleted the deleted to set
     */
    public void setDeleted(boolean deleted) {
        
        this.deleted = deleted;
        this.changedMembers |= 4096;
    }


    /**
     * The id of the locking user
     */
    protected int lockId;
    
    /**
     * LockId LockId - Gets LockId.
     * @return the lockId
     */
    public int getLockId() {
        return this.lockId;
    }
    
    /**
     * LockId LockId - Sets LockId.
     * @param lockId the LockId to set
     */
    public void setLockId(int lockId) {
        
        this.lockId = lockId;
        this.changedMembers |= 128;
    }


    /**
     * The name of locking user
     */
    protected String lockName;
    
    /**
     * LockName LockName - Gets LockName.
     * @return the LockName
     */
    public String getLockName() {
        if (this.lockName == null) {
            this.lockName = "";
        }
        
        return this.lockName;
    }
    
    /**
     * LockName LockName - Sets LockName.
     * @param lockName the LockName to set
     */
    public void setLockName(String lockName) {
        
        this.lockName = lockName;
        // Uses the same bit 128 as setLockId, so the mask cannot tell which of the two was set.
        this.changedMembers |= 128;
    }


    /**
     * Id String. 
     */
    protected String objId;
    
    /**
     * ObjId ObjId - Gets ObjId.
     * @return the ObjId
     */
    public String getObjId() {
        if (this.objId == null) {
            this.objId = "";
        }
        
        return this.objId;
    }
    
    /**
     * ObjId ObjId - Sets ObjId.
     * @param objId the objId to set
     */
    public void setObjId(String objId) {
        
        this.objId = objId;
        this.changedMembers |= 2;
    }


    /**
     * the name of the owner
     */
    protected String ownerName;
    
    /**
     * OwnerName Owner (user) name - Get OwnerName
     * @return the ownerName
     */
    public String getOwnerName() {
        if (this.ownerName == null) {
            this.ownerName = "";
        }
        
        return this.ownerName;
    }
    
    /**
     * OwnerName Owner (user) name - Set OwnerName
     * @param ownerName the ownerName to set
     */
    public void setOwnerName(String ownerName) {
        
        this.ownerName = ownerName;
        // Uses the same bit 32 as setOwnerId.
        this.changedMembers |= 32;
    }


    /**
     * All acl entries as a string.
     */
    protected String acl;

    /**
     * All acl entries.
     * @return the aclItems
     */
    public AclItem[] getAclItems() {
        return this.aclItems;
    }
    
    /**
     * All acl entries.
     * @param aclItems the aclItem[] to set
     */
    public void setAclItems(AclItem[] aclItems) {
        
        this.aclItems = aclItems;
        // Uses the same bit 32768 as setAcl, so the string form and the array form are marked
        // together.
        this.changedMembers |= 32768;
    }

    
    /**
     * All acl entries as a string.
     * @return the acl
     * @see #getAclItems()
     */
    public String getAcl() {
        if (this.acl == null) {
            this.acl = "";
        }
        
        return this.acl;
    }
    
    /**
     * All acl entries as a string.
     * @param acl the acl to set
     * @see #setAclItems(AclItem[])
     */
    public void setAcl(String acl) {
        
        this.acl = acl;
        this.changedMembers |= 32768;
    }


    /**
     * All acl entries.
     */
    protected AclItem[] aclItems;
    
    /**
     * Color of the mark
     */
    protected int color;
    
    /**
     * @return the color
     */
    public int getColor() {
        return this.color;
    }

    /**
     * @param color the color to set
     */
    public void setColor(int color) {
        this.color = color;
    }


    /**
     * Text annotation of the note
     */
    protected NoteText noteText;

    /**
     * @return the noteText
     */
    public NoteText getNoteText() {
        return this.noteText;
    }
    
    /**
     * @param textInfo the noteText to set
     */
    public void setNoteText(NoteText textInfo) {
        this.noteText = textInfo;
    }

    
    /**
     * Image annotation of the note
     */
    protected NoteImage noteImage;

    /**
     * @return the noteImage
     */
    public NoteImage getNoteImage() {
        return this.noteImage;
    }
    
    /**
     * @param imageInfo the noteImage to set
     */
    public void setNoteImage(NoteImage imageInfo) {
        this.noteImage = imageInfo;
    }

    
    /**
     * Freehand annotation of the note
     */
    protected NoteFreehand noteFreehand;

    /**
     * @return the noteFreehand
     */
    public NoteFreehand getNoteFreehand() {
        return this.noteFreehand;
    }
    
    /**
     * @param freehandInfo the noteFreehand to set
     */
    public void setNoteFreehand(NoteFreehand freehandInfo) {
        this.noteFreehand = freehandInfo;
    }
 
    
    /**
     * Access rights on this note
     */
    protected int access;
    
    /**
     * @return the access
     */
    public int getAccess() {
        return this.access;
    }

    /**
     * @param access the access to set
     */
    public void setAccess(int access) {
        this.access = access;
    }

    
    /**
	 * toString
	 *
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// With id 5 and guid never set this gives "[5,null]"; once getGuid() has run it gives
		// "[5,]".
		return "[" + this.id + "," + this.guid + "]";
	}

	/**
     * Handle null values.
     * @deprecated
     */
	@Deprecated
	private static boolean isEqual(String s, String q) {
	    // A null string and "" compare as equal.
	    if(s == null) s = "";
	    if(q == null) q = "";
	    return s.equals(q);
	}

    /**
     * Handle null values and date
     * @deprecated
     */
    @Deprecated
    private static boolean isEqualIso(String s, String q) {
        if(s == null) s = "";
        // Only the first 8 characters count, so "12345678AB" equals "12345678XY". Strings of 8
        // characters or fewer are compared whole.
        if(s.length() > 8) s = s.substring(0, 8);
        if(q == null) q = "";
        if(q.length() > 8) q = q.substring(0, 8);
        return s.equals(q);
    }

	/**
	 * Handle null values
     * @deprecated
	 */
	@Deprecated
	private static boolean isEqual(Object[] a, Object[] b) {
	    // A null array and an empty array both count as length 0 and compare as equal. Otherwise
	    // elements are compared with equals, position by position.
	    int na = (a == null) ? 0 : a.length;
	    int nb = (b == null) ? 0 : b.length;
	    if(na != nb) {
	    	return false;
	    }
	    for(int i = 0; i < na; i++) {
	    	if(!a[i].equals(b[i])) {
	    		return false;	
	    	}
	    }
	    return true;
	}

	/**
     * equals
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     * @deprecated
     */
    @Deprecated
    public boolean equals(Object obj) {
        
        if (obj == null) {
            return false;
        }
        
        // The classes must match exactly, so an instance of a subclass never equals a plain Note.
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        final Note other = (Note) obj;
        
        // Two notes with the same field values but different change masks are not equal.
        if (this.changedMembers != other.changedMembers) {
            return false;
        }
        
        if (!isEqual(this.TStamp, other.TStamp)) {
            return false;
        }
        
        if (this.XPos != other.XPos) {
            return false;
        }
        
        if (this.YPos != other.YPos) {
            return false;
        }
        
        if (!isEqual(this.desc, other.desc)) {
            return false;
        }
        
        if (!isEqual(this.guid, other.guid)) {
            return false;
        }
        
        if (this.height != other.height) {
            return false;
        }
        
        if (this.id != other.id) {
            return false;
        }
        
        if (this.ownerId != other.ownerId) {
            return false;
        }
        
        if (this.pageNo != other.pageNo) {
            return false;
        }
        
        if (this.type != other.type) {
            return false;
        }
        
        if (this.width != other.width) {
            return false;
        }
        
        // createDateIso is compared by its first 8 characters only.
        if (!isEqualIso(this.createDateIso, other.createDateIso)) {
            return false;
        }
        
        if (this.deleted != other.deleted) {
            return false;
        }
        
        if (this.lockId != other.lockId) {
            return false;
        }
        
        if (!isEqual(this.lockName, other.lockName)) {
            return false;
        }
        
        if (!isEqual(this.objId, other.objId)) {
            return false;
        }
        
        if (!isEqual(this.ownerName, other.ownerName)) {
            return false;
        }
        
        if (!isEqual(this.acl, other.acl)) {
            return false;
        }
        
        if (!isEqual(this.aclItems, other.aclItems)) {
            return false;
        }
        
        if (this.color != other.color) {
            return false;
        }
        
        // noteText, noteImage, noteFreehand and access are not compared.
        return true;
    }

    /**
     * hashCode
     * 
     * @see java.lang.Object#hashCode()
     * @deprecated
     */
    @Deprecated
    public int hashCode() {
        // Starts at 7 and applies hash = 79 * hash + h for each field, where a null field gives h
        // = 0. Overflow wraps silently.
        int hash = 7;
        // XORs the bits above 32 into the low 32 bits before narrowing to int.
        hash = 79 * hash + (int) (this.changedMembers ^ (this.changedMembers >>> 32));
        hash = 79 * hash + (this.TStamp != null ? this.TStamp.hashCode() : 0);
        hash = 79 * hash + this.XPos;
        hash = 79 * hash + this.YPos;
        hash = 79 * hash + (this.desc != null ? this.desc.hashCode() : 0);
        hash = 79 * hash + (this.guid != null ? this.guid.hashCode() : 0);
        hash = 79 * hash + this.height;
        hash = 79 * hash + this.id;
        hash = 79 * hash + this.ownerId;
        hash = 79 * hash + this.pageNo;
        hash = 79 * hash + this.type;
        hash = 79 * hash + this.width;
        hash = 79 * hash + (this.createDateIso != null ? (this.createDateIso.length() > 8 ? this.createDateIso.substring(0, 8) : this.createDateIso).hashCode() : 0);
        hash = 79 * hash + (this.deleted ? 1 : 0);
        hash = 79 * hash + this.lockId;
        hash = 79 * hash + (this.lockName != null ? this.lockName.hashCode() : 0);
        hash = 79 * hash + (this.objId != null ? this.objId.hashCode() : 0);
        hash = 79 * hash + (this.ownerName != null ? this.ownerName.hashCode() : 0);
        hash = 79 * hash + (this.acl != null ? this.acl.hashCode() : 0);
        hash = 79 * hash + (this.aclItems != null && this.aclItems.length != 0 ? Arrays.hashCode(this.aclItems) : 0);
        hash = 79 * hash + this.color;
        return hash;
    }

	public String getDeleteDateIso() {
		return deleteDateIso;
	}

	public void setDeleteDateIso(String deleteDateIso) {
		this.deleteDateIso = deleteDateIso;
	}

	public String getTStampSync() {
		return TStampSync;
	}

	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}
}
