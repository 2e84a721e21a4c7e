/*
 * Maps the four int fields of MapDataC (lnId, lnKey, lnValue and lnBlob) to JSON keys with the
 * same names and reads them back. There is no nested object, so the write side uses only bbuf and
 * never bout.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1277095765 extends JSerializer_Object {
  
  public static final BSerializer instance = new JSerializer_1277095765();

  public JSerializer_1277095765() {
    super(1277095765);
  }

  public JSerializer_1277095765( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    MapDataC obj = (MapDataC) _obj;
    bbuf.putInt("lnId", obj.lnId);
    bbuf.putInt("lnKey", obj.lnKey);
    bbuf.putInt("lnValue", obj.lnValue);
    bbuf.putInt("lnBlob", obj.lnBlob); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    // Fills the passed object when there is one. Otherwise it creates a MapDataC, passes it to
    // bin.onObjectCreated, and then reads the four ints into the result.
    MapDataC obj = (MapDataC) (_obj != null ? _obj : bin.onObjectCreated(new MapDataC()));
    BJsonObject js = bin.currentObject;
    obj.lnId = js.getInt("lnId");
    obj.lnKey = js.getInt("lnKey");
    obj.lnValue = js.getInt("lnValue");
    obj.lnBlob = js.getInt("lnBlob");
    return obj;
  }    
}
