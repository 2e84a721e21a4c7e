package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/*
 * JSONSerializer for type UserProfile.
 */
public class JSerializer_1401065069 extends JSerializer_175726414 {

  public final static BSerializer instance = new JSerializer_1401065069();  
  
  public JSerializer_1401065069() {
    super(1401065069);
  }

  public JSerializer_1401065069(int type) {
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
    UserProfile o = (UserProfile) obj;
    
    // The base class fields are written first, and the read side follows the same order.
    super.internalWrite(obj, bout, bbuf);
    bbuf.putString("userId", o.userId);
    bbuf.putBoolean("excludeDefaultValues", o.excludeDefaultValues);
    bbuf.putBoolean("excludeGroupValues", o.excludeGroupValues);
    bbuf.putInt("groupId", o.groupId);
    bbuf.putBoolean("includeAllGroupAndDefaultOptions", o.includeAllGroupAndDefaultOptions);

    // All four option arrays go through the same KeyValue[] serializer. The read side must name
    // that same serializer for each key.
    bout.writeObj("options", o.options, false, JSerializer_1826370901.instance);
    bout.writeObj("defaultOptions", o.defaultOptions, false, JSerializer_1826370901.instance);
    bout.writeObj("groupOptions", o.groupOptions, false, JSerializer_1826370901.instance);
    bout.writeObj("userOptions", o.userOptions, false, JSerializer_1826370901.instance);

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
    // A new UserProfile is registered before any field is read, so nested references back to it
    // resolve to this object.
    UserProfile o = (UserProfile) (obj != null ? obj : bin.onObjectCreated(new UserProfile()));
    
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    o.userId = js.getString("userId");
    o.excludeDefaultValues = js.getBoolean("excludeDefaultValues");
    o.excludeGroupValues = js.getBoolean("excludeGroupValues");
    o.groupId = js.getInt("groupId");
    o.includeAllGroupAndDefaultOptions = js.getBoolean("includeAllGroupAndDefaultOptions");

    // Each key read here must match the key written, or that field comes back empty.
    o.options = (KeyValue[]) bin.readObj("options", false, JSerializer_1826370901.instance);
    o.defaultOptions = (KeyValue[]) bin.readObj("defaultOptions", false, JSerializer_1826370901.instance);
    o.groupOptions = (KeyValue[]) bin.readObj("groupOptions", false, JSerializer_1826370901.instance);
    o.userOptions = (KeyValue[]) bin.readObj("userOptions", false, JSerializer_1826370901.instance);

    return o;
  }
}
