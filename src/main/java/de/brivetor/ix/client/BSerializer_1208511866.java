/*
 * Serializes the integer fields of a ColorDataInternC. lnName is always present, while lnGuid,
 * lnTStamp and the later lnTStampSync depend on the protocol version, checked identically in write
 * and read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1208511866 extends BSerializer
{
  public final static BSerializer instance = new BSerializer_1208511866();
  
  public BSerializer_1208511866() {
    super(1208511866);
  }

  public BSerializer_1208511866(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    ColorDataInternC obj = (ColorDataInternC)_obj;
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    bbuf.putInt(obj.lnName);
    // lnGuid and lnTStamp arrive together in one step. Version 700000000000003L gives three ints,
    // 900990009000001L or above adds lnTStampSync for four, and a lower version gives lnName
    // alone.
    if (version >= 700000000000003L) {
bbuf.putInt(obj.lnGuid);
bbuf.putInt(obj.lnTStamp);
      if (version >= 900990009000001L) {
bbuf.putInt(obj.lnTStampSync);
      }
    }
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    ColorDataInternC obj;
    if (_obj != null) {
      obj = (ColorDataInternC)_obj;
    }
    else {
      // A new instance is made only when none is passed in.
      obj = (ColorDataInternC)in.onObjectCreated(new ColorDataInternC());
    }
    BBufferBin bbuf = in.bbuf;
    obj.lnName = bbuf.getInt();
    if (version >= 700000000000003L) {
obj.lnGuid = bbuf.getInt();
obj.lnTStamp = bbuf.getInt();
      if (version >= 900990009000001L) {
obj.lnTStampSync = bbuf.getInt();
      }
    }
    return obj;
  }
}
