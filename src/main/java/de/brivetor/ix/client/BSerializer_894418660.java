/*
 * Writes and reads the request for the onBeforeFindSordsInternalSQL server event. The request
 * carries four nested objects: an IXServerEventsContext, a FindInfo, a FindInfoAsInternalSQL and a
 * SordZ. Both methods pass every field to writeObj or readObj with a null serializer, in the order
 * ec, findInfo, findSql, sordZ. read fills the fields by position, so the sequence in write
 * defines the format, and the two methods must be changed together. There is no version check, so
 * the layout is the same for every version argument.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_894418660 extends BSerializer {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_894418660();
  
  /**
   * Constructor
   * Constructs a serializer with type id 894418660.
   */
  public BSerializer_894418660() {
    super(894418660);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_894418660(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeFindSordsInternalSQL.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final BRequest_IXServerEvents_onBeforeFindSordsInternalSQL obj = (BRequest_IXServerEvents_onBeforeFindSordsInternalSQL) value;
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    bout.writeObj(obj.ec, false, null);
    bout.writeObj(obj.findInfo, false, null);
    bout.writeObj(obj.findSql, false, null);
    bout.writeObj(obj.sordZ, false, null);
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeFindSordsInternalSQL.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    // A non-null value is reused. Otherwise the new request passes through onObjectCreated before
    // any field is read, and the returned object is filled.
    final BRequest_IXServerEvents_onBeforeFindSordsInternalSQL obj = (BRequest_IXServerEvents_onBeforeFindSordsInternalSQL) (value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeFindSordsInternalSQL()));
    final BBufferBin bbuf = bin.bbuf;
    
    // Each cast must match the type that write put at the same position. A mismatch would surface
    // as a ClassCastException here.
    obj.ec = (IXServerEventsContext) bin.readObj(false, null);
    obj.findInfo = (FindInfo) bin.readObj(false, null);
    obj.findSql = (FindInfoAsInternalSQL) bin.readObj(false, null);
    obj.sordZ = (SordZ) bin.readObj(false, null);

    return obj;
  }

}
