package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.feed.FeedZ;

/*
 * JSONSerializer for type FindSubscriptionInfo.
 */
public class JSerializer_1419135016 extends JSerializer_175726414 {

  public final static BSerializer instance = new JSerializer_1419135016();  
  
  public JSerializer_1419135016() {
    super(1419135016);
  }

  public JSerializer_1419135016(int type) {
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
    FindSubscriptionInfo o = (FindSubscriptionInfo) obj;
    
    // The superclass fields are written first. The read side calls super.internalRead first too.
    super.internalWrite(obj, bout, bbuf);
    bbuf.putString("userId", o.userId);

    // feedZ and sordZ have no fixed serializer, so each one is encoded according to its runtime
    // type.
    bout.writeObj("feedZ", o.feedZ, false, null);
    bout.writeObj("sordZ", o.sordZ, false, null);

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
    // The object is registered before nested reads, so a reference back to it inside feedZ or
    // sordZ resolves to this instance.
    FindSubscriptionInfo o = (FindSubscriptionInfo) (obj != null ? obj : bin.onObjectCreated(new FindSubscriptionInfo()));
    
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    o.userId = js.getString("userId");

    // The casts fix the expected types, FeedZ and SordZ. A mismatched payload fails here.
    o.feedZ = (FeedZ) bin.readObj("feedZ", false, null);
    o.sordZ = (SordZ) bin.readObj("sordZ", false, null);

    return o;
  }
}
