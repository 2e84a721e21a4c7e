/*
 * Serializes a HtCloudData under type id 1698025638. Its only content is the hashTagNameCloud map,
 * which both directions hand to the shared BSerializer_1050459731 instance, so the map's layout is
 * set there and must agree on both sides.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_1050459731;

import java.util.HashMap;

public class BSerializer_1698025638 extends BSerializer {
  public final static BSerializer instance = new BSerializer_1698025638();
  
  public BSerializer_1698025638() {
    super(1698025638);
  }
  
  public BSerializer_1698025638(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    HtCloudData obj = (HtCloudData) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    // An explicit serializer instance is given here rather than null, and read passes the same
    // instance.
    bout.writeObj(obj.hashTagNameCloud, false, BSerializer_1050459731.instance);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    HtCloudData obj = (HtCloudData) (obj1!=null?obj1:bin.onObjectCreated(new HtCloudData()));
    BBufferBin bbuf = bin.bbuf;
    // The result is cast to a raw HashMap, so any other map type returned by
    // BSerializer_1050459731 would throw ClassCastException.
    obj.hashTagNameCloud = (HashMap) bin.readObj(false, BSerializer_1050459731.instance);
    return obj;
  }
}
