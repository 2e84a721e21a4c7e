/*
 * Moves the lone result field of a BResult_222450704 through the binary stream as one nested
 * object, with no serializer passed explicitly on either side.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_269034055 extends BSerializer {
  public final static BSerializer instance = new BSerializer_269034055();

  public BSerializer_269034055() {
    super(269034055);
  }

  public BSerializer_269034055(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final BResult_222450704 _value = (BResult_222450704) _v;
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    _outp.writeObj(_value.result, false, null); 
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    // A wrapper given by the caller is reused. Only when none is given is a new one created and
    // passed through onObjectCreated before its field is read.
    BResult_222450704 _value = _v != null ? (BResult_222450704) _v : (BResult_222450704) _inp.onObjectCreated(new BResult_222450704());
    BBufferBin _bbuf = _inp.bbuf;
    // The nested value must be a QueryJobProtocolResult, or the cast fails.
    _value.result = (QueryJobProtocolResult) _inp.readObj(false, null); 
    return _value;
  }
  
}
