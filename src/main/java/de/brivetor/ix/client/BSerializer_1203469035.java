/*
 * Serializes the integer fields of a RelationC. lnGuid and lnTStampSync are present only for newer
 * protocol versions, and read mirrors write check for check.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1203469035 extends BSerializer
{
  public final static BSerializer instance = new BSerializer_1203469035();
  
  public BSerializer_1203469035() {
    super(1203469035);
  }

  public BSerializer_1203469035(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    RelationC obj = (RelationC)_obj;
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    bbuf.putInt(obj.lnTStamp);
    // The checks nest, so lnTStampSync is never sent without lnGuid. Version 700000000000004L
    // gives two ints, 900990009000001L or above gives three, and anything lower gives only
    // lnTStamp.
    if (version >= 700000000000004L) {
bbuf.putInt(obj.lnGuid);
      if (version >= 900990009000001L) {
bbuf.putInt(obj.lnTStampSync);
      }
    }
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    RelationC obj;
    if (_obj != null) {
      obj = (RelationC)_obj;
    }
    else {
      // The object is created here only when the caller passed none.
      obj = (RelationC)in.onObjectCreated(new RelationC());
    }
    BBufferBin bbuf = in.bbuf;
    obj.lnTStamp = bbuf.getInt();
    if (version >= 700000000000004L) {
obj.lnGuid = bbuf.getInt();
      if (version >= 900990009000001L) {
obj.lnTStampSync = bbuf.getInt();
      }
    }
    return obj;
  }
}
