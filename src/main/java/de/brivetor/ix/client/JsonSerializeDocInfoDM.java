/*
 * Maps a DocInfoDM to and from a JSONObject for the JsonDataStream layer. The stream gets empty
 * instances from createObject or createArray, serialize copies each field into the JSON object
 * under a key equal to the field name, and deserialize reads the same keys back into the instance.
 * Both directions first let JsonSerializeValueClass process the object, then handle the nineteen
 * DocInfoDM fields in one fixed order, with ints through writeInt/readInt and strings through
 * writeString/readString.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocInfoDM extends JsonSerializeValueClass
{

	 
	/**
	 * The log category is the value class DocInfoDM, not this serializer, so debug output appears
	 * under the data type's name.
	 */
	private Log log = LogFactory.getLog(DocInfoDM.class);
	 
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new DocInfoDM();
	}
	
	/**
	 * Returns an array of the given length with every slot null, left for the caller to fill; a
	 * negative size throws NegativeArraySizeException.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new DocInfoDM[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// Base-class output comes before the cast, so if obj is not a DocInfoDM the
		// ClassCastException is thrown after super.serialize may already have added entries to
		// jsObj.
		super.serialize(os, jsObj, obj);
		DocInfoDM o = (DocInfoDM)obj;
		// Each key must stay identical to the one read in deserialize; renaming it on one side
		// only breaks the round trip for that field.
		os.writeInt(jsObj, "id", o.id);
		os.writeString(jsObj, "guid", o.guid);
		os.writeInt(jsObj, "size", o.size);
		os.writeString(jsObj, "md5", o.md5);
		os.writeInt(jsObj, "pathId", o.pathId);
		os.writeInt(jsObj, "pathId2", o.pathId2);
		os.writeString(jsObj, "createDateIso", o.createDateIso);
		os.writeString(jsObj, "lastAccessIso", o.lastAccessIso);
		os.writeString(jsObj, "lastUpdateIso", o.lastUpdateIso);
		os.writeInt(jsObj, "owner", o.owner);
		os.writeString(jsObj, "ext", o.ext);
		os.writeString(jsObj, "fclip", o.fclip);
		os.writeString(jsObj, "extOrig", o.extOrig);
		os.writeInt(jsObj, "sizeOrig", o.sizeOrig);
		os.writeInt(jsObj, "encrSet", o.encrSet);
		os.writeInt(jsObj, "previewSize", o.previewSize);
		os.writeString(jsObj, "previewExt", o.previewExt);
		os.writeString(jsObj, "fulltextContentTStamp", o.fulltextContentTStamp);
		os.writeInt(jsObj, "fulltextContentSize", o.fulltextContentSize);
	}

	 
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		// Each member read is preceded by a debug line naming it, so if a read throws
		// JSONException, the last name logged shows which member failed.
		if(log.isDebugEnabled()){
 			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		DocInfoDM o = (DocInfoDM)obj;
		 
		if(log.isDebugEnabled()){
 			log.debug("read member id");
		}
		o.id = is.readInt(jsObj, "id");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member guid");
		}
		o.guid = is.readString(jsObj, "guid");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member size");
		}
		o.size = is.readInt(jsObj, "size");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member md5");
		}
		o.md5 = is.readString(jsObj, "md5");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member pathId");
		}
		o.pathId = is.readInt(jsObj, "pathId");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member pathId2");
		}
		o.pathId2 = is.readInt(jsObj, "pathId2");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member createDateIso");
		}
		o.createDateIso = is.readString(jsObj, "createDateIso");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lastAccessIso");
		}
		o.lastAccessIso = is.readString(jsObj, "lastAccessIso");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lastUpdateIso");
		}
		o.lastUpdateIso = is.readString(jsObj, "lastUpdateIso");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member owner");
		}
		o.owner = is.readInt(jsObj, "owner");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member ext");
		}
		o.ext = is.readString(jsObj, "ext");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member fclip");
		}
		o.fclip = is.readString(jsObj, "fclip");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member extOrig");
		}
		o.extOrig = is.readString(jsObj, "extOrig");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member sizeOrig");
		}
		o.sizeOrig = is.readInt(jsObj, "sizeOrig");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member encrSet");
		}
		o.encrSet = is.readInt(jsObj, "encrSet");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member previewSize");
		}
		o.previewSize = is.readInt(jsObj, "previewSize");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member previewExt");
		}
		o.previewExt = is.readString(jsObj, "previewExt");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member fulltextContentTStamp");
		}
		o.fulltextContentTStamp = is.readString(jsObj, "fulltextContentTStamp");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member fulltextContentSize");
		}
		// This is the last of the nineteen members, so the closing debug line below runs only when
		// every read succeeded.
		o.fulltextContentSize = is.readInt(jsObj, "fulltextContentSize");
		if(log.isDebugEnabled()){
			log.debug(")deserialize");
		}
	}


}
