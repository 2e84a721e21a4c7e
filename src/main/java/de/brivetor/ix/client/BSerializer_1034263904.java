/*
 * Serializes a CombineAclResult in three parts: two int comparison codes, then four ACL strings
 * only for versions at or above 700000020000005L, then four AclItem arrays through the array
 * serializer BSerializer_1944875656. The string block sits between the ints and the arrays, so
 * read must apply the same version check at the same point to stay aligned with the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1034263904 extends BSerializer {

  public static final BSerializer instance = new BSerializer_1034263904();

  public BSerializer_1034263904() {
    super(  1034263904);
  }

  public BSerializer_1034263904(int myTypeId) {
    super(myTypeId);
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final CombineAclResult v = (CombineAclResult)ob;
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

    bbuf.putInt(v.compareCode);
    bbuf.putInt(v.compareIgnoreAccessCode);
    // For an older version the four strings are not written at all. A reader on that version
    // leaves the string fields of its object untouched.
    if (version >= 700000020000005L) {
      bbuf.putString(v.differenceAclStr);
      bbuf.putString(v.intersectionAclStr);
      bbuf.putString(v.inverseDifferenceAclStr);
      bbuf.putString(v.sumAclStr);
    }
    // Each array is written with BSerializer_1944875656.instance. read uses the same instance for
    // the matching field, in the same order: difference, intersection, inverseDifference, sum.
    out.writeObj(v.difference, false, BSerializer_1944875656.instance);
    out.writeObj(v.intersection, false, BSerializer_1944875656.instance);
    out.writeObj(v.inverseDifference, false, BSerializer_1944875656.instance);
    out.writeObj(v.sum, false, BSerializer_1944875656.instance);
  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    final CombineAclResult v = (CombineAclResult)(ob!=null ? ob : in.onObjectCreated(new CombineAclResult()));
    final BBufferBin bbuf = in.bbuf;

    v.compareCode = bbuf.getInt();
    v.compareIgnoreAccessCode = bbuf.getInt();
    if (version >= 700000020000005L) {
      v.differenceAclStr = bbuf.getString();
      v.intersectionAclStr = bbuf.getString();
      v.inverseDifferenceAclStr = bbuf.getString();
      v.sumAclStr = bbuf.getString();
    }
    v.difference = (AclItem[])in.readObj(false, BSerializer_1944875656.instance);
    v.intersection = (AclItem[])in.readObj(false, BSerializer_1944875656.instance);
    v.inverseDifference = (AclItem[])in.readObj(false, BSerializer_1944875656.instance);
    v.sum = (AclItem[])in.readObj(false, BSerializer_1944875656.instance);
    return v;
  }
}
