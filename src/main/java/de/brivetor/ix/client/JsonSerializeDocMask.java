/*
 * Converts a DocMask between its Java fields and a JSONObject for JsonDataStream, after
 * JsonSerializeValueClass has processed the object in each direction. Scalars go through the int,
 * string and boolean calls. aclItems and docAclItems are AclItem arrays, lines is a DocMaskLine
 * array, and details is one nested DocMaskDetails; these four are passed to the stream's array and
 * object calls instead. serialize and deserialize use the same keys, equal to the field names, in
 * the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocMask extends JsonSerializeValueClass
{

	 
	/**
	 * Debug output is logged under the DocMask category, not under this serializer's name.
	 */
	private Log log = LogFactory.getLog(DocMask.class);
	 
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new DocMask();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new DocMask[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		// The cast comes after super.serialize, so a wrong obj type fails only once the base class
		// has already written to jsObj.
		DocMask o = (DocMask)obj;
		os.writeString(jsObj, "DAcl", o.DAcl);
		os.writeInt(jsObj, "DKind", o.DKind);
		os.writeInt(jsObj, "DPath", o.DPath);
		os.writeString(jsObj, "TStamp", o.TStamp);
		os.writeString(jsObj, "barcode", o.barcode);
		os.writeInt(jsObj, "flowId", o.flowId);
		os.writeInt(jsObj, "id", o.id);
		os.writeString(jsObj, "index", o.index);
		os.writeString(jsObj, "lifetime", o.lifetime);
		os.writeInt(jsObj, "lockId", o.lockId);
		os.writeString(jsObj, "lockName", o.lockName);
		os.writeString(jsObj, "name", o.name);
		os.writeString(jsObj, "text", o.text);
		os.writeString(jsObj, "acl", o.acl);
		// Arrays go through writeArrayObject and the single details value through writeObject, so
		// the JSON under these keys is nested structure rather than a scalar.
		os.writeArrayObject(jsObj, "aclItems", o.aclItems);
		os.writeObject(jsObj, "details", o.details);
		os.writeArrayObject(jsObj, "docAclItems", o.docAclItems);
		os.writeArrayObject(jsObj, "lines", o.lines);
		os.writeString(jsObj, "guid", o.guid);
		os.writeBoolean(jsObj, "deleted", o.deleted);
		os.writeInt(jsObj, "flowId2", o.flowId2);
	}

	 
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()){
 			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		DocMask o = (DocMask)obj;
		 
		if(log.isDebugEnabled()){
 			log.debug("read member DAcl");
		}
		o.DAcl = is.readString(jsObj, "DAcl");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member DKind");
		}
		o.DKind = is.readInt(jsObj, "DKind");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member DPath");
		}
		o.DPath = is.readInt(jsObj, "DPath");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member TStamp");
		}
		o.TStamp = is.readString(jsObj, "TStamp");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member barcode");
		}
		o.barcode = is.readString(jsObj, "barcode");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member flowId");
		}
		o.flowId = is.readInt(jsObj, "flowId");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member id");
		}
		o.id = is.readInt(jsObj, "id");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member index");
		}
		o.index = is.readString(jsObj, "index");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lifetime");
		}
		o.lifetime = is.readString(jsObj, "lifetime");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lockId");
		}
		o.lockId = is.readInt(jsObj, "lockId");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lockName");
		}
		o.lockName = is.readString(jsObj, "lockName");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member name");
		}
		o.name = is.readString(jsObj, "name");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member text");
		}
		o.text = is.readString(jsObj, "text");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member acl");
		}
		o.acl = is.readString(jsObj, "acl");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member aclItems");
		}
		// readArrayObject receives the element class as a fully qualified name string, so moving
		// or renaming AclItem requires changing this literal as well. The result is cast to
		// AclItem[], which throws ClassCastException if another array type comes back.
		o.aclItems = (AclItem[])is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "aclItems");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member details");
		}
		// Unlike the array reads, readObject gets no type name here; only the cast fixes the
		// expected type to DocMaskDetails.
		o.details = (DocMaskDetails)is.readObject(jsObj, "details");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member docAclItems");
		}
		// This uses the same element class as aclItems but is stored under its own key and field.
		o.docAclItems = (AclItem[])is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "docAclItems");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lines");
		}
		// The element type DocMaskLine is again named by a string literal, which must match the
		// class's package and name.
		o.lines = (DocMaskLine[])is.readArrayObject(jsObj, "de.brivetor.ix.client.DocMaskLine", "lines");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member guid");
		}
		o.guid = is.readString(jsObj, "guid");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member deleted");
		}
		// deleted is the only boolean member, read with readBoolean to match writeBoolean in
		// serialize.
		o.deleted = is.readBoolean(jsObj, "deleted");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member flowId2");
		}
		o.flowId2 = is.readInt(jsObj, "flowId2");
		if(log.isDebugEnabled()){
			log.debug(")deserialize");
		}
	}


}
