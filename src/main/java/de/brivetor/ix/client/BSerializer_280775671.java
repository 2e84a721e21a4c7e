/*
 * Serializes Alert after the fields handled by the base serializer BSerializer_175726414. Eight
 * int and string fields go straight into the binary buffer, and three more strings follow only on
 * newer stream versions. write and read use the same field order and the same version test, which
 * keeps the byte layout aligned between them.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_280775671 extends BSerializer_175726414 {
  public final static BSerializer instance = new BSerializer_280775671();

  public BSerializer_280775671() {
    super(280775671);
  }

  public BSerializer_280775671(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final Alert _value = (Alert) _v;
    super.write(_value, _out, _version);
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    _bbuf.putInt(_value.dest); 
    _bbuf.putInt(_value.extra1); 
    _bbuf.putInt(_value.extra2); 
    _bbuf.putString(_value.memo); 
    _bbuf.putInt(_value.objId); 
    _bbuf.putInt(_value.source); 
    _bbuf.putInt(_value.time); 
    _bbuf.putInt(_value.type); 
    // For a stream version below this constant, destName, sourceName and timeIso are neither
    // written nor read, and a new Alert keeps their default values. At or above it, the three
    // strings follow type in exactly this order.
    if (_version >= 600000099000000L) {
      _bbuf.putString(_value.destName); 
      _bbuf.putString(_value.sourceName); 
      _bbuf.putString(_value.timeIso); 
    }
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    Alert _value = _v != null ? (Alert) _v : (Alert) _inp.onObjectCreated(new Alert());
    super.read(_value, _inp, _version);
    BBufferBin _bbuf = _inp.bbuf;
    _value.dest = _bbuf.getInt(); 
    _value.extra1 = _bbuf.getInt(); 
    _value.extra2 = _bbuf.getInt(); 
    _value.memo = _bbuf.getString(); 
    _value.objId = _bbuf.getInt(); 
    _value.source = _bbuf.getInt(); 
    _value.time = _bbuf.getInt(); 
    _value.type = _bbuf.getInt(); 
    if (_version >= 600000099000000L) {
      _value.destName = _bbuf.getString(); 
      _value.sourceName = _bbuf.getString(); 
      _value.timeIso = _bbuf.getString(); 
    }
    return _value;
  }
  
}
