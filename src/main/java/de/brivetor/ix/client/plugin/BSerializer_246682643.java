/*
 * Serializes the PluginService stop request under type id 246682643, with the same layout as the
 * uninstall request: the id as a raw long, then ci as a nested object. Both methods keep this
 * order.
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

public class BSerializer_246682643 extends BSerializer {
  public final static BSerializer instance = new BSerializer_246682643();
  
  public BSerializer_246682643() {
    super(246682643);
  }
  
  public BSerializer_246682643(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    BRequest_PluginService_stop obj = (BRequest_PluginService_stop) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    bbuf.putLong(obj.id);
    bout.writeObj(obj.ci, false, null);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    BRequest_PluginService_stop obj = (BRequest_PluginService_stop) (obj1!=null?obj1:bin.onObjectCreated(new BRequest_PluginService_stop()));
    BBufferBin bbuf = bin.bbuf;
    // The long is read straight from the buffer before readObj is called for ci, mirroring write.
    obj.id = bbuf.getLong();
    obj.ci = (ClientInfo) bin.readObj(false, null);
    return obj;
  }
}
