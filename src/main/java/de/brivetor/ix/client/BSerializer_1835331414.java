/*
 * Serializes SordPaths, whose single sordPaths field is sent as one nested object through the
 * BSerializer_1773247378 instance. read casts the result to the raw List type, so element types
 * are not checked at this point.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_1835331414 extends BSerializer {
  
  public final static BSerializer instance = new BSerializer_1835331414();
    
  public BSerializer_1835331414() {
    super(1835331414);
    }
  /**
   * Lets a subclass register under its own type id.
   */
  public BSerializer_1835331414(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type SordPaths
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    SordPaths obj = (SordPaths) value;
    BOutputBin bout = (BOutputBin) output;
    @SuppressWarnings("unused")
    BBufferBin bbuf = bout.bbuf;
    // Write and read name the same serializer for this list, keeping both directions in step.
    bout.writeObj(obj.sordPaths, false, BSerializer_1773247378.instance);
  }

  /**
   * Deserialize to the given instance of type SordPaths
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    // Fills a given instance in place or creates one through onObjectCreated.
    SordPaths obj = (SordPaths) (value!=null ? value : bin.onObjectCreated(new SordPaths()));
    @SuppressWarnings("unused")
    BBufferBin bbuf = bin.bbuf;
    obj.sordPaths = (List) bin.readObj(false, BSerializer_1773247378.instance);
  
    return obj;
  }

}
