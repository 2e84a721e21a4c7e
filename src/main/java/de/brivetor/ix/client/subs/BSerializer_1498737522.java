/*
 * A byps serializer for SubstitutionPeriod under type id 1498737522. After the parent
 * BSerializer_175726414 part, it writes endIsodate and then startIsodate. substitutionGuid is
 * added only for newer protocol versions, and read applies the same version test so both sides
 * stay aligned.
 */
package de.brivetor.ix.client.subs;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1498737522 extends de.brivetor.ix.client.BSerializer_175726414  {

  public static final BSerializer instance = new de.brivetor.ix.client.subs.BSerializer_1498737522();
  
  public BSerializer_1498737522() {
   super(1498737522);
  }
  
  public BSerializer_1498737522(int typeId) {
   super(typeId);
  }
  
  public void write(Object object, BOutput output, long version) throws BException {
    SubstitutionPeriod obj = (SubstitutionPeriod)object;
    super.write(obj, output, version);
    BOutputBin bout = (BOutputBin)output;
    BBufferBin bbuf = bout.bbuf;
    bbuf.putString(obj.endIsodate);
    bbuf.putString(obj.startIsodate);
    // The guid is included only when version is at least 1200000000000002. At 1200000000000001
    // only the two date strings are written.
    if (version >= 1200000000000002L) bbuf.putString(obj.substitutionGuid);
  }
  
  public Object read(Object object, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    SubstitutionPeriod obj = (SubstitutionPeriod)(object != null ? object : bin.onObjectCreated(new SubstitutionPeriod()));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.endIsodate = bbuf.getString();
    obj.startIsodate = bbuf.getString();
    // Uses the same threshold as write. For an older version the guid is not read, and
    // substitutionGuid keeps whatever value the object already had.
    if (version >= 1200000000000002L) obj.substitutionGuid = bbuf.getString();
    return obj;
  }
}
