/*
 * Serializes a RepliHistC as six ints, written and read in one fixed order, with no version checks
 * and no superclass fields.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_104551413 extends BSerializer {

  public static final BSerializer instance = new BSerializer_104551413();

  public BSerializer_104551413() {
    super(  104551413);
  }

  public BSerializer_104551413(int myTypeId) {
    super(myTypeId);
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final RepliHistC v = (RepliHistC)ob;
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

    // Each value fills one int slot in sequence. Adding a field in the middle would shift every
    // later value for a reader that still uses the old order.
    bbuf.putInt(v.lnArcDesc);
    bbuf.putInt(v.lnArcGuid);
    bbuf.putInt(v.lnArcShort);
    bbuf.putInt(v.lnTSBegin);
    bbuf.putInt(v.lnTSDate);
    bbuf.putInt(v.lnTSEnd);
  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    // Creates the object only when none is passed in, and keeps whatever in.onObjectCreated
    // returns.
    final RepliHistC v = (RepliHistC)(ob!=null ? ob : in.onObjectCreated(new RepliHistC()));
    final BBufferBin bbuf = in.bbuf;

    v.lnArcDesc = bbuf.getInt();
    v.lnArcGuid = bbuf.getInt();
    v.lnArcShort = bbuf.getInt();
    v.lnTSBegin = bbuf.getInt();
    v.lnTSDate = bbuf.getInt();
    v.lnTSEnd = bbuf.getInt();
    return v;
  }
}
