/*
 * Serializes the PluginService getPlugins request under type id 458507499. Its only field is ci,
 * which is written and read as a nested object with no explicit serializer.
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

public class BSerializer_458507499 extends BSerializer {
  public final static BSerializer instance = new BSerializer_458507499();
  
  public BSerializer_458507499() {
    super(458507499);
  }
  
  public BSerializer_458507499(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    BRequest_PluginService_getPlugins obj = (BRequest_PluginService_getPlugins) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    bout.writeObj(obj.ci, false, null);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    // Reuses obj1 when given; otherwise a new request is created and passed through
    // onObjectCreated before ci is filled.
    BRequest_PluginService_getPlugins obj = (BRequest_PluginService_getPlugins) (obj1!=null?obj1:bin.onObjectCreated(new BRequest_PluginService_getPlugins()));
    BBufferBin bbuf = bin.bbuf;
    obj.ci = (ClientInfo) bin.readObj(false, null);
    return obj;
  }
}
