/*
 * Serializes the PluginService getPlugin request under type id 1954453218: symbolicName as a plain
 * string, then ci as a nested object with no explicit serializer. The read method takes them back
 * in the same order.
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

public class BSerializer_1954453218 extends BSerializer {
  public final static BSerializer instance = new BSerializer_1954453218();
  
  public BSerializer_1954453218() {
    super(1954453218);
  }
  
  public BSerializer_1954453218(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    BRequest_PluginService_getPlugin obj = (BRequest_PluginService_getPlugin) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    // The string goes directly into the buffer ahead of the nested object, and read depends on
    // that position.
    bbuf.putString(obj.symbolicName);
    bout.writeObj(obj.ci, false, null);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    BRequest_PluginService_getPlugin obj = (BRequest_PluginService_getPlugin) (obj1!=null?obj1:bin.onObjectCreated(new BRequest_PluginService_getPlugin()));
    BBufferBin bbuf = bin.bbuf;
    // The string must be read before readObj, mirroring write.
    obj.symbolicName = bbuf.getString();
    obj.ci = (ClientInfo) bin.readObj(false, null);
    return obj;
  }
}
