package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/*
 * JSONSerializer for type BRequest_IXServicePortIF_configurePurge.
 */
public class JSerializer_1407134747 extends JSerializer_Object {

  public final static BSerializer instance = new JSerializer_1407134747();  
  
  public JSerializer_1407134747() {
    super(1407134747);
  }

  public JSerializer_1407134747(int type) {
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
    // There are no superclass fields, so the JSON object holds only "ci" and "purgeSettings".
    BRequest_IXServicePortIF_configurePurge o = (BRequest_IXServicePortIF_configurePurge) obj;
    

    // The serializer is left open (null) here, so subclasses of these member types keep their own
    // type when written.
    bout.writeObj("ci", o.ci, false, null);
    bout.writeObj("purgeSettings", o.purgeSettings, false, null);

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
    // The object is created and registered only when the caller passes null. Otherwise the given
    // instance is filled in place.
    BRequest_IXServicePortIF_configurePurge o = (BRequest_IXServicePortIF_configurePurge) (obj != null ? obj : bin.onObjectCreated(new BRequest_IXServicePortIF_configurePurge()));
    
    BJsonObject js = bin.currentObject;

    o.ci = (ClientInfo) bin.readObj("ci", false, null);
    // "purgeSettings" must be the same key the write side uses, or the field is read as absent.
    o.purgeSettings = (PurgeSettings) bin.readObj("purgeSettings", false, null);

    return o;
  }
}
