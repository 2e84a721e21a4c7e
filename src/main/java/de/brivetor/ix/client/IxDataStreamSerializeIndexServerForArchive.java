/*
 * Serializes IndexServerForArchive after the base value-class data as two strings, arcName and
 * then url, with read taking them back in that order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIndexServerForArchive extends IxDataStreamSerializeValueClass {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IndexServerForArchive();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new IndexServerForArchive[size];
    }
    
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        super.read(is, obj);
        IndexServerForArchive o = (IndexServerForArchive) obj;
        // Both fields are strings, so reading them in the other order would swap the archive name
        // and url without any error.
        o.arcName = is.readString();
        o.url = is.readString();
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        IndexServerForArchive o = (IndexServerForArchive) obj;
        os.writeString(o.arcName);
        os.writeString(o.url);
    }

}
