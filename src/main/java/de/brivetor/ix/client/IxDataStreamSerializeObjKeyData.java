/*
 * Serializes ObjKeyData after the IxDataStreamSerializeValueClass fields as data, id, name, objId,
 * sdata and udata. There are no version gates, and read and write use the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeObjKeyData extends IxDataStreamSerializeValueClass
{
    public IxDataStreamSerializeObjKeyData()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new ObjKeyData();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new ObjKeyData[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        super.read(is,obj);
        ObjKeyData o = (ObjKeyData) obj;

        // Unlike in ObjKey, data here is a single string read with readString rather than a string
        // array, so the two types use different layouts for their first field.
        o.data = is.readString();
        o.id = is.readInt();
        o.name = is.readString();
        o.objId = is.readInt();
        o.sdata = is.readString();
        o.udata = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        super.write(os,obj);
        ObjKeyData o = (ObjKeyData) obj;

        os.writeString(o.data);
        os.writeInt(o.id);
        os.writeString(o.name);
        os.writeInt(o.objId);
        os.writeString(o.sdata);
        os.writeString(o.udata);
    }
}
