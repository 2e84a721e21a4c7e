/*
 * Serializes an array of Document: the length goes first, then each element through the output's
 * object writer. read rebuilds an array of that length and reads the elements back the same way.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1047127860 extends BSerializer {

  public static final BSerializer instance = new BSerializer_1047127860();

  public BSerializer_1047127860() {
    super(  1047127860);
  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    final BBufferBin bbuf = in.bbuf;

    // An empty array still writes its length, zero. read then returns a zero-length array without
    // reading any elements.
    final int _xLen = bbuf.getLength();
    final Document[] v = new Document[_xLen];
    // The array is passed to in.onObjectCreated before any element is read.
    in.onObjectCreated(v);
    for (int x=0; x<_xLen; ++x) {
      v[x] = (Document)in.readObj(false, null);
    }
    return v;
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

    final Document[] v = (Document[])ob;
    final int _xLen = v.length;
    bbuf.putLength(_xLen);
    for (int x=0; x<_xLen; ++x) {
      out.writeObj(v[x], false, null);
    }
  }
}
