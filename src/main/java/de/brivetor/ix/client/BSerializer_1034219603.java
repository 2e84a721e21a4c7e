/*
 * Handles NoteFreehandC, which has no data of its own here: write puts nothing into the buffer,
 * and read only supplies the instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1034219603 extends BSerializer {

  public static final BSerializer instance = new BSerializer_1034219603();

  public BSerializer_1034219603() {
    super(  1034219603);
  }

  public BSerializer_1034219603(int myTypeId) {
    super(myTypeId);
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final NoteFreehandC v = (NoteFreehandC)ob;
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    // When ob is null, a fresh NoteFreehandC is created and passed through in.onObjectCreated;
    // otherwise the given object is returned as it is.
    final NoteFreehandC v = (NoteFreehandC)(ob!=null ? ob : in.onObjectCreated(new NoteFreehandC()));
    final BBufferBin bbuf = in.bbuf;

    return v;
  }
}
