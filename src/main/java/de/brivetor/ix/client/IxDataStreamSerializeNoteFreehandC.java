/*
 * Supplies NoteFreehandC instances and arrays but moves no data. read and write consume and
 * produce no stream content; they only cast obj, which throws ClassCastException for any other
 * type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteFreehandC implements IxDataStream.Serialize
{
    public IxDataStreamSerializeNoteFreehandC()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteFreehandC();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteFreehandC[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        // Nothing is read, so the object stays exactly as createObject made it.
        NoteFreehandC o = (NoteFreehandC) obj;

    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        NoteFreehandC o = (NoteFreehandC) obj;

    }
}
