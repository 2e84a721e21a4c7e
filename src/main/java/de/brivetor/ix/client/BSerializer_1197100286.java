/*
 * Serializes SessionOptions as the BSerializer_175726414 base part followed by its options, a
 * KeyValue array handled by BSerializer_1826370901. read uses the passed object or makes a new
 * one. It fills the base part first and then the array, matching the order write used.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1197100286 extends BSerializer_175726414
{
  public final static BSerializer instance = new BSerializer_1197100286();
  
  public BSerializer_1197100286() {
    super(1197100286);
  }

  public BSerializer_1197100286(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    SessionOptions obj = (SessionOptions)_obj;
    super.write(obj, _out, version);
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    // The same array serializer instance must be given on both sides so that the element layout
    // matches.
    out.writeObj(obj.options, false, BSerializer_1826370901.instance);
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    SessionOptions obj;
    if (_obj != null) {
      obj = (SessionOptions)_obj;
    }
    else {
      obj = (SessionOptions)in.onObjectCreated(new SessionOptions());
    }
    super.read(obj, in, version);
    BBufferBin bbuf = in.bbuf;
    obj.options = (KeyValue[])in.readObj(false, BSerializer_1826370901.instance);
    return obj;
  }
}
