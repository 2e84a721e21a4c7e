/*
 * Serializes ProcessAcl objects after the value-class base part as four groups (add, and, set,
 * sub), each an optional string followed by an AclItem array. A group's string is present only
 * when the stream's longVersion is at least 7000020008. Read and write test the same threshold at
 * the same places, so a stream below it carries only the four arrays.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeProcessAcl ===============================
public class IxDataStreamSerializeProcessAcl extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ProcessAcl();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ProcessAcl[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        ProcessAcl o = (ProcessAcl)obj;

        // Example: with longVersion 7000020007 the string is skipped and the next value read is
        // the addAclItems array. With 7000020008 the string comes first. A skipped string field is
        // not assigned and keeps whatever value the object already had.
        if (is.longVersion >= 7000020008L)
            o.addAcl = is.readString();
        // The cast needs the array built by readArrayObject to be an AclItem array at runtime;
        // otherwise a ClassCastException is thrown.
        o.addAclItems = (de.brivetor.ix.client.AclItem[])(AclItem[])is.readArrayObject();
        if (is.longVersion >= 7000020008L)
            o.andAcl = is.readString();
        o.andAclItems = (de.brivetor.ix.client.AclItem[])(AclItem[])is.readArrayObject();
        if (is.longVersion >= 7000020008L)
            o.setAcl = is.readString();
        o.setAclItems = (de.brivetor.ix.client.AclItem[])(AclItem[])is.readArrayObject();
        if (is.longVersion >= 7000020008L)
            o.subAcl = is.readString();
        o.subAclItems = (de.brivetor.ix.client.AclItem[])(AclItem[])is.readArrayObject();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        ProcessAcl o = (ProcessAcl)obj;

        if (os.longVersion >= 7000020008L)
            os.writeString(o.addAcl);
        os.writeArrayObject(o.addAclItems);
        if (os.longVersion >= 7000020008L)
            os.writeString(o.andAcl);
        os.writeArrayObject(o.andAclItems);
        if (os.longVersion >= 7000020008L)
            os.writeString(o.setAcl);
        os.writeArrayObject(o.setAclItems);
        if (os.longVersion >= 7000020008L)
            os.writeString(o.subAcl);
        os.writeArrayObject(o.subAclItems);
    }

}
