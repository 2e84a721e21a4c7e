/*
 * Reads and writes DeleteOptions on an IxDataStream after the inherited value-class data. Most
 * fields are version-gated: each is present only when the stream's longVersion is at least its
 * threshold, and read and write apply identical tests in identical order so both sides agree on
 * the layout.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDeleteOptions extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new DeleteOptions();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new DeleteOptions[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        DeleteOptions o = (DeleteOptions)obj;
        if (is.longVersion >= 8000030002L) o.deleteCertainDocumentVersionsOnly = is.readBoolean();
        if (is.longVersion >= 7000000044L) o.deleteDocumentVersionsOnly = is.readBoolean();
        if (is.longVersion >= 8000032009L) o.deleteExpiredFolders = is.readBoolean();
        if (is.longVersion >= 6000098L) o.deleteExpiredOnly = is.readBoolean();
        // deleteFinally and maxIDate are the only ungated values, so below every threshold the
        // object's data is just one boolean and one string.
        o.deleteFinally = is.readBoolean();
        if (is.longVersion >= 7000000044L) o.deleteResidueFree = is.readBoolean();
        if (is.longVersion >= 8000010003L) o.folderMustBeEmpty = is.readBoolean();
        o.maxIDate = is.readString();
        // Example: at a version of at least 7000000041 but below 7000000044, deleteExpiredOnly,
        // deleteFinally, maxIDate and maxTStamp are read while the other flags keep their prior
        // values.
        if (is.longVersion >= 7000000041L) o.maxTStamp = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        DeleteOptions o = (DeleteOptions)obj;
        if (os.longVersion >= 8000030002L) os.writeBoolean(o.deleteCertainDocumentVersionsOnly);
        if (os.longVersion >= 7000000044L) os.writeBoolean(o.deleteDocumentVersionsOnly);
        if (os.longVersion >= 8000032009L) os.writeBoolean(o.deleteExpiredFolders);
        if (os.longVersion >= 6000098L) os.writeBoolean(o.deleteExpiredOnly);
        os.writeBoolean(o.deleteFinally);
        if (os.longVersion >= 7000000044L) os.writeBoolean(o.deleteResidueFree);
        if (os.longVersion >= 8000010003L) os.writeBoolean(o.folderMustBeEmpty);
        os.writeString(o.maxIDate);
        if (os.longVersion >= 7000000041L) os.writeString(o.maxTStamp);
    }
}
