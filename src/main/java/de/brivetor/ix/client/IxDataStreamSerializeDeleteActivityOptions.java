/*
 * Serializer for DeleteActivityOptions: read and write move the inherited value-class data and
 * then one boolean, deleteFinally, in the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDeleteActivityOptions extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new DeleteActivityOptions();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new DeleteActivityOptions[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        DeleteActivityOptions o = (DeleteActivityOptions)obj;
        // Taken from the position write fills after the base part; no version test applies, so
        // every stream version carries it.
        o.deleteFinally = is.readBoolean();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        DeleteActivityOptions o = (DeleteActivityOptions)obj;
        os.writeBoolean(o.deleteFinally);
    }
}
