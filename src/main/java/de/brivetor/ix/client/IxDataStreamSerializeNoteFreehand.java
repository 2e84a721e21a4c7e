/*
 * Converts NoteFreehand to and from the stream as a PointInfo array, then two ints gated on
 * longVersion, then width. read and write apply the same gate, so width lands at the same position
 * on both sides.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteFreehand implements IxDataStream.Serialize
{
    public IxDataStreamSerializeNoteFreehand()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteFreehand();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteFreehand[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        NoteFreehand o = (NoteFreehand) obj;

        o.points = (PointInfo[]) (PointInfo[]) is.readArrayObject();
        // Example: at longVersion 7000000038 the stream holds points, then width. At 7000000039 or
        // above it holds points, strikeoutColor, strikeoutWidth, width. When the gate skips them,
        // the two strikeout fields keep the new object's values.
        if (is.longVersion >= 7000000039L) {
            o.strikeoutColor = is.readInt();
        }
        if (is.longVersion >= 7000000039L) {
            o.strikeoutWidth = is.readInt();
        }
        o.width = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        NoteFreehand o = (NoteFreehand) obj;

        os.writeArrayObject(o.points);
        if (os.longVersion >= 7000000039L) {
            os.writeInt(o.strikeoutColor);
        }
        if (os.longVersion >= 7000000039L) {
            os.writeInt(o.strikeoutWidth);
        }
        os.writeInt(o.width);
    }
}
