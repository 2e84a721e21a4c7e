/*
 * Writes and reads the JSON form of a DocInfoDMC. It implements JsonDataStream.Serialize directly,
 * so neither direction calls a parent serializer. serialize writes one single-bit mb* constant per
 * DocInfoDM member, in the same order as that class's serializer, then a combined mask, plus one
 * ln* int from the instance for each of DocInfoDM's ten string members. deserialize restores only
 * those ten ln* ints.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocInfoDMC implements JsonDataStream.Serialize
{
	 
	/**
	 * The log category is DocInfoDMC, the type being converted, rather than this serializer class.
	 */
	private Log log = LogFactory.getLog(DocInfoDMC.class);
	 
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new DocInfoDMC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new DocInfoDMC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		DocInfoDMC o = (DocInfoDMC)obj;
		// The bit values double from 1 to 262144, one per key, giving 19 distinct bits. The mb*
		// values are literals, not taken from o, so only the ln* entries depend on the instance.
		os.writeBitset(jsObj, "mbId", 1);
		os.writeBitset(jsObj, "mbGuid", 2);
		os.writeInt(jsObj, "lnGuid", o.lnGuid);
		os.writeBitset(jsObj, "mbSize", 4);
		os.writeBitset(jsObj, "mbMd5", 8);
		os.writeInt(jsObj, "lnMd5", o.lnMd5);
		os.writeBitset(jsObj, "mbPathId", 16);
		os.writeBitset(jsObj, "mbPathId2", 32);
		os.writeBitset(jsObj, "mbCreateDateIso", 64);
		os.writeInt(jsObj, "lnCreateDateIso", o.lnCreateDateIso);
		os.writeBitset(jsObj, "mbLastAccessIso", 128);
		os.writeInt(jsObj, "lnLastAccessIso", o.lnLastAccessIso);
		os.writeBitset(jsObj, "mbLastUpdateIso", 256);
		os.writeInt(jsObj, "lnLastUpdateIso", o.lnLastUpdateIso);
		os.writeBitset(jsObj, "mbOwner", 512);
		os.writeBitset(jsObj, "mbExt", 1024);
		os.writeInt(jsObj, "lnExt", o.lnExt);
		os.writeBitset(jsObj, "mbFclip", 2048);
		os.writeInt(jsObj, "lnFclip", o.lnFclip);
		os.writeBitset(jsObj, "mbExtOrig", 4096);
		os.writeInt(jsObj, "lnExtOrig", o.lnExtOrig);
		os.writeBitset(jsObj, "mbSizeOrig", 8192);
		os.writeBitset(jsObj, "mbEncrSet", 16384);
		os.writeBitset(jsObj, "mbPreviewSize", 32768);
		os.writeBitset(jsObj, "mbPreviewExt", 65536);
		os.writeInt(jsObj, "lnPreviewExt", o.lnPreviewExt);
		os.writeBitset(jsObj, "mbFulltextContentTStamp", 131072);
		os.writeInt(jsObj, "lnFulltextContentTStamp", o.lnFulltextContentTStamp);
		os.writeBitset(jsObj, "mbFulltextContentSize", 262144);
		// 524287 is 2^19 - 1, the OR of all 19 single-bit masks above (1 + 2 + ... + 262144). A
		// new member bit would need this raised to the next 2^n - 1 to stay the union.
		os.writeBitset(jsObj, "mbAllMembers", 524287);
	}

	 
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()){
 			log.debug("deserialize(");
		}
		// No mb* key is read back, because serialize writes them from fixed literals; only the ten
		// ln* ints are copied into o.
		DocInfoDMC o = (DocInfoDMC)obj;
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnGuid");
		}
		o.lnGuid = is.readInt(jsObj, "lnGuid");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnMd5");
		}
		o.lnMd5 = is.readInt(jsObj, "lnMd5");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnCreateDateIso");
		}
		o.lnCreateDateIso = is.readInt(jsObj, "lnCreateDateIso");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnLastAccessIso");
		}
		o.lnLastAccessIso = is.readInt(jsObj, "lnLastAccessIso");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnLastUpdateIso");
		}
		o.lnLastUpdateIso = is.readInt(jsObj, "lnLastUpdateIso");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnExt");
		}
		o.lnExt = is.readInt(jsObj, "lnExt");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnFclip");
		}
		o.lnFclip = is.readInt(jsObj, "lnFclip");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnExtOrig");
		}
		o.lnExtOrig = is.readInt(jsObj, "lnExtOrig");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnPreviewExt");
		}
		o.lnPreviewExt = is.readInt(jsObj, "lnPreviewExt");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnFulltextContentTStamp");
		}
		// This is the last ln* read, so the closing debug line below appears only if every read
		// succeeded.
		o.lnFulltextContentTStamp = is.readInt(jsObj, "lnFulltextContentTStamp");
		if(log.isDebugEnabled()){
			log.debug(")deserialize");
		}
	}


}
