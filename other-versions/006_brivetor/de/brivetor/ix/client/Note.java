package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Annotation (note) attached to a document page.
 */
public class Note extends ValueClass  implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * Each field has a bit in NoteC/NoteDataC, and its setter ORs that bit into changedMembers.
	 * Some fields share a bit: lockId and lockName share mbHLock, ownerId and ownerName share
	 * mbOwnerId, and acl and aclItems share mbAcl.
	 */
	protected String TStamp;
    protected int XPos;
    protected int YPos;
    protected String desc;
    protected String guid;
    protected int height;
    protected int id;
    protected int ownerId;
    protected int pageNo;
    protected int type;
    protected int width;
    protected String createDateIso;
    protected boolean deleted;
    protected int lockId;
    protected String lockName;
    protected String objId;
    protected String ownerName;
    protected String acl;
    protected AclItem[] aclItems;
    protected int color;
    protected NoteText noteText;
    protected NoteImage noteImage;
    protected NoteFreehand noteFreehand;
    protected int access;

    public Note() {
    }

    /**
     * Copies changedMembers too, so the copy reports the same changed fields as rhs. Strings are
     * shared. ACL items and the text, image and freehand parts are copied one by one, and a null
     * part stays null.
     */
    public Note( Note rhs ) {
        changedMembers = rhs.changedMembers;
        TStamp = rhs.TStamp;
        XPos = rhs.XPos;
        YPos = rhs.YPos;
        desc = rhs.desc;
        guid = rhs.guid;
        height = rhs.height;
        id = rhs.id;
        ownerId = rhs.ownerId;
        pageNo = rhs.pageNo;
        type = rhs.type;
        width = rhs.width;
        createDateIso = rhs.createDateIso;
        deleted = rhs.deleted;
        lockId = rhs.lockId;
        lockName = rhs.lockName;
        objId = rhs.objId;
        ownerName = rhs.ownerName;
        acl = rhs.acl;
        // A null array stays null, while an empty array becomes a new empty array.
        if ( rhs.aclItems != null )
        {
        	aclItems = new AclItem[rhs.aclItems.length];
        	for ( int i = 0; i < rhs.aclItems.length; i++ )
        	{
        		aclItems[i] = new AclItem( rhs.aclItems[i] );
        	}
        }
        color = rhs.color;
        if ( rhs.noteText != null )
        	noteText = new NoteText( rhs.noteText );
        if ( rhs.noteImage != null )
        	noteImage = new NoteImage( rhs.noteImage );
        if ( rhs.noteFreehand != null )
        	noteFreehand = new NoteFreehand( rhs.noteFreehand );
        access = rhs.access;
    }


    /**
     * @return the TStamp
     */
    public String getTStamp() {
        // Returns "" instead of null and stores it in the field without setting a change bit.
        // equals treats null and "" alike, and both hash to 0, so calling this changes neither
        // result.
        if(TStamp == null) { TStamp = "";}
        return TStamp;
    }

    /**
     * @param TStamp
     *            the TStamp to set
     */
    public void setTStamp(String TStamp) {
        this.TStamp = TStamp;
        changedMembers |= NoteC.mbTStamp;
    }

    /**
     * @return the XPos
     */
    public int getXPos() {
        return XPos;
    }

    /**
     * @param XPos
     *            the XPos to set
     */
    public void setXPos(int XPos) {
        this.XPos = XPos;
        changedMembers |= NoteC.mbXPos;
    }

    /**
     * @return the YPos
     */
    public int getYPos() {
        return YPos;
    }

    /**
     * @param YPos
     *            the YPos to set
     */
    public void setYPos(int YPos) {
        this.YPos = YPos;
        changedMembers |= NoteC.mbYPos;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        if(desc == null) { desc = "";}
        return desc;
    }

    /**
     * @param desc
     *            the desc to set
     */
    public void setDesc(String desc) {
        this.desc = desc;
        changedMembers |= NoteC.mbDesc;
    }

    /**
     * @return the guid
     */
    public String getGuid() {
        if(guid == null) { guid = "";}
        return guid;
    }

    /**
     * @param guid
     *            the guid to set
     */
    public void setGuid(String guid) {
        this.guid = guid;
        changedMembers |= NoteC.mbGuid;
    }

    /**
     * @return the height
     */
    public int getHeight() {
        return height;
    }

    /**
     * @param height
     *            the height to set
     */
    public void setHeight(int height) {
        this.height = height;
        changedMembers |= NoteC.mbHeight;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(int id) {
        this.id = id;
        changedMembers |= NoteC.mbId;
    }
    /**
     * @return the ownerId
     */
    public int getOwnerId() {
        return ownerId;
    }

    /**
     * @param ownerId
     *            the ownerId to set
     */
    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
        changedMembers |= NoteC.mbOwnerId;
    }
    /**
     * @return the pageNo
     */
    public int getPageNo() {
        return pageNo;
    }

    /**
     * @param pageNo
     *            the pageNo to set
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        changedMembers |= NoteC.mbPageNo;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(int type) {
        this.type = type;
        changedMembers |= NoteC.mbType;
    }

    /**
     * @return the width
     */
    public int getWidth() {
        return width;
    }

    /**
     * @param width
     *            the width to set
     */
    public void setWidth(int width) {
        this.width = width;
        changedMembers |= NoteC.mbWidth;
    }

    /**
     * @return the createDateIso
     */
    public String getCreateDateIso() {
        if (createDateIso == null) { createDateIso = ""; }
        return createDateIso;
    }

    /**
     * @param createDateIso
     *            the createDateIso to set
     */
    public void setCreateDateIso(String createDateIso) {
        this.createDateIso = createDateIso;
        // The creation date is marked through mbCreateDate (256), which has the same value as
        // NoteC.mbCreateDateIso.
        changedMembers |= NoteC.mbCreateDate;
    }

    /**
     * @return the deleted
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * @param deleted
     *            the deleted to set
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
        // deleted is marked through the status bit mbStatus (4096), the same value as
        // NoteC.mbDeleted.
        changedMembers |= NoteC.mbStatus;
    }

    /**
     * @return the lockId
     */
    public int getLockId() {
        return lockId;
    }

    /**
     * @param lockId
     *            the lockId to set
     */
    public void setLockId(int lockId) {
        this.lockId = lockId;
        // lockId and lockName share mbHLock (128), so the flag cannot tell which one changed.
        changedMembers |= NoteC.mbHLock;
    }

    /**
     * @return the lockName
     */
    public String getLockName() {
        if (lockName == null) { lockName = ""; }
        return lockName;
    }

    /**
     * @param lockName
     *            the lockName to set
     */
    public void setLockName(String lockName) {
        this.lockName = lockName;
        changedMembers |= NoteC.mbHLock;
    }

    /**
     * @return the objId
     */
    public String getObjId() {
        if (objId == null) { objId = ""; }
        return objId;
    }

    /**
     * @param objId
     *            the objId to set
     */
    public void setObjId(String objId) {
        this.objId = objId;
        changedMembers |= NoteC.mbObjId;
    }

    /**
     * @return the ownerName
     */
    public String getOwnerName() {
        if (ownerName == null) { ownerName = ""; }
        return ownerName;
    }

    /**
     * @param ownerName
     *            the ownerName to set
     */
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        // ownerName shares the mbOwnerId bit with setOwnerId.
        changedMembers |= NoteC.mbOwnerId;
    }


    /**
     * @return the aclItems
     */
    public AclItem[] getAclItems() {
        // Returns the internal array, not a copy, and editing its elements sets no change bit.
        return aclItems;
    }

    /**
     * @param aclItems
     *            the aclItems to set
     */
    public void setAclItems(AclItem[] aclItems) {
        // Stores the caller's array as given. acl and aclItems share the mbAcl bit.
        this.aclItems = aclItems;
        changedMembers |= NoteC.mbAcl;
    }

    /**
     * @return the acl
     */
    public String getAcl() {
        if (acl == null) { acl = ""; }
        return acl;
    }

    /**
     * @param acl
     *            the acl to set
     */
    public void setAcl(String acl) {
        this.acl = acl;
        changedMembers |= NoteC.mbAcl;
    }

    public int getColor() {
        return color;
    }
    
    public void setColor( int color ) {
        // Unlike the setters above, this sets no bit in changedMembers. The same holds for the
        // note text, image, freehand and access setters.
        this.color = color;
    }

    /**
     * Get text information for this note
     * @return note text information object 
     */
    public NoteText getNoteText() {
        return noteText;
    }
    
    /**
     * Set text information for this note
     * @param textInfo note text information object 
     */
    public void setNoteText( NoteText textInfo ) {
    	this.noteText = textInfo;
    }

    /**
     * Get image information for this note
     * @return note image information object 
     */
    public NoteImage getNoteImage() {
        return noteImage;
    }
    
    /**
     * Set image information for this note
     * @param imageInfo note image information object 
     */
    public void setNoteImage( NoteImage imageInfo ) {
    	this.noteImage = imageInfo;
    }
 
    public NoteFreehand getNoteFreehand() {
    	return noteFreehand;
    }

    public void setNoteFreehand( NoteFreehand freehandInfo) {
    	this.noteFreehand = freehandInfo;
    }
    
    /**
     * @return the access
     */
    public int getAccess() {
        return access;
    }

    /**
     * @param access
     *            the access to set
     */
    public void setAccess( int access ) {
        this.access = access;
    }

    @Override
    public String toString() {
        // Shows only id and guid and reads the raw guid field, so id 5 with guid unset prints
        // "[5,null]".
        return new StringBuffer()
                .append( "[" )
                .append( id )
                .append( "," )
                .append( guid )
                .append( "]" )
                .toString();
    }

    /**
     * Vergleiche zwei Strings, wobei null und "" äquivalent behandelt werden
     */
    @Deprecated
    private static boolean isEqual( String s, String q )
    {
    	// null and "" count as equal.
    	if ( s == null )
    		s = "";
    	if ( q == null )
    		q = "";
    	return s.equals( q );
    }


    /**
     * like isEqual but for ISO-Dates compares only first 8 charactes
     */
    @Deprecated
    private static boolean isEqualIso( String s, String q )
    {
        if ( s == null )
            s = "";
        // Only the first 8 characters are compared, so values that differ only after the eighth
        // are equal. Shorter strings are compared whole.
        if ( s.length() > 8 )
            s = s.substring( 0, 8 );
        if ( q == null )
            q = "";
        if ( q.length() > 8 )
            q = q.substring( 0, 8 );
        return s.equals( q );
    }
    
    /**
     * Vergleiche zwei Arrays, wobei null und ein leeres Array äquivalent behandelt werden
     */
    @Deprecated
    private static boolean isEqual( Object[] a, Object[] b )
    {
    	// null counts as length 0, so null equals an empty array. Elements are then compared
    	// pairwise in order with their own equals.
    	int na = a != null ? a.length : 0;
    	int nb = b != null ? b.length : 0;
    	if ( na != nb )
    		return false;
    	for ( int i = 0; i < na; i++ )
    	{
    		if ( ! a[i].equals( b[i] ) )
    			return false;
    	}
    	return true;
    }

    @Override
    @Deprecated
    public boolean equals( Object obj ) {
        if ( obj == null ) {
            return false;
        }
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        Note other = (Note) obj;
        // Notes with the same data but different change bits are not equal.
        if ( changedMembers != other.changedMembers ) {
            return false;
        }
        if ( ! isEqual( TStamp, other.TStamp ) ) {
            return false;
        }
        if ( XPos != other.XPos ) {
            return false;
        }
        if ( YPos != other.YPos ) {
            return false;
        }
        if ( ! isEqual( desc, other.desc ) ) {
            return false;
        }
        if ( ! isEqual( guid, other.guid ) ) {
            return false;
        }
        if ( height != other.height ) {
            return false;
        }
        if ( id != other.id ) {
            return false;
        }
        if ( ownerId != other.ownerId ) {
            return false;
        }
        if ( pageNo != other.pageNo ) {
            return false;
        }
        if ( type != other.type ) {
            return false;
        }
        if ( width != other.width ) {
            return false;
        }
        // The creation date is compared only on its first 8 characters.
        if ( ! isEqualIso( createDateIso, other.createDateIso ) ) {
            return false;
        }
        if ( deleted != other.deleted ) {
            return false;
        }
        if ( lockId != other.lockId ) {
            return false;
        }
        if ( ! isEqual( lockName, other.lockName ) ) {
            return false;
        }
        if ( ! isEqual( objId, other.objId ) ) {
            return false;
        }
        if ( ! isEqual( ownerName, other.ownerName ) ) {
            return false;
        }
        if ( ! isEqual( acl, other.acl ) ) {
            return false;
        }
        if ( ! isEqual(aclItems,other.aclItems) ) {
        	return false;
        }
        // noteText, noteImage, noteFreehand and access take no part in this comparison.
        if ( color != other.color ) {
            return false;
        }
        return true;
    }

    @Override
    @Deprecated
    public int hashCode() {
        // Each step multiplies by 79 and adds the next field, so reordering the lines changes
        // every hash value.
        int hash = 7;
        hash = 79 * hash + (int) (changedMembers ^ (changedMembers >>> 32));
        hash = 79 * hash + (TStamp != null ? TStamp.hashCode() : 0);
        hash = 79 * hash + XPos;
        hash = 79 * hash + YPos;
        hash = 79 * hash + (desc != null ? desc.hashCode() : 0);
        hash = 79 * hash + (guid != null ? guid.hashCode() : 0);
        hash = 79 * hash + height;
        hash = 79 * hash + id;
        hash = 79 * hash + ownerId;
        hash = 79 * hash + pageNo;
        hash = 79 * hash + type;
        hash = 79 * hash + width;
        hash = 79 * hash + (createDateIso != null ? (createDateIso.length() > 8 ? createDateIso.substring( 0, 8 ) : createDateIso).hashCode() : 0);
        hash = 79 * hash + (deleted ? 1 : 0);
        hash = 79 * hash + lockId;
        hash = 79 * hash + (lockName != null ? lockName.hashCode() : 0);
        hash = 79 * hash + (objId != null ? objId.hashCode() : 0);
        hash = 79 * hash + (ownerName != null ? ownerName.hashCode() : 0);
        hash = 79 * hash + (acl != null ? acl.hashCode() : 0);
        hash = 79 * hash + (aclItems != null ? aclItems.length : 0);
        hash = 79 * hash + color;
        return hash;
    }



}
