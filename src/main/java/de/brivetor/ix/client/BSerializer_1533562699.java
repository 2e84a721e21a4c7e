/*
 * Converts an OcrResultRecognizeFile to and from the stream. It first delegates to the inherited
 * serializer for the base members, then handles height, skewAngle, text, width and a nested
 * FileData. The base part must come first in both write and read, so the subclass fields start
 * exactly where the base part ends.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1533562699 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1533562699();

    public BSerializer_1533562699() {
        super(1533562699);

    }

    public BSerializer_1533562699(int iCls) {
        super(iCls);
    }


    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        OcrResultRecognizeFile obj = (OcrResultRecognizeFile) objX;

        // Write members of base class
        super.write(obj, bout, version);

        // These casts follow super.write, so the fields below land after everything the base
        // serializer wrote.
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        bbuf.putInt(obj.height);

        // skewAngle is a double placed between the two ints, so the reader must call getDouble at
        // this same position.
        bbuf.putDouble(obj.skewAngle);

        bbuf.putString(obj.text);

        bbuf.putInt(obj.width);

        // textData is a nested object handled by the stream, not written through the buffer.
        out.writeObj(obj.textData, false, null);

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        OcrResultRecognizeFile obj = objX != null ? (OcrResultRecognizeFile) objX : (OcrResultRecognizeFile) in.onObjectCreated(new OcrResultRecognizeFile());

        // Read members of base class
        super.read(obj, bin, version);

        // Read members
        BBufferBin bbuf = in.bbuf;
        // The base members have already been read by super.read, so the buffer is now positioned
        // at height.
        obj.height = bbuf.getInt();

        obj.skewAngle = bbuf.getDouble();

        obj.text = bbuf.getString();

        obj.width = bbuf.getInt();

        // The cast expects a FileData in this position.
        obj.textData = (de.brivetor.ix.client.FileData) in.readObj(false, null);

        return obj;
    }

}
