/*
 * Serializes PhysDelC by delegating entirely to the base serializer BSerializer_448931954, adding
 * no fields of its own after the base fields.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_278631137 extends BSerializer_448931954 {
  public final static BSerializer instance = new BSerializer_278631137();

  public BSerializer_278631137() {
    super(278631137);
  }

  public BSerializer_278631137(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final PhysDelC _value = (PhysDelC) _v;
    // Base fields are written first. Any field given to this class must be written after this call
    // and read after super.read, in the same order.
    super.write(_value, _out, _version);
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    PhysDelC _value = _v != null ? (PhysDelC) _v : (PhysDelC) _inp.onObjectCreated(new PhysDelC());
    // Passes the object already created, so the base fields are read into this same instance.
    super.read(_value, _inp, _version);
    BBufferBin _bbuf = _inp.bbuf;
    return _value;
  }
  
}
