/*
 * Serializes a WFNodeAssoc as the fields handled by BSerializer_175726414, followed by a boolean
 * and three ints: done, nodeFrom, nodeTo and type. There are no version checks, so the layout is
 * the same for every version. read must take the values back in exactly this order after calling
 * super.read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1042649178 extends BSerializer_175726414 {

  public static final BSerializer instance = new BSerializer_1042649178();

  public BSerializer_1042649178() {
    super(  1042649178);
  }

  public BSerializer_1042649178(int myTypeId) {
    super(myTypeId);
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final WFNodeAssoc v = (WFNodeAssoc)ob;
    super.write(v, outTmp, version);
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

    bbuf.putBoolean(v.done);
    bbuf.putInt(v.nodeFrom);
    bbuf.putInt(v.nodeTo);
    bbuf.putInt(v.type);
  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    // Reuses ob when given, so a subclass serializer that calls this read with its own object gets
    // that object filled.
    final WFNodeAssoc v = (WFNodeAssoc)(ob!=null ? ob : in.onObjectCreated(new WFNodeAssoc()));
    super.read(v, in, version);
    final BBufferBin bbuf = in.bbuf;

    v.done = bbuf.getBoolean();
    v.nodeFrom = bbuf.getInt();
    v.nodeTo = bbuf.getInt();
    v.type = bbuf.getInt();
    return v;
  }
}
