/*
 * Reads and writes ObjChangeC as three ints, lnObjId, lnParam2 and lnTStamp, in that order. There
 * is no base class and no version gating.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeObjChangeC implements IxDataStream.Serialize
{
    public IxDataStreamSerializeObjChangeC()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new ObjChangeC();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new ObjChangeC[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        ObjChangeC o = (ObjChangeC) obj;

        // Each field is a plain int, so the layout is exactly three int values. Adding a field
        // means changing read and write together at the same position.
        o.lnObjId = is.readInt();
        o.lnParam2 = is.readInt();
        o.lnTStamp = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        ObjChangeC o = (ObjChangeC) obj;

        os.writeInt(o.lnObjId);
        os.writeInt(o.lnParam2);
        os.writeInt(o.lnTStamp);
    }
}
