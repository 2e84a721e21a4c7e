/*
 * Serializes the MyELOService readHashTagCloud request under type id 698134460. It uses the same
 * layout as the cleanUpNotifications request: ci, then info, each as a nested object with no
 * explicit serializer. Only the cast of info differs, to HtCloudInfo.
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

public class BSerializer_698134460 extends BSerializer {
  public final static BSerializer instance = new BSerializer_698134460();
  
  public BSerializer_698134460() {
    super(698134460);
  }
  
  public BSerializer_698134460(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    BRequest_MyELOService_readHashTagCloud obj = (BRequest_MyELOService_readHashTagCloud) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    bout.writeObj(obj.ci, false, null);
    bout.writeObj(obj.info, false, null);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    BRequest_MyELOService_readHashTagCloud obj = (BRequest_MyELOService_readHashTagCloud) (obj1!=null?obj1:bin.onObjectCreated(new BRequest_MyELOService_readHashTagCloud()));
    BBufferBin bbuf = bin.bbuf;
    obj.ci = (ClientInfo) bin.readObj(false, null);
    // HtCloudInfo is read by BSerializer_1581360773, which takes no fields from the buffer, so its
    // own content adds nothing here beyond what readObj itself consumes.
    obj.info = (HtCloudInfo) bin.readObj(false, null);
    return obj;
  }
}
