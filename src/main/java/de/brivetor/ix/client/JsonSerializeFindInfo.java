/*
 * Converts FindInfo objects to and from JSON, where each of its thirteen members is a nested
 * object handed to the stream's writeObject and readObject. serialize and deserialize both
 * delegate to JsonSerializeValueClass first, so the base-class part goes into the same JSONObject
 * before the keys listed here. deserialize casts each readObject result back to the member's
 * declared type, so both methods must use the same key for each member.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindInfo extends JsonSerializeValueClass
{
	/**
	 * Named after FindInfo rather than this class, so debug lines land in the value class's log
	 * category.
	 */
	private Log log = LogFactory.getLog( FindInfo.class );

	public Object createObject()throws InstantiationException, IllegalAccessException
	{
		return new FindInfo();
	}

	@Override
	public Object createArray(int size)throws InstantiationException, IllegalAccessException
	{
		// Typed FindInfo array with all slots null; a negative size throws
		// NegativeArraySizeException.
		return new FindInfo[size];
	}

	public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException
	{
		// Base-class members are written first into the same jsObj; the cast on the next line then
		// throws ClassCastException if obj is not a FindInfo.
		super.serialize(os, jsObj, obj);
		FindInfo o = (FindInfo)obj;
		// Each member is passed to writeObject as it is, null included, and the stream chooses how
		// to encode the nested value.
		os.writeObject( jsObj, "findByFulltext", o.findByFulltext );
		os.writeObject( jsObj, "findDirect", o.findDirect );
		os.writeObject( jsObj, "findByIndex", o.findByIndex );
		os.writeObject( jsObj, "findByNotes", o.findByNotes );
		os.writeObject( jsObj, "findBySordHist", o.findBySordHist );
		os.writeObject( jsObj, "findByType", o.findByType );
		os.writeObject( jsObj, "findByVersion", o.findByVersion );
		os.writeObject( jsObj, "findChildren", o.findChildren );
		os.writeObject( jsObj, "findOptions", o.findOptions );
		os.writeObject( jsObj, "findByAcl", o.findByAcl );
		os.writeObject( jsObj, "findByPreviewCtrl", o.findByPreviewCtrl );
		os.writeObject( jsObj, "findByFulltextCtrl", o.findByFulltextCtrl );
		os.writeObject( jsObj, "findByRegisteredFunction", o.findByRegisteredFunction );
	}

	public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )throws JSONException
	{
		if ( log.isDebugEnabled() ) log.debug("deserialize(");
		// Mirrors serialize by reading the base-class part before this class's own keys.
		super.deserialize(is, jsObj, obj);
		FindInfo o = (FindInfo)obj;
		if ( log.isDebugEnabled() ) log.debug("read member findByFulltext");
		// readObject returns Object, so each result is cast to the member's type; a null passes
		// the cast, while a value of another type throws ClassCastException and leaves the later
		// members unassigned.
		o.findByFulltext = (FindByFulltext)is.readObject( jsObj, "findByFulltext" );
		if ( log.isDebugEnabled() ) log.debug("read member findDirect");
		o.findDirect = (FindDirect)is.readObject( jsObj, "findDirect" );
		if ( log.isDebugEnabled() ) log.debug("read member findByIndex");
		o.findByIndex = (FindByIndex)is.readObject( jsObj, "findByIndex" );
		if ( log.isDebugEnabled() ) log.debug("read member findByNotes");
		o.findByNotes = (FindByNotes)is.readObject( jsObj, "findByNotes" );
		if ( log.isDebugEnabled() ) log.debug("read member findBySordHist");
		o.findBySordHist = (FindBySordHist)is.readObject( jsObj, "findBySordHist" );
		if ( log.isDebugEnabled() ) log.debug("read member findByType");
		o.findByType = (FindByType)is.readObject( jsObj, "findByType" );
		if ( log.isDebugEnabled() ) log.debug("read member findByVersion");
		o.findByVersion = (FindByVersion)is.readObject( jsObj, "findByVersion" );
		if ( log.isDebugEnabled() ) log.debug("read member findChildren");
		o.findChildren = (FindChildren)is.readObject( jsObj, "findChildren" );
		if ( log.isDebugEnabled() ) log.debug("read member findOptions");
		o.findOptions = (FindOptions)is.readObject( jsObj, "findOptions" );
		if ( log.isDebugEnabled() ) log.debug("read member findByAcl");
		o.findByAcl = (FindByAcl)is.readObject( jsObj, "findByAcl" );
		if ( log.isDebugEnabled() ) log.debug("read member findByPreviewCtrl");
		o.findByPreviewCtrl = (FindByPreviewCtrl)is.readObject( jsObj, "findByPreviewCtrl" );
		if ( log.isDebugEnabled() ) log.debug("read member findByFulltextCtrl");
		o.findByFulltextCtrl = (FindByFulltextCtrl)is.readObject( jsObj, "findByFulltextCtrl" );
		if ( log.isDebugEnabled() ) log.debug("read member findByRegisteredFunction");
		o.findByRegisteredFunction = (FindByRegisteredFunction)is.readObject( jsObj, "findByRegisteredFunction" );
		if ( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
