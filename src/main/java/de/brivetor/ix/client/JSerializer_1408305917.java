package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/*
 * JSONSerializer for type BResult_1768472140.
 */
public class JSerializer_1408305917 extends JSerializer_Object {

  public final static BSerializer instance = new JSerializer_1408305917();  
  
  public JSerializer_1408305917() {
    super(1408305917);
  }

  public JSerializer_1408305917(int type) {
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
    // The only field is "result". There is no superclass state to write.
    BResult_1768472140 o = (BResult_1768472140) obj;
    

    // The array serializer is named explicitly, so the element array type is fixed rather than
    // taken from the value.
    bout.writeObj("result", o.result, false, JSerializer_1768472140.instance);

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
    // The result wrapper is created and registered before its array is read, so references inside
    // can point back to it.
    BResult_1768472140 o = (BResult_1768472140) (obj != null ? obj : bin.onObjectCreated(new BResult_1768472140()));
    
    BJsonObject js = bin.currentObject;

    // The read must use the same array serializer as the write, so the value comes back as
    // WFVersion[].
    o.result = (WFVersion[]) bin.readObj("result", false, JSerializer_1768472140.instance);

    return o;
  }
}
