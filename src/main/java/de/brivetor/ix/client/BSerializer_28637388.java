/*
 * Serializes a deleteConfigFiles request as three nested objects in the order ci, names, unlockZ.
 * read must consume them in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_28637388 extends BSerializer {
  public final static BSerializer instance = new BSerializer_28637388();

  public BSerializer_28637388() {
    super(28637388);
  }

  public BSerializer_28637388(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final BRequest_IXServicePortIF_deleteConfigFiles _value = (BRequest_IXServicePortIF_deleteConfigFiles) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    _outp.writeObj(_value.ci, false, null); 
    // Unlike the other two fields, the String array is written with the flag set to true and the
    // explicit serializer BSerializer_1888107655.instance. The read side passes the identical flag
    // and serializer, and the two must stay in step.
    _outp.writeObj(_value.names, true, BSerializer_1888107655.instance); 
    _outp.writeObj(_value.unlockZ, false, null); 
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    BRequest_IXServicePortIF_deleteConfigFiles _value = _v != null ? (BRequest_IXServicePortIF_deleteConfigFiles) _v : (BRequest_IXServicePortIF_deleteConfigFiles) _inp.onObjectCreated(new BRequest_IXServicePortIF_deleteConfigFiles());
    BBufferBin _bbuf = _inp.bbuf;
    // ci and unlockZ pass false and no serializer, matching the calls on the write side.
    _value.ci = (ClientInfo) _inp.readObj(false, null); 
    _value.names = (String[]) _inp.readObj(true, BSerializer_1888107655.instance); 
    _value.unlockZ = (LockZ) _inp.readObj(false, null); 
    return _value;
  }
  
}
