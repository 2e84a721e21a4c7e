/*
 * Converts a FontInfo into nine fields written straight into the buffer: three ints, five booleans
 * and one string, faceName, with no nested objects. The fields follow alphabetical order by name
 * in both write and read. Moving a single line on one side only would make read interpret the
 * following bytes as the wrong field, for example reading the escapement value into bold.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1478273890 extends BSerializer {

    public static final BSerializer instance = new BSerializer_1478273890();

    public BSerializer_1478273890() {
        super(1478273890);
    }

    public BSerializer_1478273890(int typeId) {
        super(typeId);
    }

    /**
     * Each field goes out as a primitive or string in the listed order, with nothing between them
     * to mark where one field ends.
     */
    public void write(Object v, BOutput out, long version) throws BException {

        FontInfo obj = (FontInfo) v;
        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
// RGB : Integer
        bbuf.putInt(obj.RGB);
// bold : Boolean
        bbuf.putBoolean(obj.bold);
// escapement : Integer
        bbuf.putInt(obj.escapement);
// faceName : String
        bbuf.putString(obj.faceName);
// height : Integer
        bbuf.putInt(obj.height);
// heightPerCell : Boolean
        bbuf.putBoolean(obj.heightPerCell);
// italic : Boolean
        bbuf.putBoolean(obj.italic);
// strikeOut : Boolean
        bbuf.putBoolean(obj.strikeOut);
// underline : Boolean
        bbuf.putBoolean(obj.underline);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new FontInfo is created and registered
        // before its fields are read.
        FontInfo obj = (FontInfo) (v != null ? v : bin.onObjectCreated(new FontInfo()));

        BBufferBin bbuf = bin.bbuf;
// RGB : Integer
        obj.RGB = bbuf.getInt();
// bold : Boolean
        obj.bold = bbuf.getBoolean();
// escapement : Integer
        obj.escapement = bbuf.getInt();
// faceName : String
        obj.faceName = bbuf.getString();
// height : Integer
        obj.height = bbuf.getInt();
// heightPerCell : Boolean
        obj.heightPerCell = bbuf.getBoolean();
// italic : Boolean
        obj.italic = bbuf.getBoolean();
// strikeOut : Boolean
        obj.strikeOut = bbuf.getBoolean();
// underline : Boolean
        obj.underline = bbuf.getBoolean();

        return obj;
    }
}
