package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for the deleteKeys request: client info, an id array, then an unlock option.
 */
public class BSerializer_894462987 extends BSerializer {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_894462987();
  
  /**
   * Constructor
   * Constructs a serializer with type id 894462987.
   */
  public BSerializer_894462987() {
    super(894462987);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_894462987(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_deleteKeys.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final BRequest_IXServicePortIF_deleteKeys obj = (BRequest_IXServicePortIF_deleteKeys) value;
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    bout.writeObj(obj.ci, false, null);
    // The id array is written with the second argument set to true, unlike the other fields. The
    // read uses the same flag with the same serializer, BSerializer_1888107655, and the two must
    // stay in step.
    bout.writeObj(obj.ids, true, BSerializer_1888107655.instance);
    bout.writeObj(obj.unlockZ, false, null);
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_deleteKeys.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    final BRequest_IXServicePortIF_deleteKeys obj = (BRequest_IXServicePortIF_deleteKeys) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteKeys()));
    final BBufferBin bbuf = bin.bbuf;
    
    obj.ci = (ClientInfo) bin.readObj(false, null);
    // Both the flag and the serializer must match those used when writing the ids.
    obj.ids = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
    obj.unlockZ = (LockZ) bin.readObj(false, null);

    return obj;
  }

}
