/*
 * Serializer for CheckAccessOptions whose read and write add no fields, only calling the
 * value-class base, so the object travels as its inherited part alone.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeCheckAccessOptions extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new CheckAccessOptions();
    }

    /**
     * Allocates an array of the requested length with null slots; a negative size throws
     * NegativeArraySizeException.
     */
    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new CheckAccessOptions[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        CheckAccessOptions o = (CheckAccessOptions)obj;
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        CheckAccessOptions o = (CheckAccessOptions)obj;
    }
}
