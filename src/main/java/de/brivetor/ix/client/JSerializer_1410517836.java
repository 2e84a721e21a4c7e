package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/*
 * JSONSerializer for type GetWebDAVPathOptions.
 */
public class JSerializer_1410517836 extends JSerializer_175726414 {

  public final static BSerializer instance = new JSerializer_1410517836();  
  
  public JSerializer_1410517836() {
    super(1410517836);
  }

  public JSerializer_1410517836(int type) {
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
    GetWebDAVPathOptions o = (GetWebDAVPathOptions) obj;
    
    // The base fields come first to match the read order in internalRead.
    super.internalWrite(obj, bout, bbuf);
    bbuf.putString("objId", o.objId);
    // The key is spelled "tickketInPath" exactly as the field. Both sides must use this same
    // spelling to round-trip.
    bbuf.putBoolean("tickketInPath", o.tickketInPath);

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
    // A new options object is created and registered only if the caller did not supply one.
    GetWebDAVPathOptions o = (GetWebDAVPathOptions) (obj != null ? obj : bin.onObjectCreated(new GetWebDAVPathOptions()));
    
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    o.objId = js.getString("objId");
    // This key must match the write side character for character, or the flag reads as absent.
    o.tickketInPath = js.getBoolean("tickketInPath");

    return o;
  }
}
