/*
 * Serializes a DocVersionC as three ints in a fixed order: lnComment, lnExt and lnVersion. No
 * nested objects are involved, so the encoded form is just these three buffer values, and read
 * must take them back in the same order to assign each value to the right field.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.DocVersionC.
*/
public class BSerializer_615288749 extends BSerializer {

    public static final BSerializer instance = new BSerializer_615288749();
    public BSerializer_615288749() {
        super(615288749);
    }
    /**
     * Allows a subclass to use this layout under its own type id.
     */
    public BSerializer_615288749(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        DocVersionC obj = (DocVersionC)obj0;
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        bbuf.putInt(obj.lnComment);
        bbuf.putInt(obj.lnExt);
        bbuf.putInt(obj.lnVersion);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // obj0 is filled when supplied; otherwise a new DocVersionC is created and registered
        // before the ints are read.
        DocVersionC obj = (DocVersionC)(obj0 != null ? obj0 : in.onObjectCreated(new DocVersionC()));
        BBufferBin bbuf = in.bbuf;
        obj.lnComment = bbuf.getInt();
        obj.lnExt = bbuf.getInt();
        obj.lnVersion = bbuf.getInt();
        return obj;
    }
}
