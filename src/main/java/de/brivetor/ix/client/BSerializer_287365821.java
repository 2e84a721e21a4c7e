/*
 * Serializes ServerInfoDMC without transferring any fields. write emits nothing into the buffer,
 * and read yields an object without consuming bytes.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_287365821 extends BSerializer {
  public final static BSerializer instance = new BSerializer_287365821();

  public BSerializer_287365821() {
    super(287365821);
  }

  public BSerializer_287365821(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final ServerInfoDMC _value = (ServerInfoDMC) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    // The result is either the caller's object, left unchanged, or a fresh ServerInfoDMC after
    // onObjectCreated has seen it.
    ServerInfoDMC _value = _v != null ? (ServerInfoDMC) _v : (ServerInfoDMC) _inp.onObjectCreated(new ServerInfoDMC());
    BBufferBin _bbuf = _inp.bbuf;
    return _value;
  }
  
}
