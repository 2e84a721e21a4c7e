/*
 * Converts an EditInfo array to and from a JSON array, handing each element to bout.writeObj or
 * bin.readObj with null as element serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_785380175 extends JSerializer_Array
{
    public static final BSerializer instance = new JSerializer_785380175();

    public JSerializer_785380175()
    {
        super(785380175);
    }

    public Object internalRead(BInputJson bin) throws BException
    {
        final BJsonObject jsonArray = bin.currentObject;

        // A missing JSON array gives n = 0 and an empty EditInfo[]. Three entries give n = 3 and
        // reads at indexes 0, 1 and 2.
        final int n = (jsonArray != null ? jsonArray.size() : 0);
        final EditInfo[] arr = new EditInfo[n];
        // Registers the array with bin before any element is read.
        bin.onObjectCreated(arr);

        EditInfo[] items = arr;
        for (int i = 0; i < n; i++)
        {
            EditInfo item = (EditInfo)bin.readObj(i, false, null);
            items[i] = item;
        }
        return arr;
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        EditInfo[] arr = (EditInfo[])jsonValue;

        // arr must be non-null; its length sets how many writeObj calls fall between beginArray
        // and endArray.
        final int n = arr.length;
        EditInfo[] items = arr;

        bbuf.beginArray();

        for (int i = 0; i < n; i++)
        {
            bout.writeObj(null, items[i], false, null);
        }

        bbuf.endArray();
    }
}
