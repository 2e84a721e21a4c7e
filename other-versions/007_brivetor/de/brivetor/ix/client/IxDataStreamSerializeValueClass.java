/*
 * Base serializer for value-class objects that only moves the changed-members mask, and refuses to
 * create instances itself, so subclasses must supply construction. Subclasses call read and write
 * first, before their own fields. The mask is on the stream only when the stream version is at
 * least 7000000030, so both sides must see the same version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeValueClass implements IxDataStream.Serialize {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        throw new IllegalStateException("IxDataStreamSerializeValueClass.createObject must not be called directly.");
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        throw new IllegalStateException("IxDataStreamSerializeValueClass.createArray must not be called directly.");
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        ValueClass o = (ValueClass)obj;
        // Older streams carry no mask, so the object keeps this default, which has every bit but
        // the sign bit set.
        o.setChangedMembers(Long.MAX_VALUE);
        if(is.longVersion >= 7000000030L) { o.setChangedMembers(is.readLong()); }
    }
        
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        ValueClass o = (ValueClass)obj;
        // This uses the same version test as read, so the long is written exactly when the reader
        // expects it.
        if(os.longVersion >= 7000000030L) { os.writeLong(o.getChangedMembers()); }
    }

}
