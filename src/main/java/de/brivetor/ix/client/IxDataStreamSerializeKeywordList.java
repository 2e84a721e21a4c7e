/*
 * Converts a KeywordList to and from an IxDataStream: the parent's data, then the children array,
 * a boolean, three strings, an int and a final string.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeKeywordList extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new KeywordList();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new KeywordList[size];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		KeywordList o = (KeywordList) obj;
		// Only an array whose runtime type is Keyword[] passes this cast. Any other array type
		// throws ClassCastException before deleted and the remaining fields are read.
		o.children = (Keyword[]) (Keyword[]) is.readArrayObject();
		o.deleted = is.readBoolean();
		o.guid = is.readString();
		o.id = is.readString();
		o.tStamp = is.readString();
		o.userId = is.readInt();
		o.userName = is.readString();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		KeywordList o = (KeywordList) obj;
		os.writeArrayObject(o.children);
		os.writeBoolean(o.deleted);
		os.writeString(o.guid);
		os.writeString(o.id);
		os.writeString(o.tStamp);
		os.writeInt(o.userId);
		os.writeString(o.userName);
	}
	
}
