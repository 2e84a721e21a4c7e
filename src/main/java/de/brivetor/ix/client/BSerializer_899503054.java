/*
 * Writes and reads RepliHist records on top of the BSerializer_175726414 superclass. Each method
 * calls the superclass first, so its data comes before the RepliHist fields in the buffer. Next
 * come three strings, three ints and three more strings in a fixed order. For stream versions at
 * or above one threshold, two more ints follow. The same threshold guards both write and read, so
 * the two sides agree on whether those trailing ints exist.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_899503054 extends BSerializer_175726414 {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_899503054();
  
  /**
   * Constructor
   * Constructs a serializer with type id 899503054.
   */
  public BSerializer_899503054() {
    super(899503054);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_899503054(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.RepliHist.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final RepliHist obj = (RepliHist) value;
    super.write(obj, out, version);
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    bbuf.putString(obj.arcDesc);
    bbuf.putString(obj.arcGuid);
    bbuf.putString(obj.arcShort);
    bbuf.putInt(obj.id);
    bbuf.putInt(obj.imEx);
    bbuf.putInt(obj.succ);
    bbuf.putString(obj.tSBegin);
    bbuf.putString(obj.tSDate);
    bbuf.putString(obj.tSEnd);
    
    // Example: with version 900990009000000 both priority ints are skipped on write and read, so
    // the object filled by read keeps its existing values. At 900990009000001 or higher, two ints
    // follow tSEnd.
    if (version >= 900990009000001L) {
      bbuf.putInt(obj.arcPriorityLocal);
      bbuf.putInt(obj.arcPriorityRemote);
    }
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.RepliHist.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    final RepliHist obj = (RepliHist) (value != null ? value : bin.onObjectCreated(new RepliHist()));
    // The object is obtained before super.read, so the superclass and this class fill the same
    // instance.
    super.read(obj, bin, version);
    final BBufferBin bbuf = bin.bbuf;
    
    // Reads follow the write order: arcDesc, arcGuid, arcShort, id, imEx, succ, tSBegin, tSDate,
    // tSEnd.
    obj.arcDesc = bbuf.getString();
    obj.arcGuid = bbuf.getString();
    obj.arcShort = bbuf.getString();
    obj.id = bbuf.getInt();
    obj.imEx = bbuf.getInt();
    obj.succ = bbuf.getInt();
    obj.tSBegin = bbuf.getString();
    obj.tSDate = bbuf.getString();
    obj.tSEnd = bbuf.getString();
    
    if (version >= 900990009000001L) {
      obj.arcPriorityLocal = bbuf.getInt();
      obj.arcPriorityRemote = bbuf.getInt();
    }

    return obj;
  }

}
