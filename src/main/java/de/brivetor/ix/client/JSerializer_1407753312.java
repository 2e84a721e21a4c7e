package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/*
 * JSONSerializer for type LockZ.
 */
public class JSerializer_1407753312 extends JSerializer_175726414 {

  public final static BSerializer instance = new JSerializer_1407753312();  
  
  public JSerializer_1407753312() {
    super(1407753312);
  }

  public JSerializer_1407753312(int type) {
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
    LockZ o = (LockZ) obj;
    
    // The base fields go first. internalRead calls super first as well, so both sides stay in the
    // same order.
    super.internalWrite(obj, bout, bbuf);
    // "bset" is written as a long. The read side uses getLong, so the full 64-bit value is kept.
    bbuf.putLong("bset", o.bset);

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
    // A LockZ is created only when none is supplied, and it is registered before reading so
    // references back to it resolve.
    LockZ o = (LockZ) (obj != null ? obj : bin.onObjectCreated(new LockZ()));
    
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    o.bset = js.getLong("bset");

    return o;
  }
}
