/*
 * Converts DeleteOptions between object and JSON. The base serializer handles inherited state, and
 * then seven boolean switches and two string limits, maxIDate and maxTStamp, are written and read
 * by name. Each field maps to one JSON key spelled like the field, and the read side mirrors the
 * write side key for key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer.
 */
public class JSerializer_329713511 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_329713511();

    public JSerializer_329713511() {
        super(329713511);
    }

    public JSerializer_329713511(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        DeleteOptions out = (DeleteOptions) out_;
        // Inherited fields go first in both directions, so write and read keep the same order.
        super.internalWrite(out_, bout, bbuf);
        bbuf.putBoolean("deleteFinally", out.deleteFinally);
        // maxIDate is carried as a plain string, and no parsing or validation of it happens here;
        // the same holds for maxTStamp.
        bbuf.putString("maxIDate", out.maxIDate);
        bbuf.putBoolean("deleteExpiredOnly", out.deleteExpiredOnly);
        bbuf.putString("maxTStamp", out.maxTStamp);
        bbuf.putBoolean("deleteDocumentVersionsOnly", out.deleteDocumentVersionsOnly);
        bbuf.putBoolean("deleteResidueFree", out.deleteResidueFree);
        bbuf.putBoolean("folderMustBeEmpty", out.folderMustBeEmpty);
        bbuf.putBoolean("deleteCertainDocumentVersionsOnly", out.deleteCertainDocumentVersionsOnly);
        bbuf.putBoolean("deleteExpiredFolders", out.deleteExpiredFolders);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        DeleteOptions in0 = (DeleteOptions) in_;
        // Fills a passed-in instance, or a new one returned from bin.onObjectCreated, so that
        // subclasses can share this method.
        DeleteOptions in = (DeleteOptions) (in0 != null ? in0 : bin.onObjectCreated(new DeleteOptions()));
        super.internalRead(in, bin);
        BJsonObject jsobj = bin.currentObject;

        // Each getBoolean fetches the key written by the matching putBoolean; renaming a key on
        // one side only leaves that field unset on read.
        in.deleteFinally = jsobj.getBoolean("deleteFinally");
        in.maxIDate = jsobj.getString("maxIDate");
        in.deleteExpiredOnly = jsobj.getBoolean("deleteExpiredOnly");
        in.maxTStamp = jsobj.getString("maxTStamp");
        in.deleteDocumentVersionsOnly = jsobj.getBoolean("deleteDocumentVersionsOnly");
        in.deleteResidueFree = jsobj.getBoolean("deleteResidueFree");
        in.folderMustBeEmpty = jsobj.getBoolean("folderMustBeEmpty");
        in.deleteCertainDocumentVersionsOnly = jsobj.getBoolean("deleteCertainDocumentVersionsOnly");
        in.deleteExpiredFolders = jsobj.getBoolean("deleteExpiredFolders");
        return in;
    }
}
