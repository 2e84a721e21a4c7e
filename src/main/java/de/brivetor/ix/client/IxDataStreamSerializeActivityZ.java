/*
 * Reads and writes ActivityZ objects on an IxDataStream, with createObject and createArray
 * supplying empty instances and arrays for the stream to fill.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivityZ extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new ActivityZ();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new ActivityZ[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        // The superclass part is read first because write emits it first; then comes the one long
        // field.
        super.read(is, obj);
        ActivityZ o = (ActivityZ)obj;
        o.bset = is.readLong();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        ActivityZ o = (ActivityZ)obj;
        os.writeLong(o.bset);
    }
}
