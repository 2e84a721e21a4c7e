/*
 * Serializes a checkoutNotification request. Two GUID strings go straight into the buffer, and
 * then the client info follows as a nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_294879111 extends BSerializer {
  public final static BSerializer instance = new BSerializer_294879111();

  public BSerializer_294879111() {
    super(294879111);
  }

  public BSerializer_294879111(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final BRequest_IXServicePortIF_checkoutNotification _value = (BRequest_IXServicePortIF_checkoutNotification) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    // The strings precede ci on the wire. read takes userGuid, then watchGuid, then ci, and
    // swapping any two would mix the values up.
    _bbuf.putString(_value.userGuid); 
    _bbuf.putString(_value.watchGuid); 
    _outp.writeObj(_value.ci, false, null); 
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    // A supplied request is filled in place. Otherwise a new one is created and passed through
    // onObjectCreated before the strings are read.
    BRequest_IXServicePortIF_checkoutNotification _value = _v != null ? (BRequest_IXServicePortIF_checkoutNotification) _v : (BRequest_IXServicePortIF_checkoutNotification) _inp.onObjectCreated(new BRequest_IXServicePortIF_checkoutNotification());
    BBufferBin _bbuf = _inp.bbuf;
    _value.userGuid = _bbuf.getString(); 
    _value.watchGuid = _bbuf.getString(); 
    _value.ci = (ClientInfo) _inp.readObj(false, null); 
    return _value;
  }
  
}
