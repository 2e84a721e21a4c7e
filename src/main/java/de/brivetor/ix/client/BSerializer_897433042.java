/*
 * Writes and reads FindAlertInfo entirely as primitive buffer values, with no nested objects. The
 * fields are four strings (destId, objId, sourceId, timeIso) and seven booleans between the first
 * string and the remaining three. write and read walk the fields in the same fixed order, with no
 * version check, so the layout is the same for every version argument. Since nothing in the buffer
 * marks field boundaries, adding, removing or swapping a field in one method without the other
 * would misalign every following value.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_897433042 extends BSerializer {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_897433042();
  
  /**
   * Constructor
   * Constructs a serializer with type id 897433042.
   */
  public BSerializer_897433042() {
    super(897433042);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_897433042(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.FindAlertInfo.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final FindAlertInfo obj = (FindAlertInfo) value;
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    bbuf.putString(obj.destId);
    bbuf.putBoolean(obj.inclAlam);
    bbuf.putBoolean(obj.inclAll);
    bbuf.putBoolean(obj.inclInTray);
    bbuf.putBoolean(obj.inclOthers);
    bbuf.putBoolean(obj.inclReminder);
    bbuf.putBoolean(obj.inclSubs);
    bbuf.putBoolean(obj.inclWorkFlow);
    // The remaining three strings follow the flags.
    bbuf.putString(obj.objId);
    bbuf.putString(obj.sourceId);
    bbuf.putString(obj.timeIso);
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.FindAlertInfo.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    // A non-null value is filled in place. Otherwise a new FindAlertInfo is passed through
    // onObjectCreated, and the returned object is used.
    final FindAlertInfo obj = (FindAlertInfo) (value != null ? value : bin.onObjectCreated(new FindAlertInfo()));
    final BBufferBin bbuf = bin.bbuf;
    
    // Values are read in the write order: destId, seven booleans, then objId, sourceId, timeIso.
    obj.destId = bbuf.getString();
    obj.inclAlam = bbuf.getBoolean();
    obj.inclAll = bbuf.getBoolean();
    obj.inclInTray = bbuf.getBoolean();
    obj.inclOthers = bbuf.getBoolean();
    obj.inclReminder = bbuf.getBoolean();
    obj.inclSubs = bbuf.getBoolean();
    obj.inclWorkFlow = bbuf.getBoolean();
    obj.objId = bbuf.getString();
    obj.sourceId = bbuf.getString();
    obj.timeIso = bbuf.getString();

    return obj;
  }

}
