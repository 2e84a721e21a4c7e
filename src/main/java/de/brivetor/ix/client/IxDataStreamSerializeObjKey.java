/*
 * Maps ObjKey to the stream after the IxDataStreamSerializeValueClass fields: a string array data,
 * then id, name and objId, with no version gates.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeObjKey extends IxDataStreamSerializeValueClass
{
    public IxDataStreamSerializeObjKey()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new ObjKey();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new ObjKey[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        super.read(is,obj);
        ObjKey o = (ObjKey) obj;

        // data is read with readArrayString as one array value rather than as separate strings,
        // and write mirrors it with writeArrayString. super.read has already consumed the
        // base-class fields before this point.
        o.data = is.readArrayString();
        o.id = is.readInt();
        o.name = is.readString();
        o.objId = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        super.write(os,obj);
        ObjKey o = (ObjKey) obj;

        os.writeArrayString(o.data);
        os.writeInt(o.id);
        os.writeString(o.name);
        os.writeInt(o.objId);
    }
}
