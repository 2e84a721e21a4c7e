/*
 * Converts the findNextTranslateTerms request to and from the stream. The request is two ints, idx
 * and max, then a searchId string, then a nested ClientInfo, in the same order for write and read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1524508923 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1524508923();

    public BSerializer_1524508923() {
        super(1524508923);

    }

    public BSerializer_1524508923(int iCls) {
        super(iCls);
    }


    /**
     * Primitive members go straight into the buffer, and the ClientInfo goes last as a nested
     * object.
     */
    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        BRequest_IXServicePortIF_findNextTranslateTerms obj = (BRequest_IXServicePortIF_findNextTranslateTerms) objX;
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Write members
        bbuf.putInt(obj.idx);

        bbuf.putInt(obj.max);

        bbuf.putString(obj.searchId);

        out.writeObj(obj.ci, false, null);

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        BRequest_IXServicePortIF_findNextTranslateTerms obj = objX != null ? (BRequest_IXServicePortIF_findNextTranslateTerms) objX : (BRequest_IXServicePortIF_findNextTranslateTerms) in.onObjectCreated(new BRequest_IXServicePortIF_findNextTranslateTerms());

        // Read members
        BBufferBin bbuf = in.bbuf;

        // idx and max are both ints, so reversing their order in only one method would still parse
        // but would swap the paging values silently.
        obj.idx = bbuf.getInt();

        obj.max = bbuf.getInt();

        // searchId is read after the two ints, matching where write placed it.
        obj.searchId = bbuf.getString();

        obj.ci = (de.brivetor.ix.client.ClientInfo) in.readObj(false, null);

        // Returns objX itself when it was supplied.
        return obj;
    }

}
