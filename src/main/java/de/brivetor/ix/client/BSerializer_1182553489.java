/*
 * Carries the four arguments of a checkoutSordTypes request on IXServicePortIF: three objects plus
 * an int array of sord type ids. write sends them as ci, lockZ, sordTypeIds and sordTypeZ, and
 * read takes them back in exactly that order. Reordering one method without the other mismatches
 * every argument.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1182553489 extends BSerializer
{
  public final static BSerializer instance = new BSerializer_1182553489();
  
  public BSerializer_1182553489() {
    super(1182553489);
  }

  public BSerializer_1182553489(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    BRequest_IXServicePortIF_checkoutSordTypes obj = (BRequest_IXServicePortIF_checkoutSordTypes)_obj;
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    out.writeObj(obj.ci, false, null);
    out.writeObj(obj.lockZ, false, null);
    // The int array goes through the BSerializer_100361105 instance, and read passes the same
    // instance for it.
    out.writeObj(obj.sordTypeIds, false, BSerializer_100361105.instance);
    out.writeObj(obj.sordTypeZ, false, null);
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    BRequest_IXServicePortIF_checkoutSordTypes obj;
    if (_obj != null) {
      obj = (BRequest_IXServicePortIF_checkoutSordTypes)_obj;
    }
    else {
      // Builds the request object only when the caller supplied none.
      obj = (BRequest_IXServicePortIF_checkoutSordTypes)in.onObjectCreated(new BRequest_IXServicePortIF_checkoutSordTypes());
    }
    BBufferBin bbuf = in.bbuf;
    obj.ci = (ClientInfo)in.readObj(false, null);
    obj.lockZ = (LockZ)in.readObj(false, null);
    obj.sordTypeIds = (int[])in.readObj(false, BSerializer_100361105.instance);
    obj.sordTypeZ = (SordTypeZ)in.readObj(false, null);
    return obj;
  }
}
