/*
 * Serializes ObjHistKeyC as up to four ints. lnKeyDataDesc sits between lnKeyData and lnKeyName
 * and is present only when longVersion is at least 7000000018.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeObjHistKeyC implements IxDataStream.Serialize
{
    public IxDataStreamSerializeObjHistKeyC()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new ObjHistKeyC();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new ObjHistKeyC[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        ObjHistKeyC o = (ObjHistKeyC) obj;

        o.lnHistGuid = is.readInt();
        o.lnKeyData = is.readInt();
        // Example: at longVersion 7000000017 the stream holds three ints and lnKeyDataDesc keeps
        // its created value; at 7000000018 it holds four. write uses the same gate, so lnKeyName
        // stays aligned.
        if (is.longVersion >= 7000000018L) {
            o.lnKeyDataDesc = is.readInt();
        }
        o.lnKeyName = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        ObjHistKeyC o = (ObjHistKeyC) obj;

        os.writeInt(o.lnHistGuid);
        os.writeInt(o.lnKeyData);
        if (os.longVersion >= 7000000018L) {
            os.writeInt(o.lnKeyDataDesc);
        }
        os.writeInt(o.lnKeyName);
    }
}
