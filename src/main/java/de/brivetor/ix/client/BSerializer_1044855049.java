/*
 * Serializes an OcrRect as the fields handled by BSerializer_175726414, followed by its four edges
 * as ints in the order bottom, left, right, top, the same for every version. This order is
 * alphabetical, not geometric. read takes the edges back in the same order, so a change on one
 * side must be made on the other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1044855049 extends BSerializer_175726414 {

  public static final BSerializer instance = new BSerializer_1044855049();

  public BSerializer_1044855049() {
    super(  1044855049);
  }

  public BSerializer_1044855049(int myTypeId) {
    super(myTypeId);
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final OcrRect v = (OcrRect)ob;
    // Base fields come before the four edges in the buffer.
    super.write(v, outTmp, version);
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

    bbuf.putInt(v.bottom);
    bbuf.putInt(v.left);
    bbuf.putInt(v.right);
    bbuf.putInt(v.top);
  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    final OcrRect v = (OcrRect)(ob!=null ? ob : in.onObjectCreated(new OcrRect()));
    super.read(v, in, version);
    final BBufferBin bbuf = in.bbuf;

    v.bottom = bbuf.getInt();
    v.left = bbuf.getInt();
    v.right = bbuf.getInt();
    v.top = bbuf.getInt();
    return v;
  }
}
