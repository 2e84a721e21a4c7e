/*
 * Serializer for AutoFilingOptions that adds nothing of its own to the stream: read and write only
 * delegate to the value-class base, so the type's wire form is exactly the inherited part.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAutoFilingOptions extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new AutoFilingOptions();
    }

    /**
     * Allocates an array of the given length whose slots start null.
     */
    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new AutoFilingOptions[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        AutoFilingOptions o = (AutoFilingOptions)obj;
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        AutoFilingOptions o = (AutoFilingOptions)obj;
    }
}
