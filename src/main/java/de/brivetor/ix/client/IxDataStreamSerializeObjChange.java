/*
 * Maps ObjChange to the stream after the IxDataStreamSerializeValueClass fields. It writes code,
 * objId, param, param2, tStamp and user, alternating ints and strings in a fixed order with no
 * version checks.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeObjChange extends IxDataStreamSerializeValueClass
{
    public IxDataStreamSerializeObjChange()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new ObjChange();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new ObjChange[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        super.read(is,obj);
        ObjChange o = (ObjChange) obj;

        // Order matters because ints and strings alternate: a read that is shifted by one field
        // misreads every later field. write below uses the same sequence.
        o.code = is.readInt();
        o.objId = is.readString();
        o.param = is.readInt();
        o.param2 = is.readString();
        o.tStamp = is.readString();
        o.user = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        super.write(os,obj);
        ObjChange o = (ObjChange) obj;

        os.writeInt(o.code);
        os.writeString(o.objId);
        os.writeInt(o.param);
        os.writeString(o.param2);
        os.writeString(o.tStamp);
        os.writeInt(o.user);
    }
}
