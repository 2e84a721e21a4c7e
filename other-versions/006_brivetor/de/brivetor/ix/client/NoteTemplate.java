/*
 * Holds one note template as a serializable value whose setters record which members were
 * assigned, by OR-ing a bit into the inherited changedMembers mask. The setter bits match the mb
 * constants in NoteTemplateC: id 1, name 2, userId 4, noteText 8, noteImage 16 and acl 32, so a
 * caller can test the mask against those constants. The copy constructor gives a deep copy of the
 * nested text, image and ACL items, while the strings are shared.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class NoteTemplate extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected int id;
	protected String name;
	protected String userId;
	protected NoteText noteText;
	protected NoteImage noteImage;
	protected String acl;
	protected AclItem[] aclItems;

	public NoteTemplate()
	{
	}

	/**
	 * Throws NullPointerException when rhs is null, and the changedMembers mask of rhs is not
	 * copied.
	 */
	public NoteTemplate(NoteTemplate rhs)
	{
		this.id = rhs.id;
		this.name = rhs.name;
		this.userId = rhs.userId;
		if (rhs.noteText != null)
			this.noteText = new NoteText(rhs.noteText);
		if (rhs.noteImage != null)
			this.noteImage = new NoteImage(rhs.noteImage);
		this.acl = rhs.acl;
		if (rhs.aclItems != null)
		{
			this.aclItems = new AclItem[rhs.aclItems.length];
			for (int i = 0; i < rhs.aclItems.length; i++)
				this.aclItems[i] = new AclItem(rhs.aclItems[i]);
		}
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
		this.changedMembers |= 1L;
	}

	public String getName()
	{
		// A null name is replaced by "" and stored without setting bit 2, so after this call
		// toString prints an empty name instead of "null".
		if (name == null)
			name = "";
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
		this.changedMembers |= 2L;
	}

	public NoteText getNoteText()
	{
		return noteText;
	}

	public void setNoteText(NoteText textInfo)
	{
		this.noteText = textInfo;
		this.changedMembers |= 8L;
	}

	public NoteImage getNoteImage()
	{
		return noteImage;
	}

	public void setNoteImage(NoteImage imageInfo)
	{
		this.noteImage = imageInfo;
		this.changedMembers |= 16L;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
		this.changedMembers |= 4L;
	}

	public String getAcl()
	{
		if (acl == null)
			acl = "";
		return acl;
	}

	public void setAcl(String acl)
	{
		this.acl = acl;
		this.changedMembers |= 32L;
	}

	public AclItem[] getAclItems()
	{
		return aclItems;
	}

	public void setAclItems(AclItem[] aclItems)
	{
		// Uses the same bit 32 as setAcl, so the mask cannot tell whether acl or aclItems was
		// assigned.
		this.aclItems = aclItems;
		this.changedMembers |= 32L;
	}

	@Override
	public String toString()
	{
		// Reads the fields directly and leaves aclItems out, so a fresh template gives
		// "[0,null,userId=null,noteText=null,noteImage=null,acl=null]".
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[").append(this.id).append(",").append(this.name);
		sbuf.append(",userId=").append(this.userId);
		sbuf.append(",noteText=").append(this.noteText);
		sbuf.append(",noteImage=").append(this.noteImage);
		sbuf.append(",acl=").append(this.acl).append("]");
		return sbuf.toString();
	}
}
