/*
 * Maps AclItemC to JSON under type id 1507233874. Writing emits five integer constants as
 * literals, plus the instance's ACL_EVERYONE_RAW string and ACL_EVERYONE array. Reading restores
 * only the string and the array, because the integer constants are never assigned back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1507233874 extends byps.JSerializer_Object
{
  public static final BSerializer instance = new JSerializer_1507233874();

  public JSerializer_1507233874()
  {
    super(1507233874);
  }

  public JSerializer_1507233874(int typeId)
  {
    super(typeId);
  }

  public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _buf) throws BException
  {
    AclItemC theObj = (AclItemC) _obj;
    _buf.putInt    ("TYPE_GROUP", 0);
    _buf.putInt    ("TYPE_INHERIT", 100);
    _buf.putInt    ("TYPE_KEY", 10);
    _buf.putInt    ("TYPE_OWNER", 200);
    _buf.putInt    ("TYPE_USER", 1);
    _buf.putString ("ACL_EVERYONE_RAW", theObj.ACL_EVERYONE_RAW);
    // The AclItem[] array names JSerializer_1944875656.instance in both directions, so writing and
    // reading use the same serializer for it.
    _out.writeObj  ("ACL_EVERYONE", theObj.ACL_EVERYONE, false, de.brivetor.ix.client.JSerializer_1944875656.instance);
  }

  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    AclItemC theObj = (AclItemC) (_obj != null ? _obj : _in.onObjectCreated(new AclItemC()));
    BJsonObject theBJsonObject = _in.currentObject;
    theObj.ACL_EVERYONE_RAW = theBJsonObject.getString("ACL_EVERYONE_RAW");
    theObj.ACL_EVERYONE = (de.brivetor.ix.client.AclItem[]) _in.readObj("ACL_EVERYONE", false, de.brivetor.ix.client.JSerializer_1944875656.instance);
    return theObj;
  }
}
