package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/*
 * JSONSerializer for type Keyword.
 */
public class JSerializer_1426243550 extends JSerializer_175726414 {

  public final static BSerializer instance = new JSerializer_1426243550();  
  
  public JSerializer_1426243550() {
    super(1426243550);
  }

  public JSerializer_1426243550(int type) {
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
    Keyword o = (Keyword) obj;
    
    // The superclass fields come first. Scalars follow, then the children array.
    super.internalWrite(obj, bout, bbuf);
    bbuf.putBoolean("add", o.add);
    bbuf.putBoolean("enabled", o.enabled);
    bbuf.putString("id", o.id);
    bbuf.putBoolean("raw", o.raw);
    bbuf.putString("text", o.text);

    // The children are written as Keyword[] through an array serializer, so the keyword tree nests
    // one level per array.
    bout.writeObj("children", o.children, false, JSerializer_206201524.instance);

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
    // The keyword is registered before its children are read, so a child that refers back to it
    // resolves to this same instance.
    Keyword o = (Keyword) (obj != null ? obj : bin.onObjectCreated(new Keyword()));
    
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    o.add = js.getBoolean("add");
    o.enabled = js.getBoolean("enabled");
    o.id = js.getString("id");
    o.raw = js.getBoolean("raw");
    o.text = js.getString("text");

    // This reads the nested Keyword[] back with the same array serializer used on the write side.
    o.children = (Keyword[]) bin.readObj("children", false, JSerializer_206201524.instance);

    return o;
  }
}
