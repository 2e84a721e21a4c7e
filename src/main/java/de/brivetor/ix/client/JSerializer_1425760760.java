package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/*
 * JSONSerializer for type ServerInfoDM.
 */
public class JSerializer_1425760760 extends JSerializer_175726414 {

  public final static BSerializer instance = new JSerializer_1425760760();  
  
  public JSerializer_1425760760() {
    super(1425760760);
  }

  public JSerializer_1425760760(int type) {
    super(type);
  }

  /**
   * Serializes the object fields to the native output stream.
   * Starts with super class fields and descends to sub classes.
   * @param obj The object to be serialized.
   * @param bout The output stream.
   * @param bbuf The JSON output stream.
   * @throws BException 
   */
  @Override
  public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
    ServerInfoDM o = (ServerInfoDM) obj;
    
    // Base fields come first, then the scalar fields, then the two int arrays. The read side keeps
    // the same order.
    super.internalWrite(obj, bout, bbuf);
    bbuf.putBoolean("blackeningEnabled", o.blackeningEnabled);
    bbuf.putInt("proxyMode", o.proxyMode);
    bbuf.putInt("restoreStoreId", o.restoreStoreId);
    bbuf.putInt("storeMode", o.storeMode);

    // Both store id lists go through the same int[] serializer. The read side must name it too, so
    // they come back as int[].
    bout.writeObj("backupStoreIds", o.backupStoreIds, false, JSerializer_100361105.instance);
    bout.writeObj("basisStoreIds", o.basisStoreIds, false, JSerializer_100361105.instance);

  }

  /**
   * Deserializes the object from the native input stream.
   * Starts with super class fields and descends to sub classes.
   * @param obj The object to be deserialized. This paramter
   * is null if an object must be created.
   * @param bin The JSON native input stream.
   * @return The deserialized object. It is created here if `obj` is passed as null.
   * @throws BException 
   */
  @Override
  public Object internalRead(Object obj, 	BInputJson bin) throws BException {
    // The object is created and registered only when none is passed in.
    ServerInfoDM o = (ServerInfoDM) (obj != null ? obj : bin.onObjectCreated(new ServerInfoDM()));
    
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    o.blackeningEnabled = js.getBoolean("blackeningEnabled");
    o.proxyMode = js.getInt("proxyMode");
    o.restoreStoreId = js.getInt("restoreStoreId");
    o.storeMode = js.getInt("storeMode");

    // The cast to int[] relies on the same array serializer being named as on the write side.
    o.backupStoreIds = (int[]) bin.readObj("backupStoreIds", false, JSerializer_100361105.instance);
    o.basisStoreIds = (int[]) bin.readObj("basisStoreIds", false, JSerializer_100361105.instance);

    return o;
  }
}
