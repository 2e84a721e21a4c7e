/*
 * Serializes ObjKeyC entirely through IxDataStreamSerializeObjKeyDataC and adds no fields of its
 * own. Only createObject and createArray are specific to this type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeObjKeyC extends IxDataStreamSerializeObjKeyDataC
{
    public IxDataStreamSerializeObjKeyC()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new ObjKeyC();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new ObjKeyC[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        // All stream data is handled in super. The cast only rejects objects that are not ObjKeyC.
        super.read(is,obj);
        ObjKeyC o = (ObjKeyC) obj;

    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        super.write(os,obj);
        ObjKeyC o = (ObjKeyC) obj;

    }
}
