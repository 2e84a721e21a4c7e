/*
 * Writes and reads the result of a BResult_206201524, which is a Keyword array, as one nested
 * object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_271580133 extends BSerializer {
  public final static BSerializer instance = new BSerializer_271580133();

  public BSerializer_271580133() {
    super(271580133);
  }

  public BSerializer_271580133(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final BResult_206201524 _value = (BResult_206201524) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    // Unlike the single objects in this package, the array's serializer is named explicitly,
    // BSerializer_206201524.instance, rather than left null. read passes the same instance, so
    // both sides use one serializer for the array.
    _outp.writeObj(_value.result, false, BSerializer_206201524.instance); 
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    BResult_206201524 _value = _v != null ? (BResult_206201524) _v : (BResult_206201524) _inp.onObjectCreated(new BResult_206201524());
    BBufferBin _bbuf = _inp.bbuf;
    // The result is cast back to Keyword[], and the cast fails if the stream held anything else.
    _value.result = (Keyword[]) _inp.readObj(false, BSerializer_206201524.instance); 
    return _value;
  }
  
}
