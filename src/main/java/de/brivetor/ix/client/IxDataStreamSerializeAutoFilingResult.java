/*
 * Reads and writes AutoFilingResult on an IxDataStream: after the inherited value-class data it
 * carries two arrays, the int array parentIds and then the String array pathsAsString.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAutoFilingResult extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new AutoFilingResult();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new AutoFilingResult[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        AutoFilingResult o = (AutoFilingResult)obj;
        // Order must mirror write: the int array precedes the String array, or each would be
        // decoded with the other's format.
        o.parentIds = is.readArrayInt();
        o.pathsAsString = is.readArrayString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        AutoFilingResult o = (AutoFilingResult)obj;
        os.writeArrayInt(o.parentIds);
        os.writeArrayString(o.pathsAsString);
    }
}
