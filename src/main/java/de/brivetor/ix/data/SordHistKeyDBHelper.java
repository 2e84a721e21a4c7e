/*
 * Helper for sord history keys. Its toValue copies the description-held data back into keyData for
 * the description key; apart from that it behaves as ObjHistKeyDBHelper.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.SordHistKey;
import de.brivetor.ix.client.SordHistKeyC;

public class SordHistKeyDBHelper extends ObjHistKeyDBHelper 
{
    public SordHistKeyDBHelper() {}
    
    public SordHistKeyDBHelper(SordHistKey value)
	{
		super(value);
	}

    public SordHistKeyDBHelper(SordHistKeyDBHelper rhs)
    {
        super(rhs);
    }

    @Override
    public SordHistKey toValue()
	{
	    SordHistKey v = super.toValue();
	    // key 202 keeps its data in the description field
	    if (v.getKeyNo() == SordHistKeyC.ID_SORD_DESC)
	        v.setKeyData(super.getKeyDataDesc());
	    return v;
	}
}
