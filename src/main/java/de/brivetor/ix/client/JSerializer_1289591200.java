/*
 * Converts a BRequest_IXServicePortIF_createSord to JSON and back. The two strings maskId and
 * parentId go in as plain values, followed by the nested objects ci and editInfoZ, each with a
 * null serializer argument. On read the nested values are cast to ClientInfo and EditInfoZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1289591200 extends JSerializer_Object {
  
  public static final BSerializer instance = new JSerializer_1289591200();

  public JSerializer_1289591200() {
    super(1289591200);
  }

  public JSerializer_1289591200( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    BRequest_IXServicePortIF_createSord obj = (BRequest_IXServicePortIF_createSord) _obj;
    bbuf.putString("maskId", obj.maskId);
    bbuf.putString("parentId", obj.parentId);
    // Nested objects go through bout.writeObj, while the plain strings above go through bbuf.
    bout.writeObj("ci", obj.ci, false, null);
    bout.writeObj("editInfoZ", obj.editInfoZ, false, null); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    BRequest_IXServicePortIF_createSord obj = (BRequest_IXServicePortIF_createSord) (_obj != null ? _obj : bin.onObjectCreated(new BRequest_IXServicePortIF_createSord()));
    BJsonObject js = bin.currentObject;
    obj.maskId = js.getString("maskId");
    obj.parentId = js.getString("parentId");
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    // If the decoded value is non-null but not an EditInfoZ, this cast throws ClassCastException.
    obj.editInfoZ = (EditInfoZ) bin.readObj("editInfoZ", false, null);
    return obj;
  }    
}
