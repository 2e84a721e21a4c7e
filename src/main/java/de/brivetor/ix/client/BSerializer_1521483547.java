/*
 * Converts a NoteDataC to and from the stream as int fields. Four ints are always present, and
 * lnTStampSync is added only when the stream version reaches the threshold used in both methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1521483547 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1521483547();

    public BSerializer_1521483547() {
        super(1521483547);

    }

    public BSerializer_1521483547(int iCls) {
        super(iCls);
    }


    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        NoteDataC obj = (NoteDataC) objX;
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Write members
        bbuf.putInt(obj.lnAcl);

        bbuf.putInt(obj.lnDesc);

        bbuf.putInt(obj.lnGuid);

        bbuf.putInt(obj.lnTStamp);

        // For example, a version of 900990009000000 writes four ints, while 900990009000001 or
        // higher writes five.
        if (version >= 900990009000001L) {

            bbuf.putInt(obj.lnTStampSync);

        }

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        NoteDataC obj = objX != null ? (NoteDataC) objX : (NoteDataC) in.onObjectCreated(new NoteDataC());

        // Read members
        BBufferBin bbuf = in.bbuf;

        obj.lnAcl = bbuf.getInt();

        obj.lnDesc = bbuf.getInt();

        obj.lnGuid = bbuf.getInt();

        obj.lnTStamp = bbuf.getInt();

        // Must match the check in write, or the reader takes one int too many or too few and the
        // next value on the stream is misread.
        if (version >= 900990009000001L) {

            obj.lnTStampSync = bbuf.getInt();

        }

        // lnTStampSync keeps its prior value when the version is below the threshold.
        return obj;
    }

}
