/*
 * Serializes the PluginService upload request under type id 785341652 as two nested objects, ci
 * and then istream. Neither gets an explicit serializer, so each goes through writeObj and readObj
 * with null, and read keeps the same order.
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

import java.io.InputStream;

public class BSerializer_785341652 extends BSerializer {
  public final static BSerializer instance = new BSerializer_785341652();
  
  public BSerializer_785341652() {
    super(785341652);
  }
  
  public BSerializer_785341652(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    BRequest_PluginService_upload obj = (BRequest_PluginService_upload) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    bout.writeObj(obj.ci, false, null);
    // The stream is handed to writeObj like any other object; this method copies none of its bytes
    // into the buffer itself.
    bout.writeObj(obj.istream, false, null);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    BRequest_PluginService_upload obj = (BRequest_PluginService_upload) (obj1!=null?obj1:bin.onObjectCreated(new BRequest_PluginService_upload()));
    BBufferBin bbuf = bin.bbuf;
    obj.ci = (ClientInfo) bin.readObj(false, null);
    // The value from readObj is cast to InputStream, so a different object type in that position
    // fails with ClassCastException.
    obj.istream = (InputStream) bin.readObj(false, null);
    return obj;
  }
}
