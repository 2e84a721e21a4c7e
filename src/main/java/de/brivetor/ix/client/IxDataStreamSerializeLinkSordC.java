/*
 * Converts a LinkSordC to and from an IxDataStream by handing its one field, NOTHING, to the
 * stream's generic object methods, with no parent call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeLinkSordC implements IxDataStream.Serialize {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new LinkSordC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new LinkSordC[size];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		LinkSordC o = (LinkSordC) obj;
		// The cast requires readObject to return a LinkSordZ or a subtype; any other type throws
		// ClassCastException.
		o.NOTHING = (LinkSordZ) is.readObject();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		LinkSordC o = (LinkSordC) obj;
		os.writeObject(o.NOTHING);
	}
	
}
