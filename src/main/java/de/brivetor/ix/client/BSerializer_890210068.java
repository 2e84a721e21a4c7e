/*
 * Converts a checkinSordTypes request, which holds client info, a SordType array and a LockZ
 * value, to and from the binary buffer. write and read handle the same three fields in the same
 * order. Fields carry no names in the buffer, so changing the order on one side only would shift
 * every later field. The array field names its serializer explicitly in both methods, while the
 * other two fields are passed with a null serializer. The static instance gives callers one shared
 * serializer object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_890210068 extends BSerializer {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_890210068();
  
  /**
   * Constructor
   * Constructs a serializer with type id 890210068.
   */
  public BSerializer_890210068() {
    super(890210068);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_890210068(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSordTypes.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final BRequest_IXServicePortIF_checkinSordTypes obj = (BRequest_IXServicePortIF_checkinSordTypes) value;
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    bout.writeObj(obj.ci, false, null);
    bout.writeObj(obj.sordTypes, false, BSerializer_133130047.instance);
    bout.writeObj(obj.unlockZ, false, null);
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSordTypes.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    // If value is non-null, the caller's object is filled in place. Otherwise a new request is
    // passed through onObjectCreated first, and the object it returns is the one filled.
    final BRequest_IXServicePortIF_checkinSordTypes obj = (BRequest_IXServicePortIF_checkinSordTypes) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinSordTypes()));
    final BBufferBin bbuf = bin.bbuf;
    
    // Reads follow the write order exactly: ci, then sordTypes, then unlockZ.
    obj.ci = (ClientInfo) bin.readObj(false, null);
    obj.sordTypes = (SordType[]) bin.readObj(false, BSerializer_133130047.instance);
    obj.unlockZ = (LockZ) bin.readObj(false, null);

    return obj;
  }

}
