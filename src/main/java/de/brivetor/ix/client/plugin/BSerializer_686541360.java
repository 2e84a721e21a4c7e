/*
 * Serializes the PluginService install request under type id 686541360: location as a plain
 * string, then ci as a nested object. The read method takes the string first and then the nested
 * object, so changing the order on one side alone would make each read the wrong bytes.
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

public class BSerializer_686541360 extends BSerializer {
  public final static BSerializer instance = new BSerializer_686541360();
  
  public BSerializer_686541360() {
    super(686541360);
  }
  
  public BSerializer_686541360(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    BRequest_PluginService_install obj = (BRequest_PluginService_install) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    bbuf.putString(obj.location);
    bout.writeObj(obj.ci, false, null);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    BRequest_PluginService_install obj = (BRequest_PluginService_install) (obj1!=null?obj1:bin.onObjectCreated(new BRequest_PluginService_install()));
    BBufferBin bbuf = bin.bbuf;
    // The string read comes before readObj for ci, mirroring the order in write.
    obj.location = bbuf.getString();
    obj.ci = (ClientInfo) bin.readObj(false, null);
    return obj;
  }
}
