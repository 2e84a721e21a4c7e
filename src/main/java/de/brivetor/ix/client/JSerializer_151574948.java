/*
 * Extends JSerializer_175726414 for FindActivityProjectsInfo under type id 151574948, adding the
 * string projectName. Both methods first pass the same object to the parent, then handle
 * projectName by key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_151574948 extends de.brivetor.ix.client.JSerializer_175726414
{
  public static final BSerializer instance = new JSerializer_151574948();

  public JSerializer_151574948()
  {
    super(151574948);
  }

  public JSerializer_151574948(int typeId)
  {
    super(typeId);
  }

  @Override
  public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _buf) throws BException
  {
    FindActivityProjectsInfo theObj = (FindActivityProjectsInfo) _obj;
    super.internalWrite(theObj, _out, _buf);
    _buf.putString ("projectName", theObj.projectName);
  }

  @Override
  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    // Creating a FindActivityProjectsInfo here when none is supplied means the parent's
    // internalRead fills the inherited members into an instance of this subtype.
    FindActivityProjectsInfo theObj = (FindActivityProjectsInfo) (_obj != null ? _obj : _in.onObjectCreated(new FindActivityProjectsInfo()));
    super.internalRead(theObj, _in);
    BJsonObject theBJsonObject = _in.currentObject;
    theObj.projectName = theBJsonObject.getString("projectName");
    return theObj;
  }
}
