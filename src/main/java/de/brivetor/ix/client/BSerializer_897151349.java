package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for ReplSetCombinationC.
 */
public class BSerializer_897151349 extends BSerializer {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_897151349();
  
  /**
   * Constructor
   * Constructs a serializer with type id 897151349.
   */
  public BSerializer_897151349() {
    super(897151349);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_897151349(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.ReplSetCombinationC.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final ReplSetCombinationC obj = (ReplSetCombinationC) value;
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    bbuf.putInt(obj.lnCombi);
    
    // lnCombiGuid is exchanged only from version 900990009000001 on. Write and read have to use
    // the identical threshold so the stream stays aligned.
    if (version >= 900990009000001L) {
      bbuf.putInt(obj.lnCombiGuid);
    }
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.ReplSetCombinationC.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    final ReplSetCombinationC obj = (ReplSetCombinationC) (value != null ? value : bin.onObjectCreated(new ReplSetCombinationC()));
    final BBufferBin bbuf = bin.bbuf;
    
    obj.lnCombi = bbuf.getInt();
    
    // When the version is below the threshold, lnCombiGuid keeps its existing value, 0 for a new
    // object.
    if (version >= 900990009000001L) {
      obj.lnCombiGuid = bbuf.getInt();
    }

    return obj;
  }

}
