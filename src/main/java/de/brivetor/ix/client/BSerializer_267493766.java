/*
 * Carries the single result field of a BResult_1835331414 wrapper across the binary stream. It
 * writes the field as one nested object and reads it back as SordPaths.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_267493766 extends BSerializer {
  public final static BSerializer instance = new BSerializer_267493766();

  public BSerializer_267493766() {
    super(267493766);
  }

  public BSerializer_267493766(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final BResult_1835331414 _value = (BResult_1835331414) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    _outp.writeObj(_value.result, false, null); 
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    BResult_1835331414 _value = _v != null ? (BResult_1835331414) _v : (BResult_1835331414) _inp.onObjectCreated(new BResult_1835331414());
    BBufferBin _bbuf = _inp.bbuf;
    // The cast assumes the nested object read here is a SordPaths. A different type in the stream
    // fails with a ClassCastException, not a BException.
    _value.result = (SordPaths) _inp.readObj(false, null); 
    return _value;
  }
  
}
