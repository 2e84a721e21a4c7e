package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for the executeScript request, which holds client info and the script parameters.
 */
public class BSerializer_905800490 extends BSerializer {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_905800490();
  
  /**
   * Constructor
   * Constructs a serializer with type id 905800490.
   */
  public BSerializer_905800490() {
    super(905800490);
  }


  /**
   * Constructor
   * Constructs a serializer with a special type id.
   * @param serId  type id of the serializer
   */
  public BSerializer_905800490(int serId) {
    super(serId);
  }
  
  /**
   * Marshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_executeScript.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final BRequest_IXServicePortIF_executeScript obj = (BRequest_IXServicePortIF_executeScript) value;
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    // Both fields are nested object references, so null is allowed. The runtime picks the
    // serializer from each value's type.
    bout.writeObj(obj.ci, false, null);
    bout.writeObj(obj.params, false, null);
  }

  /**
   * Unmarshalls objects of type de.brivetor.ix.client.BRequest_IXServicePortIF_executeScript.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    final BRequest_IXServicePortIF_executeScript obj = (BRequest_IXServicePortIF_executeScript) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_executeScript()));
    final BBufferBin bbuf = bin.bbuf;
    
    // The read order matches the write order: ci, then params.
    obj.ci = (ClientInfo) bin.readObj(false, null);
    obj.params = (ExecuteScriptParams) bin.readObj(false, null);

    return obj;
  }

}
