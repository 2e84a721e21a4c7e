/*
 * Carries the five arguments of the onBeforeDeleteSord server event between Java and JSON. Each
 * one is a nested object that bout writes and bin reads by key, with no explicit serializer given.
 * The key names written in internalWrite are the only link to the fields they fill in
 * internalRead.
 */
package de.brivetor.ix.client;

/**
 * Interface between Java data object class de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord and JSON.
  */
public class JSerializer_694911984 extends byps.JSerializer_Object {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_694911984();

  /**
   * Constructor
   */
  public JSerializer_694911984() {
    // Registers this serializer under the request's own type id.
    super(694911984);
  }

  /**
   * Constructor which is called by subclasses
   * @param typeId  type id of the subclass
   */
  public JSerializer_694911984(int typeId) {
    // Lets a subclass pass its own type id to the parent.
    super(typeId);
  }

  @Override
  public void internalWrite(Object data_, byps.BOutputJson bout, byps.BBufferJson _bjson_ ) throws byps.BException {
    de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord obj = (de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord)data_;
    bout.writeObj("delOpts", obj.delOpts, false, null);
    bout.writeObj("ec", obj.ec, false, null);
    // parentSord and sord are both Sord objects; only their key names tell them apart.
    bout.writeObj("parentSord", obj.parentSord, false, null);
    bout.writeObj("sord", obj.sord, false, null);
    bout.writeObj("unlockZ", obj.unlockZ, false, null);
  }

  @Override
  public Object internalRead(Object data_, byps.BInputJson bin) throws byps.BException {
    // A given data_ is filled in place; otherwise a fresh request is created and reported to bin
    // first.
    de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord obj = (de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord)((data_ != null) ? data_ : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord()));
    byps.BJsonObject _field = bin.currentObject;
    obj.delOpts = (de.brivetor.ix.client.DeleteOptions)bin.readObj("delOpts", false, null);
    obj.ec = (de.brivetor.ix.client.IXServerEventsContext)bin.readObj("ec", false, null);
    // Swapping the "parentSord" and "sord" strings here or in internalWrite would swap the two
    // objects on reading.
    obj.parentSord = (de.brivetor.ix.client.Sord)bin.readObj("parentSord", false, null);
    obj.sord = (de.brivetor.ix.client.Sord)bin.readObj("sord", false, null);
    obj.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false, null);
    return obj;
  }
}
