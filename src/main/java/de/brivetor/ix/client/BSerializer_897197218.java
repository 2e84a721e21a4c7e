/*
 * Converts a checkinReplNames request, which holds client info, a ReplSetName array and a LockZ
 * value, to and from the binary buffer. write and read process the three fields in one fixed
 * order, because the buffer stores them by position only. The array uses the serializer instance
 * named explicitly on both sides, while the other two fields are passed with a null serializer.
 * The static instance offers one shared serializer object for callers.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_897197218 extends BSerializer {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_897197218();
  
  /**
   * Constructor
   * Constructs a serializer with type id 897197218.
   */
  public BSerializer_897197218() {
    super(897197218);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_897197218(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReplNames.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final BRequest_IXServicePortIF_checkinReplNames obj = (BRequest_IXServicePortIF_checkinReplNames) value;
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    bout.writeObj(obj.ci, false, null);
    bout.writeObj(obj.replNames, false, BSerializer_884364631.instance);
    bout.writeObj(obj.unlockZ, false, null);
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReplNames.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    // If value is non-null, the caller's object is filled. Otherwise a new request is registered
    // through onObjectCreated, and the returned object receives the fields.
    final BRequest_IXServicePortIF_checkinReplNames obj = (BRequest_IXServicePortIF_checkinReplNames) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinReplNames()));
    final BBufferBin bbuf = bin.bbuf;
    
    // Fields are read in the order they were written: ci, replNames, unlockZ.
    obj.ci = (ClientInfo) bin.readObj(false, null);
    obj.replNames = (ReplSetName[]) bin.readObj(false, BSerializer_884364631.instance);
    obj.unlockZ = (LockZ) bin.readObj(false, null);

    return obj;
  }

}
