/*
 * Moves the two int fields of NoteTemplateC, lnName then lnText, unconditionally and in that order
 * in both directions. It implements Serialize directly rather than inheriting another serializer,
 * so no other fields precede these.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteTemplateC implements IxDataStream.Serialize
{
    public IxDataStreamSerializeNoteTemplateC()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteTemplateC();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteTemplateC[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        NoteTemplateC o = (NoteTemplateC) obj;

        // Swapping these two reads would silently exchange the values, because both are ints and
        // no check would catch it.
        o.lnName = is.readInt();
        o.lnText = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        NoteTemplateC o = (NoteTemplateC) obj;

        os.writeInt(o.lnName);
        os.writeInt(o.lnText);
    }
}
