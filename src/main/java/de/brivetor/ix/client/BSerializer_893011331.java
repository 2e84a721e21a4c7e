/*
 * Encodes a map from Integer keys to OrgUnitInfo values as a length followed by key/value pairs,
 * and rebuilds it as a HashMap. Each entry is stored as a plain int key followed by the value
 * object, and read consumes entries in that same pairwise order. Only the no-argument constructor
 * exists, so the type id is the one passed to super.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_13;

import java.util.HashMap;
import java.util.Map;

public class BSerializer_893011331 extends BSerializer_13 {

  /**
   * Marshaller instance
   */
  public static final BSerializer instance = new BSerializer_893011331();
  
  /**
   * Constructor
   * Constructs a serializer with type id 893011331.
   */
  public BSerializer_893011331() {
    super(893011331);
  }

  
  /**
   * Unmarshalls objects of type java.util.Map<java.lang.Integer,de.brivetor.ix.client.OrgUnitInfo>.
   */
  @Override
  public Object read(Object value, BInput in, long version) throws BException {
    final BInputBin bin = (BInputBin) in;
    final BBufferBin bbuf = bin.bbuf;
    // Read ignores the value argument and builds a new HashMap whatever Map type was written. The
    // map is registered with onObjectCreated before its entries are read.
    final HashMap<Integer,OrgUnitInfo> map = new HashMap<Integer,OrgUnitInfo>();
    bin.onObjectCreated(map);
    // n is read once from the length that putLength wrote. A zero length yields an empty map.
    for (int i=0, n=bbuf.getLength(); i<n; i++)
    {
      final Integer key = bbuf.getInt();
      final OrgUnitInfo val = (OrgUnitInfo) bin.readObj(false, null);
      map.put(key, val);
    }
    return map;
  }

  /**
   * Marshalls objects of type java.util.Map<java.lang.Integer,de.brivetor.ix.client.OrgUnitInfo>.
   */
  @Override
  public void write(Object value, BOutput out, long version) throws BException {
    final BOutputBin bout = (BOutputBin) out;
    final BBufferBin bbuf = bout.bbuf;
    
    @SuppressWarnings("unchecked")
    final Map<Integer,OrgUnitInfo> map = (Map<Integer,OrgUnitInfo>) value;
    final int n = map.size();
    bbuf.putLength(n);
    
    for (Map.Entry<Integer,OrgUnitInfo> entry : map.entrySet())
    {
      // A null key is written as 0. Example: a map holding null mapped to A and 0 mapped to B
      // writes two entries with key 0. After reading, only the entry read last remains in the
      // HashMap.
      bbuf.putInt((entry.getKey() != null) ? entry.getKey() : 0);
      bout.writeObj(entry.getValue(), false, null);
    }
  }
  
}
