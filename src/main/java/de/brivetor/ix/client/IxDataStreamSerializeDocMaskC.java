/*
 * Serializer for DocMaskC built on the DocMaskDataC serializer, whose data goes first via super.
 * It then moves seven GUID strings and the int lnAcl, each only when the stream's longVersion
 * reaches its threshold; read and write use the same tests and order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocMaskC extends IxDataStreamSerializeDocMaskDataC
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new DocMaskC();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new DocMaskC[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        DocMaskC o = (DocMaskC)obj;
        // Fields above the stream version are neither read nor assigned, so they keep their prior
        // values; only the order of the remaining ones matters on the stream.
        if (is.longVersion >= 7000000003L) o.GUID_BASIC = is.readString();
        if (is.longVersion >= 7000000003L) o.GUID_CONTACT = is.readString();
        if (is.longVersion >= 8000020001L) o.GUID_ELOSCRIPTS = is.readString();
        if (is.longVersion >= 7000000003L) o.GUID_EMAIL = is.readString();
        if (is.longVersion >= 7000000024L) o.GUID_FOLDER = is.readString();
        if (is.longVersion >= 7000000024L) o.GUID_SEARCH = is.readString();
        if (is.longVersion >= 7000000003L) o.GUID_STRUCTURE_ELEMENT = is.readString();
        // Example: at a version of 7000000006 but under 7000000024, the four strings gated at
        // 7000000003 and then lnAcl are read.
        if (is.longVersion >= 7000000006L) o.lnAcl = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        DocMaskC o = (DocMaskC)obj;
        if (os.longVersion >= 7000000003L) os.writeString(o.GUID_BASIC);
        if (os.longVersion >= 7000000003L) os.writeString(o.GUID_CONTACT);
        if (os.longVersion >= 8000020001L) os.writeString(o.GUID_ELOSCRIPTS);
        if (os.longVersion >= 7000000003L) os.writeString(o.GUID_EMAIL);
        if (os.longVersion >= 7000000024L) os.writeString(o.GUID_FOLDER);
        if (os.longVersion >= 7000000024L) os.writeString(o.GUID_SEARCH);
        if (os.longVersion >= 7000000003L) os.writeString(o.GUID_STRUCTURE_ELEMENT);
        if (os.longVersion >= 7000000006L) os.writeInt(o.lnAcl);
    }
}
