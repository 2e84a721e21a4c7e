/*
 * Converts a BResult_1585309177 to and from the stream. Its single member, a MyELOContent, travels
 * as a nested object rather than as raw buffer data.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.myelo.MyELOContent;

public class BSerializer_1516472013 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1516472013();

    public BSerializer_1516472013() {
        super(1516472013);

    }

    public BSerializer_1516472013(int iCls) {
        super(iCls);
    }


    /**
     * result goes through writeObj rather than the buffer, and the null argument names no
     * serializer here, so the stream itself handles the nested object.
     */
    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        BResult_1585309177 obj = (BResult_1585309177) objX;
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Write members

        out.writeObj(obj.result, false, null);

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        BResult_1585309177 obj = objX != null ? (BResult_1585309177) objX : (BResult_1585309177) in.onObjectCreated(new BResult_1585309177());

        // Read members
        BBufferBin bbuf = in.bbuf;

        // The cast expects the peer to have written a MyELOContent at this point; any other type
        // fails with a ClassCastException.
        obj.result = (MyELOContent) in.readObj(false, null);

        return obj;
    }

}
