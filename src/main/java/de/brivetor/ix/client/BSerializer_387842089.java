/*
 * Serializes DocMaskC on top of the BSerializer_1968969939 superclass, which handles its part
 * before any field here. Every field this class adds depends on the version: nothing is added
 * below 700000000000003L, and each higher threshold adds more fields inside the previous block.
 * write and read share the same nesting, so both must see the same version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_387842089 extends BSerializer_1968969939
{
    public final static BSerializer instance = new BSerializer_387842089();

    public BSerializer_387842089()
    {
        super(387842089);
    }

    public BSerializer_387842089(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final DocMaskC obj = (DocMaskC) _o;
        super.write(obj, _out, version);
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

        // Below this threshold, the output for a DocMaskC is only what the superclass wrote.
        if (version >= 700000000000003L)
        {
            bbuf.putString(obj.GUID_BASIC);

            bbuf.putString(obj.GUID_CONTACT);

            bbuf.putString(obj.GUID_EMAIL);

            bbuf.putString(obj.GUID_STRUCTURE_ELEMENT);

            // At version 700000000000010L the four GUID strings and lnAcl are written, but
            // GUID_FOLDER, GUID_SEARCH, GUID_ELOSCRIPTS and GUID_USER_FOLDER are not.
            if (version >= 700000000000006L)
            {
                bbuf.putInt(obj.lnAcl);

                if (version >= 700000000000024L)
                {
                    bbuf.putString(obj.GUID_FOLDER);

                    bbuf.putString(obj.GUID_SEARCH);

                    if (version >= 800000020000001L)
                    {
                        bbuf.putString(obj.GUID_ELOSCRIPTS);

                        // GUID_USER_FOLDER is reached only when every enclosing threshold also
                        // holds, and it is the last field in the layout.
                        if (version >= 900000000000011L)
                        {
                            bbuf.putString(obj.GUID_USER_FOLDER);
                        }
                    }
                }
            }
        }
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final DocMaskC obj = (DocMaskC) (_o != null ? _o : _bin.onObjectCreated(new DocMaskC()));
        super.read(obj, _bin, version);
        BBufferBin bbuf = _bin.bbuf;

        if (version >= 700000000000003L)
        {
            obj.GUID_BASIC = bbuf.getString();

            obj.GUID_CONTACT = bbuf.getString();

            obj.GUID_EMAIL = bbuf.getString();

            obj.GUID_STRUCTURE_ELEMENT = bbuf.getString();

            if (version >= 700000000000006L)
            {
                // lnAcl is the only int among these strings and is read at the same position where
                // write put it.
                obj.lnAcl = bbuf.getInt();

                if (version >= 700000000000024L)
                {
                    obj.GUID_FOLDER = bbuf.getString();

                    obj.GUID_SEARCH = bbuf.getString();

                    if (version >= 800000020000001L)
                    {
                        obj.GUID_ELOSCRIPTS = bbuf.getString();

                        if (version >= 900000000000011L)
                        {
                            obj.GUID_USER_FOLDER = bbuf.getString();
                        }
                    }
                }
            }
        }
        return obj;
    }
}
