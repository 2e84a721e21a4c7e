package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/*
 * JSONSerializer for type BRequest_IXServicePortIF_getSessionInfos.
 */
public class JSerializer_1406789391 extends JSerializer_Object {

  public final static BSerializer instance = new JSerializer_1406789391();  
  
  public JSerializer_1406789391() {
    super(1406789391);
  }

  public JSerializer_1406789391(int type) {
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
  public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
    // This class extends JSerializer_Object, so there are no base class fields to write before
    // these.
    BRequest_IXServicePortIF_getSessionInfos o = (BRequest_IXServicePortIF_getSessionInfos) obj;
    

    // Both members are written without a fixed serializer, so their runtime types decide how they
    // are encoded.
    bout.writeObj("ci", o.ci, false, null);
    bout.writeObj("params", o.params, false, null);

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
  public Object internalRead(Object obj, 	BInputJson bin) throws BException {
    // The new request object is registered before its members are read, so nested references back
    // to it resolve.
    BRequest_IXServicePortIF_getSessionInfos o = (BRequest_IXServicePortIF_getSessionInfos) (obj != null ? obj : bin.onObjectCreated(new BRequest_IXServicePortIF_getSessionInfos()));
    
    BJsonObject js = bin.currentObject;

    // The casts fix the expected types. A payload of another type under "ci" or "params" fails
    // here with a ClassCastException.
    o.ci = (ClientInfo) bin.readObj("ci", false, null);
    o.params = (SessionInfoParams) bin.readObj("params", false, null);

    return o;
  }
}
