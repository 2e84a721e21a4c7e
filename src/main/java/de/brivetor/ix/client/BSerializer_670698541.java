/*
 * Serializes ThesaurusC as two ints, lnCompare then lnData. read takes them in that order.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_670698541 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_670698541();

    public BSerializer_670698541() {
        super(670698541);
    }

    public BSerializer_670698541(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        ThesaurusC obj = (ThesaurusC)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

        // The ints carry no markers, so swapping these two lines without changing read would
        // exchange the values.
        bbuf.putInt(obj.lnCompare);
        bbuf.putInt(obj.lnData);
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        ThesaurusC obj = (ThesaurusC)(obj0!=null ? obj0 : bin.onObjectCreated(new ThesaurusC()));
        byps.BBufferBin bbuf = bin.bbuf;

        // Same order as write: lnCompare first, then lnData.
        obj.lnCompare = bbuf.getInt();
        obj.lnData = bbuf.getInt();

        return obj;
    }
}
