package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/*
 * JSONSerializer for type AlertC.
 */
public class JSerializer_1426544289 extends JSerializer_1498169909 {

  public final static BSerializer instance = new JSerializer_1426544289();  
  
  public JSerializer_1426544289() {
    super(1426544289);
  }

  public JSerializer_1426544289(int type) {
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
    AlertC o = (AlertC) obj;
    
    // The superclass fields go first. Fixed integer values follow, and their keys must stay unique
    // within the object.
    super.internalWrite(obj, bout, bbuf);
    // Every one of these keys gets a literal value, never a field of the object, so the output is
    // the same for every AlertC.
    bbuf.putInt("DELVERT", 9);
    bbuf.putInt("MASKALARM", 1);
    bbuf.putInt("MASKPOST", 32);
    bbuf.putInt("MASKSONST", 128);
    bbuf.putInt("MASKVERT", 256);
    bbuf.putInt("MASKWF", 64);
    bbuf.putInt("MASKWV", 16);
    bbuf.putInt("MASKWVDELMSG", 8192);
    bbuf.putInt("MASKWVEDMSG", 4096);
    bbuf.putInt("MESSAGE", 7);
    bbuf.putInt("NEWVERT", 8);
    bbuf.putInt("POSTMOVE", 4);
    bbuf.putInt("REPLERR", 10);
    bbuf.putInt("WFARRIVED", 6);
    bbuf.putInt("WFSTART", 5);
    bbuf.putInt("WVDELETED", 2);
    bbuf.putInt("WVEDITED", 3);
    bbuf.putInt("WVSEEN", 1);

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
    AlertC o = (AlertC) (obj != null ? obj : bin.onObjectCreated(new AlertC()));
    
    // Only the superclass fields are read back. The constant keys written above are never read, so
    // they do not affect the result.
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;

    return o;
  }
}
