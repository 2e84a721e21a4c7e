/*
 * Serializes the PluginService send request under type id 246697101: the id as a raw long, then ci
 * and message as nested objects with no explicit serializer. The read method follows the same
 * three steps in the same order.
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

public class BSerializer_246697101 extends BSerializer {
  public final static BSerializer instance = new BSerializer_246697101();
  
  public BSerializer_246697101() {
    super(246697101);
  }
  
  public BSerializer_246697101(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    BRequest_PluginService_send obj = (BRequest_PluginService_send) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    // The raw long precedes both nested objects, so read must take it first.
    bbuf.putLong(obj.id);
    bout.writeObj(obj.ci, false, null);
    bout.writeObj(obj.message, false, null);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    BRequest_PluginService_send obj = (BRequest_PluginService_send) (obj1!=null?obj1:bin.onObjectCreated(new BRequest_PluginService_send()));
    BBufferBin bbuf = bin.bbuf;
    obj.id = bbuf.getLong();
    obj.ci = (ClientInfo) bin.readObj(false, null);
    // message is cast to PluginMessage, the type laid out by BSerializer_1652390957, and another
    // type in the stream raises ClassCastException.
    obj.message = (PluginMessage) bin.readObj(false, null);
    return obj;
  }
}
