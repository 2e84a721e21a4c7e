/*
 * Moves the six int fields of ObjHistC through the stream in one fixed order, without version
 * checks or base-class fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeObjHistC implements IxDataStream.Serialize
{
    public IxDataStreamSerializeObjHistC()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new ObjHistC();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new ObjHistC[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        ObjHistC o = (ObjHistC) obj;

        // The read order lnHistGuid, lnObjGuid, lnTimeStampLocal, lnTimeStampUTC, lnUserName,
        // lnWorkStation must match write exactly. All six are ints, so a mismatch would silently
        // put values into the wrong fields.
        o.lnHistGuid = is.readInt();
        o.lnObjGuid = is.readInt();
        o.lnTimeStampLocal = is.readInt();
        o.lnTimeStampUTC = is.readInt();
        o.lnUserName = is.readInt();
        o.lnWorkStation = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        ObjHistC o = (ObjHistC) obj;

        os.writeInt(o.lnHistGuid);
        os.writeInt(o.lnObjGuid);
        os.writeInt(o.lnTimeStampLocal);
        os.writeInt(o.lnTimeStampUTC);
        os.writeInt(o.lnUserName);
        os.writeInt(o.lnWorkStation);
    }
}
