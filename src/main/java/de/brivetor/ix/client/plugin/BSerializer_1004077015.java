/*
 * Serializes the PluginService uninstall request under type id 1004077015: the id as a raw long,
 * then ci as a nested object. The long goes straight into the buffer, while ci goes through
 * writeObj, and read repeats the two steps in the same order.
 */
package de.brivetor.ix.client.plugin;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.ClientInfo;

public class BSerializer_1004077015 extends BSerializer {
  public final static BSerializer instance = new BSerializer_1004077015();
  
  public BSerializer_1004077015() {
    super(1004077015);
  }
  
  public BSerializer_1004077015(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    BRequest_PluginService_uninstall obj = (BRequest_PluginService_uninstall) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    bbuf.putLong(obj.id);
    bout.writeObj(obj.ci, false, null);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    BRequest_PluginService_uninstall obj = (BRequest_PluginService_uninstall) (obj1!=null?obj1:bin.onObjectCreated(new BRequest_PluginService_uninstall()));
    BBufferBin bbuf = bin.bbuf;
    // This read must stay before the ci read, because the long sits ahead of the nested object in
    // the stream; swapping them would misread both.
    obj.id = bbuf.getLong();
    obj.ci = (ClientInfo) bin.readObj(false, null);
    return obj;
  }
}
