/*
 * Serializes AclAccessInfo as the acl string, an AclItem array and objId, followed by parentId
 * when longVersion is at least 8000032010; read and write apply the same test so the fields stay
 * aligned.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAclAccessInfo implements IxDataStream.Serialize
{
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new AclAccessInfo();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new AclAccessInfo[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		AclAccessInfo o = (AclAccessInfo) obj;
		o.acl = is.readString();
		o.aclItems = (AclItem[]) is.readArrayObject();
		o.objId = is.readString();
		// On older streams parentId is neither read nor written, so it keeps whatever value the
		// instance already held.
		if (is.longVersion >= 8000032010L) {
			o.parentId = is.readString();
		}
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		AclAccessInfo o = (AclAccessInfo) obj;
		os.writeString(o.acl);
		os.writeArrayObject(o.aclItems);
		os.writeString(o.objId);
		if (os.longVersion >= 8000032010L) {
			os.writeString(o.parentId);
		}
	}
}
