/*
 * Serializes a getScriptsToDebug request as a single nested object in both directions, because the
 * client info is its only field.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_272016144 extends BSerializer {
  public final static BSerializer instance = new BSerializer_272016144();

  public BSerializer_272016144() {
    super(272016144);
  }

  public BSerializer_272016144(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final BRequest_IXServicePortIF_getScriptsToDebug _value = (BRequest_IXServicePortIF_getScriptsToDebug) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    // The client info is the whole payload. Nothing else of the request is written, so read
    // consumes exactly this one object.
    _outp.writeObj(_value.ci, false, null); 
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    // A non-null argument is filled directly. Otherwise a new request passes through
    // onObjectCreated, and its return value is what gets filled and returned.
    BRequest_IXServicePortIF_getScriptsToDebug _value = _v != null ? (BRequest_IXServicePortIF_getScriptsToDebug) _v : (BRequest_IXServicePortIF_getScriptsToDebug) _inp.onObjectCreated(new BRequest_IXServicePortIF_getScriptsToDebug());
    BBufferBin _bbuf = _inp.bbuf;
    _value.ci = (ClientInfo) _inp.readObj(false, null); 
    return _value;
  }
  
}
