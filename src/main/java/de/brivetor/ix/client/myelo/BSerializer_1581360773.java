/*
 * Reads a HtCloudInfo for type id 1581360773 without taking any field from the buffer, and has no
 * write override, so only the base write applies.
 */
package de.brivetor.ix.client.myelo;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_1581360773 extends BSerializer {
  public final static BSerializer instance = new BSerializer_1581360773();
  
  public BSerializer_1581360773() {
    super(1581360773);
  }
  
  public BSerializer_1581360773(int typeId) {
    super(typeId);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    // A non-null obj1 is returned as is; otherwise a new HtCloudInfo goes through onObjectCreated.
    HtCloudInfo obj = (HtCloudInfo) (obj1!=null?obj1:bin.onObjectCreated(new HtCloudInfo()));
    return obj;
  }
}
