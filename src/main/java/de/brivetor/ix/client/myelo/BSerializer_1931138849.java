/*
 * Serializes the MyELOService cleanUpNotifications request under type id 1931138849 as two nested
 * objects, ci and then info. Neither gets an explicit serializer, so each goes through writeObj
 * and readObj with null. The read method must take them in the same order.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.ClientInfo;

public class BSerializer_1931138849 extends BSerializer {
  public final static BSerializer instance = new BSerializer_1931138849();
  
  public BSerializer_1931138849() {
    super(1931138849);
  }
  
  public BSerializer_1931138849(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    BRequest_MyELOService_cleanUpNotifications obj = (BRequest_MyELOService_cleanUpNotifications) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    bout.writeObj(obj.ci, false, null);
    bout.writeObj(obj.info, false, null);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    BRequest_MyELOService_cleanUpNotifications obj = (BRequest_MyELOService_cleanUpNotifications) (obj1!=null?obj1:bin.onObjectCreated(new BRequest_MyELOService_cleanUpNotifications()));
    BBufferBin bbuf = bin.bbuf;
    obj.ci = (ClientInfo) bin.readObj(false, null);
    // info is cast to CleanUpInfo, the type laid out by BSerializer_1305249636, and any other type
    // in the stream fails with ClassCastException.
    obj.info = (CleanUpInfo) bin.readObj(false, null);
    return obj;
  }
}
