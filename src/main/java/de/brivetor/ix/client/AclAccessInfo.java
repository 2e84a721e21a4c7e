package de.brivetor.ix.client;

/**
 * Carries the ACL data of one object, with its parent, for an access check.
 */
public class AclAccessInfo
{
  protected String acl;

  protected AclItem[] aclItems;

  protected String objId, parentId;

  public AclAccessInfo()
  {
  }

  /**
   * Copies the references only; the aclItems array is shared with the source, so changing an
   * element affects both objects.
   */
  public AclAccessInfo(AclAccessInfo aai)
  {
    this.acl = aai.acl;
    this.aclItems = aai.aclItems;
    this.objId = aai.objId;
    this.parentId = aai.parentId;
  }

  /**
   * <form>
   * <table><tbody>
   * <tr><td>aclItemId:</td><td>id acl1 acl2 ...</td></tr>
   * ...
   * <tr><td>id1</td><td><i>bitmask</i></td></tr>
   * <tr><td>id2</td><td><i>bitmask</i></td></tr>
   * ...
   * </tbody></table>
   * Each id in the following line stands for the IDs of the ACL items in the
   * aclItems field below. When doing a check, an entry in an ACL item takes
   * precedence over an entry in a differring ACL with the same ACL item.
   */
  public String getAcl()
  {
    return acl;
  }

  public void setAcl(String acl)
  {
    this.acl = acl;
  }

  /**
   * ACL items
   */
  public AclItem[] getAclItems()
  {
    return aclItems;
  }

  public void setAclItems(AclItem[] aclItems)
  {
    this.aclItems = aclItems;
  }

  /** ID of the object that is to be checked */
  public String getObjId()
  {
    return objId;
  }

  public void setObjId(String objId)
  {
    this.objId = objId;
  }

  /** ID the parent or current folder if objId symbolizes a folder */
  public String getParentId()
  {
    return parentId;
  }

  public void setParentId(String parentId)
  {
    this.parentId = parentId;
  }

  /**
   * Writes null for a missing array, otherwise #count followed by the elements, for example
   * #2[[id=..],[id=..]].
   */
  private void append(StringBuilder sbuf, AclItem[] acl)
  {
    if (acl == null)
    {
      sbuf.append("null");
    } else
    {
      sbuf.append("#").append(acl.length);
      sbuf.append("[");
      for (int i = 0; i < acl.length; ++i)
      {
        if (i != 0)
          sbuf.append(",");
        sbuf.append(acl[i]);
      }
      sbuf.append("]");
    }
  }

  /**
   * Produces a diagnostic string only; its format is not meant for parsing.
   */
  public String toString()
  {
    StringBuilder sbuf = new StringBuilder();

    sbuf.append("[acl=" + acl);
    sbuf.append(",aclItems=");
    append(sbuf, aclItems);

    sbuf.append(",objid=" + objId);
    sbuf.append(",parentid=" + parentId);
    sbuf.append("]");

    return sbuf.toString();
  }
}
