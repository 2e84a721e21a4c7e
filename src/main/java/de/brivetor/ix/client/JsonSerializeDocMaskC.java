/*
 * Serializes DocMaskC by extending JsonSerializeDocMaskDataC: each direction runs the parent's
 * handling first, then adds this class's own members. serialize writes seven GUID_* strings and
 * lnAcl from the instance, a set of mb* bitset literals, and the static mbAll and mbOnlyLock
 * objects. deserialize reads back only the GUID_* strings and lnAcl.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocMaskC extends JsonSerializeDocMaskDataC
{

	 
	private Log log = LogFactory.getLog(DocMaskC.class);
	 
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new DocMaskC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new DocMaskC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		DocMaskC o = (DocMaskC)obj;
		os.writeString(jsObj, "GUID_BASIC", o.GUID_BASIC);
		os.writeString(jsObj, "GUID_EMAIL", o.GUID_EMAIL);
		os.writeString(jsObj, "GUID_STRUCTURE_ELEMENT", o.GUID_STRUCTURE_ELEMENT);
		os.writeString(jsObj, "GUID_CONTACT", o.GUID_CONTACT);
		os.writeString(jsObj, "GUID_FOLDER", o.GUID_FOLDER);
		os.writeString(jsObj, "GUID_SEARCH", o.GUID_SEARCH);
		os.writeString(jsObj, "GUID_ELOSCRIPTS", o.GUID_ELOSCRIPTS);
		// mbAcl is bit 18 (262144). The masks below exceed the int range, so they need long
		// literals: 1125899906842624 is 2^50 and 2251799813685248 is 2^51.
		os.writeBitset(jsObj, "mbAcl", 262144);
		os.writeInt(jsObj, "lnAcl", o.lnAcl);
		os.writeBitset(jsObj, "mbAclItems", 1125899906842624L);
		os.writeBitset(jsObj, "mbMaskLines", 2251799813685248L);
		// 4503599627370495 is 2^52 - 1, with bits 0 to 51 set. It covers mbAclItems (bit 50) and
		// mbMaskLines (bit 51) but not mbSortOrderNotArchivingMode, whose 9007199254740992 is
		// 2^53.
		os.writeBitset(jsObj, "mbAllMembers", 4503599627370495L);
		os.writeBitset(jsObj, "mbSortOrderNotArchivingMode", 9007199254740992L);
		// mbAll and mbOnlyLock are static fields reached through DocMaskC rather than o, and they
		// are written with writeObject instead of writeBitset.
		os.writeObject(jsObj, "mbAll", DocMaskC.mbAll);
		os.writeObject(jsObj, "mbOnlyLock", DocMaskC.mbOnlyLock);
		os.writeBitset(jsObj, "mbDetails", 512);
		os.writeBitset(jsObj, "mbDocAclItems", 2048);
		// mbLines has the same value as mbMaskLines (bit 51), so both keys carry the same bit.
		os.writeBitset(jsObj, "mbLines", 2251799813685248L);
		os.writeBitset(jsObj, "mbDeleted", 131072);
	}

	 
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()){
 			log.debug("deserialize(");
		}
		// The mb* keys, mbAll and mbOnlyLock are not read back; only the strings and lnAcl taken
		// from o in serialize are restored into it.
		super.deserialize(is, jsObj, obj);
		DocMaskC o = (DocMaskC)obj;
		 
		if(log.isDebugEnabled()){
 			log.debug("read member GUID_BASIC");
		}
		o.GUID_BASIC = is.readString(jsObj, "GUID_BASIC");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member GUID_EMAIL");
		}
		o.GUID_EMAIL = is.readString(jsObj, "GUID_EMAIL");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member GUID_STRUCTURE_ELEMENT");
		}
		o.GUID_STRUCTURE_ELEMENT = is.readString(jsObj, "GUID_STRUCTURE_ELEMENT");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member GUID_CONTACT");
		}
		o.GUID_CONTACT = is.readString(jsObj, "GUID_CONTACT");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member GUID_FOLDER");
		}
		o.GUID_FOLDER = is.readString(jsObj, "GUID_FOLDER");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member GUID_SEARCH");
		}
		o.GUID_SEARCH = is.readString(jsObj, "GUID_SEARCH");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member GUID_ELOSCRIPTS");
		}
		o.GUID_ELOSCRIPTS = is.readString(jsObj, "GUID_ELOSCRIPTS");
		 
		if(log.isDebugEnabled()){
 			log.debug("read member lnAcl");
		}
		o.lnAcl = is.readInt(jsObj, "lnAcl");
		if(log.isDebugEnabled()){
			log.debug(")deserialize");
		}
	}


}
