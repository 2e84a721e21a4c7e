package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/*
 * JSONSerializer for type BRequest_IXServicePortIF_createSubscription.
 */
public class JSerializer_1409951761 extends JSerializer_Object {

  public final static BSerializer instance = new JSerializer_1409951761();  
  
  public JSerializer_1409951761() {
    super(1409951761);
  }

  public JSerializer_1409951761(int type) {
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
    BRequest_IXServicePortIF_createSubscription o = (BRequest_IXServicePortIF_createSubscription) obj;
    
    // Plain string members are written directly to the buffer. Object members go through writeObj
    // afterwards.
    bbuf.putString("watchGuid", o.watchGuid);

    // "ci" has no fixed serializer, so its runtime type picks the encoding.
    bout.writeObj("ci", o.ci, false, null);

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
    // Registration comes before member reads, so a nested reference to this request resolves to
    // the same object.
    BRequest_IXServicePortIF_createSubscription o = (BRequest_IXServicePortIF_createSubscription) (obj != null ? obj : bin.onObjectCreated(new BRequest_IXServicePortIF_createSubscription()));
    
    BJsonObject js = bin.currentObject;
    // The key text must match the one written exactly, including case, or watchGuid reads as
    // absent.
    o.watchGuid = js.getString("watchGuid");

    // The cast to ClientInfo fails if the payload under "ci" holds some other type.
    o.ci = (ClientInfo) bin.readObj("ci", false, null);

    return o;
  }
}
