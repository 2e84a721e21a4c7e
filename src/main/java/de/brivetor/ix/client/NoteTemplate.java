package de.brivetor.ix.client;

import java.io.Serializable;

/**
* Note template.
*/
public class NoteTemplate extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * id of the template<br> 
   * this._attrclass: <code>java.lang.Integer</code><br>
   */
  protected int id;

  /**
   * get the id.
   * @see #setId(int)
   */
  public int getId() {
    return id;
  }

  /**
   * set the id.
   * @see #getId()
   */
  public void setId(int id) {
    this.id = id;
    // Each setter ORs its own bit into changedMembers, e.g. setId sets bit 1 and setName bit 2.
    changedMembers |= 1L;
  }

  /**
   * name of the template<br> 
   * this._attrclass: <code>java.lang.String</code><br>
   * null allowed: true<br>
   */
  protected String name;

  /**
   * get the name.
   * @see #setName(String)
   */
  public String getName() {
    if (name == null) {
      name = "";
    }
    return name;
  }

  /**
   * set the name.
   * @see #getName()
   */
  public void setName(String name) {
    this.name = name;
    changedMembers |= 2L;
  }

  /**
   * text info
   * @see NoteText
   * @see #setNoteText(NoteText)
   */
  protected NoteText noteText;

  /**
   * get the noteText.
   * @see NoteTemplate#noteText
   * @see #setNoteText(NoteText)
   */
  public NoteText getNoteText() {
    return noteText;
  }

  /**
   * set the noteText.
   * See <code>noteText</code>
   * @see #getNoteText()
   */
  public void setNoteText(NoteText textInfo) {
    this.noteText = textInfo;
    changedMembers |= 8L;
  }

  /**
   * image info
   * @see NoteImage
   */
  protected NoteImage noteImage;

  /**
   * get the noteImage.
   * @see NoteTemplate#noteImage
   * @see #setNoteImage(NoteImage)
   */
  public NoteImage getNoteImage() {
    return noteImage;
  }

  /**
   * set the noteImage. See <code>noteImage</code>
   * @see NoteTemplate#getNoteImage()
   */
  public void setNoteImage(NoteImage imageInfo) {
    this.noteImage = imageInfo;
    changedMembers |= 0x10L;
  }

  /**
   * identifies owner of this note template
   */
  protected String userId;

  /**
   * return userId.
   * @see #setUserId(String)
   */
  public String getUserId() {
    return userId;
  }

  /**
   * set userId.
   * @see #getUserId()
   */
  public void setUserId(String userId) {
    this.userId = userId;
    changedMembers |= 4L;
  }


  /**
   * rights of this note template
   */
  protected String acl;

  /**
   * return the acl field. Returns an empty string if not set.
   * @see #setAcl(String)
   */
  public String getAcl() {
    if (acl == null) {
      acl = "";
    }
    return acl;
  }

  /**
   * set the acl field. See <code>this.acl</code> and 
   * <code>this.aclItems</code>.
   * @see #getAcl()
   */
  public void setAcl(String acl) {
    this.acl = acl;
    // acl and aclItems both set bit 0x20, so the flag does not show which of the two forms was
    // changed.
    changedMembers |= 0x20L;
  }

  /**
   * rights as list of items<br> 
   * this._attrclass: <code>de.brivetor.ix.client.AclItem[]</code><br>
   */
  protected AclItem[] aclItems;

  /**
   * get the aclItems.
   * @see #setAclItems(AclItem[])
   */
  public AclItem[] getAclItems() {
    return aclItems;
  }

  /**
   * set the aclItems.
   * @see #getAclItems()
   */
  public void setAclItems(AclItem[] aclItems) {
    this.aclItems = aclItems;
    changedMembers |= 0x20L;
  }


  public NoteTemplate() {
  }

  /**
   * create a deep copy of rhs. This leaves no shared mutable objects with rhs.
   */
  public NoteTemplate(NoteTemplate rhs) {
    // The copy constructor assigns fields directly, so the copy's changedMembers is not taken from
    // rhs.
    this.id = rhs.id;
    this.name = rhs.name;
    this.userId = rhs.userId;
    if (rhs.noteText != null) {
      this.noteText = new NoteText(rhs.noteText);
    }
    if (rhs.noteImage != null) {
      this.noteImage = new NoteImage(rhs.noteImage);
    }
    this.acl = rhs.acl;
    if (rhs.aclItems != null) {
      // Every item gets its own AclItem copy, and an empty array gives an empty array. A null
      // entry inside rhs.aclItems would fail in the AclItem constructor.
      this.aclItems = new AclItem[rhs.aclItems.length];
      for (int i = 0; i < rhs.aclItems.length; ++i) {
        this.aclItems[i] = new AclItem(rhs.aclItems[i]);
      }
    }
  }

  /**
   * get a string representation.
   */
  public String toString() 
  {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[").append(this.id);
    sbuf.append(",").append(this.name);
    sbuf.append(",userId=").append(this.userId);
    sbuf.append(",noteText=").append(this.noteText);
    sbuf.append(",noteImage=").append(this.noteImage);
    // aclItems is left out of the string, so two templates that differ only in aclItems print the
    // same.
    sbuf.append(",acl=").append(this.acl);
    sbuf.append("]");
    return sbuf.toString();
  }

}
