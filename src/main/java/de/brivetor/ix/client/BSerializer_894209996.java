package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for the deleteSubs request: client info, a SubsInfo array, then an unlock option.
 */
public class BSerializer_894209996 extends BSerializer {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_894209996();
  
  /**
   * Constructor
   * Constructs a serializer with type id 894209996.
   */
  public BSerializer_894209996() {
    super(894209996);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_894209996(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_deleteSubs.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final BRequest_IXServicePortIF_deleteSubs obj = (BRequest_IXServicePortIF_deleteSubs) value;
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    bout.writeObj(obj.ci, false, null);
    // The SubsInfo array uses its own array serializer, BSerializer_105830886, and the read side
    // has to name the same one.
    bout.writeObj(obj.deps, false, BSerializer_105830886.instance);
    bout.writeObj(obj.unlockZ, false, null);
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_deleteSubs.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    final BRequest_IXServicePortIF_deleteSubs obj = (BRequest_IXServicePortIF_deleteSubs) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteSubs()));
    final BBufferBin bbuf = bin.bbuf;
    
    // Fields are read back in exactly the order they were written. Any change on one side must be
    // mirrored on the other.
    obj.ci = (ClientInfo) bin.readObj(false, null);
    obj.deps = (SubsInfo[]) bin.readObj(false, BSerializer_105830886.instance);
    obj.unlockZ = (LockZ) bin.readObj(false, null);

    return obj;
  }

}
