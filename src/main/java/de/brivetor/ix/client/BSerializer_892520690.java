/*
 * Writes and reads QueryJobProtocolEvent records: a date, a level, a message, an object id and,
 * for sufficiently new stream versions, an event id. Each method first delegates to the
 * BSerializer_175726414 superclass, so the superclass fields sit ahead of these fields in the
 * buffer. After that, the event's own fields are handled in a fixed order. Both methods check the
 * version against the same threshold, so writer and reader agree on whether the trailing int is
 * present.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_892520690 extends BSerializer_175726414 {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_892520690();
  
  /**
   * Constructor
   * Constructs a serializer with type id 892520690.
   */
  public BSerializer_892520690() {
    super(892520690);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_892520690(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.QueryJobProtocolEvent.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final QueryJobProtocolEvent obj = (QueryJobProtocolEvent) value;
    // super.write must run before the own fields, because super.read consumes the buffer at the
    // same position on the way back.
    super.write(obj, out, version);
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    bbuf.putString(obj.date);
    bbuf.putInt(obj.level);
    bbuf.putString(obj.message);
    bbuf.putInt(obj.objId);
    
    // Example: with version 900000000000025 the event id is neither written nor read, so the
    // object filled by read keeps its existing eventId. With 900000000000026 or higher, one more
    // int follows objId.
    if (version >= 900000000000026L) {
      bbuf.putInt(obj.eventId);
    }
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.QueryJobProtocolEvent.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    final QueryJobProtocolEvent obj = (QueryJobProtocolEvent) (value != null ? value : bin.onObjectCreated(new QueryJobProtocolEvent()));
    // The object is created or reused before super.read, so the superclass fills its fields into
    // the same instance.
    super.read(obj, bin, version);
    final BBufferBin bbuf = bin.bbuf;
    
    // Strings and ints are read straight from the buffer in the write order: date, level, message,
    // objId.
    obj.date = bbuf.getString();
    obj.level = bbuf.getInt();
    obj.message = bbuf.getString();
    obj.objId = bbuf.getInt();
    
    if (version >= 900000000000026L) {
      obj.eventId = bbuf.getInt();
    }

    return obj;
  }

}
