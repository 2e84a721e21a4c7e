/*
 * Moves the single result field of a BResult_730157667 across the binary stream as a nested
 * object, which read casts back to OcrWorker.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_296180383 extends BSerializer {
  public final static BSerializer instance = new BSerializer_296180383();

  public BSerializer_296180383() {
    super(296180383);
  }

  public BSerializer_296180383(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final BResult_730157667 _value = (BResult_730157667) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    _outp.writeObj(_value.result, false, null); 
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    // Reads into the caller's object when one is given. Otherwise a new wrapper passes through
    // onObjectCreated, and the object it returns receives the result.
    BResult_730157667 _value = _v != null ? (BResult_730157667) _v : (BResult_730157667) _inp.onObjectCreated(new BResult_730157667());
    BBufferBin _bbuf = _inp.bbuf;
    _value.result = (OcrWorker) _inp.readObj(false, null); 
    return _value;
  }
  
}
