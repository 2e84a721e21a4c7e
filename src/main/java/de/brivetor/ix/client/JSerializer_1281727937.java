/*
 * Converts BResult_910482075, whose single field result holds an Event array. Both directions name
 * JSerializer_910482075.instance explicitly for that field, whereas the other nested fields in
 * these serializers pass null.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1281727937 extends JSerializer_Object {
  
  public static final BSerializer instance = new JSerializer_1281727937();

  public JSerializer_1281727937() {
    super(1281727937);
  }

  public JSerializer_1281727937( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    BResult_910482075 obj = (BResult_910482075) _obj;
    // The explicit serializer is the same one used on read, so both sides handle the array the
    // same way.
    bout.writeObj("result", obj.result, false, JSerializer_910482075.instance); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    BResult_910482075 obj = (BResult_910482075) (_obj != null ? _obj : bin.onObjectCreated(new BResult_910482075()));
    BJsonObject js = bin.currentObject;
    // The value from readObj is cast to Event[]. A decoded object of any other non-null type would
    // raise a ClassCastException here.
    obj.result = (Event[]) bin.readObj("result", false, JSerializer_910482075.instance);
    return obj;
  }    
}
