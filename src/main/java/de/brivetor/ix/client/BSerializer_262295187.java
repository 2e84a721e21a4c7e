/*
 * Converts a resolveRights request to and from the binary stream as three nested objects. Each
 * object is handed to the stream's object writer and reader without an explicit serializer. Fields
 * go out and come back in the fixed order ci, info, ui, and both methods must keep that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_262295187 extends BSerializer {
  public final static BSerializer instance = new BSerializer_262295187();

  public BSerializer_262295187() {
    super(262295187);
  }

  public BSerializer_262295187(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final BRequest_IXServicePortIF_resolveRights _value = (BRequest_IXServicePortIF_resolveRights) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    _outp.writeObj(_value.ci, false, null); 
    _outp.writeObj(_value.info, false, null); 
    _outp.writeObj(_value.ui, false, null); 
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    // An object passed in by the caller is filled in place. Otherwise a fresh request goes through
    // onObjectCreated first, and the object it returns is the one that gets filled.
    BRequest_IXServicePortIF_resolveRights _value = _v != null ? (BRequest_IXServicePortIF_resolveRights) _v : (BRequest_IXServicePortIF_resolveRights) _inp.onObjectCreated(new BRequest_IXServicePortIF_resolveRights());
    BBufferBin _bbuf = _inp.bbuf;
    _value.ci = (ClientInfo) _inp.readObj(false, null); 
    _value.info = (ResolveRightsInfo) _inp.readObj(false, null); 
    _value.ui = (UserInfo) _inp.readObj(false, null); 
    return _value;
  }
  
}
