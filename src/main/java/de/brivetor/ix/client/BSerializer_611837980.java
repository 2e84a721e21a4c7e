/*
 * Serializes a NoteFreehand whose layout depends on the version argument. width is always written
 * first and points always last, through BSerializer_1853594537. strikeoutColor and strikeoutWidth
 * appear between them only when version is at least 700000000000039. read applies the same test,
 * so both sides must use the same version value for the stream to line up.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.NoteFreehand.
*/
public class BSerializer_611837980 extends BSerializer {

    public static final BSerializer instance = new BSerializer_611837980();
    public BSerializer_611837980() {
        super(611837980);
    }
    /**
     * Lets a subclass keep this layout under its own type id.
     */
    public BSerializer_611837980(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        NoteFreehand obj = (NoteFreehand)obj0;
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        bbuf.putInt(obj.width);
        // Strikeout members are only transferred to peers of newer protocol versions.
        if (version >= 700000000000039L) {
            bbuf.putInt(obj.strikeoutColor);
            bbuf.putInt(obj.strikeoutWidth);
        }
        // points is the last item whichever branch above ran.
        out.writeObj(obj.points, false, BSerializer_1853594537.instance);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        NoteFreehand obj = (NoteFreehand)(obj0 != null ? obj0 : in.onObjectCreated(new NoteFreehand()));
        BBufferBin bbuf = in.bbuf;
        obj.width = bbuf.getInt();
        // Below the threshold, the stream holds only width and then points, and strikeoutColor and
        // strikeoutWidth are left as they were on obj.
        if (version >= 700000000000039L) {
            obj.strikeoutColor = bbuf.getInt();
            obj.strikeoutWidth = bbuf.getInt();
        }
        obj.points = (PointInfo[])(PointInfo[])in.readObj(false, BSerializer_1853594537.instance);
        return obj;
    }
}
