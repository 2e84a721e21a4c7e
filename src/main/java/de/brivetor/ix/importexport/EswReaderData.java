/*
 * Gathers the fields of one archive entry as an ESW reader supplies them, writing single values
 * straight into the wrapped Sord and buffering object keys, notes, reminders, document versions
 * and attachments in growable lists. Child records follow a two-step protocol: a getNext...Nr call
 * appends a blank object and returns its index, then the indexed setters fill that object, so
 * those setters must come after the matching getNext call. Object keys reach the Sord only when
 * finishObjKeys is called; the other collections are read back through getters that turn them into
 * arrays. Mask names resolve through a supplied map first and the cache second.
 */
package de.brivetor.ix.importexport;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.cache.CacheInfoForExecContext;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.io.esw.EswReaderDataInterface;
import de.brivetor.utils.text.StringTools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EswReaderData implements EswReaderDataInterface {
	
	
	private static Log log = LogFactory.getLog(EswReaderData.class);
	
	private Sord sord;
	/**
	 * Keys stay in this buffer until finishObjKeys copies them into the Sord.
	 */
	private Vector<ObjKey> objKeys = new Vector<ObjKey>();
	private Vector<Note> notes = new Vector<Note>();
	private Vector<Reminder> reminders = new Vector<Reminder>();
	private Vector<DocVersion> docVersions = new Vector<DocVersion>();
	/**
	 * Kept apart from docVersions; when read back, an attachment without its own id takes the
	 * Sord's attachment id.
	 */
	private Vector<DocVersion> attachments = new Vector<DocVersion>();
	private Vector<String> referenceGuids = new Vector<String>();
	/**
	 * Only stored and returned; nothing here writes it into the Sord.
	 */
	private String lastVersion;
	private Vector<Integer> subitems = new Vector<Integer>();
	private CacheInfoForExecContext cache;
	/**
	 * Starts empty, so setMaskName uses the cache for every name until setMaskMap supplies a map.
	 */
	private HashMap<String, Integer> maskMap = new HashMap<String, Integer>(); 


	/**
	 * The Sord is changed in place by the setters; the cache is used only to look up masks by
	 * name.
	 */
	public EswReaderData(Sord sord, CacheInfoForExecContext cache) {
		this.sord = sord;
		this.cache = cache;
	}

	public void setName(String name) {
		sord.setName( name );
		
	}
	
	/**
	 * Stores the caller's map object itself, so later changes the caller makes to it are seen by
	 * setMaskName.
	 */
	public void setMaskMap ( HashMap<String, Integer> maskMap ) {
		
		this.maskMap = maskMap;
		
	}

	public void setIDateIso(String iDate) {
		sord.setIDateIso( iDate );
	}

	public void setDelDateIso(String delDate) {
		sord.setDelDateIso( delDate );
	}

	public void setXDateIso(String xDate) {
		sord.setXDateIso( xDate );
	}

	public void setType(int type) {
		sord.setType( type );
	}

	public void setObjId(int objId) {
		sord.setId( objId );
	}

	public void setAcl(String acl) {
		sord.setAcl( acl );
	}

	public void setGuid(String guid) {
		sord.setGuid( guid );
	}

	public void setKind(int kind) {
		sord.setKind( kind );
	}

	public void setPath(int path) {
		sord.setPath( path );
	}

	public void setMask(int mask) {
		sord.setMask( mask );
	}

	/**
	 * Overrides any id set by setMask. If the name is missing from the map and the cache lookup
	 * throws IXException, the exception is logged at info level, the mask id becomes -1 and the
	 * name is still stored; a map entry of 12 for a name gives mask 12 without touching the cache.
	 */
	public void setMaskName(String maskname) {
		int maskId = -1;
		
		// prefer the id from the supplied mask map, otherwise look the mask up in the cache
		if(maskMap.containsKey(maskname)){	
			
			maskId = maskMap.get(maskname);
			
		}else{
			try {
				DocMask mask = cache.getMask(maskname).getDocMask();
				maskId = mask.getId();
			} catch (IXException ex) { log.info (ex); }
		}
		sord.setMask( maskId );
		sord.setMaskName( maskname );
		
		
	}
	
	public void setKey(int key) {
		sord.setKey( key );
	}

	public void setHistCount(int count) {
		sord.setHistCount( count );
	}

	public void setOwnerId(int ownerId) {
		sord.setOwnerId( ownerId );
	}

	public void setTStamp(String tStamp) {
		sord.setTStamp(tStamp);
	}

	public void setDesc(String desc) {
		sord.setDesc(desc);
	}

	public void setDetailFlags(int detailFlags) {
		// The conversion uses the Sord's current type, so setType must run before this for the
		// flags to be read against the right type.
		SordDetails sd = SordDBHelper.convertFlagsToSordDetails( detailFlags, sord.getType() );
		sord.setDetails( sd );
	}

	public void setReplSetString(String replSetString) {
		// ignored
	}

	public void setParentId(int parentId) {
		sord.setParentId( parentId );
	}

	public void setDocId(int docId) {
		sord.setDoc( docId );
	}

	public void setAttachId(int attachId) {
		sord.setAtt( attachId );
	}

	public void setArcStructurePath(String arcStructurePath) {
		// ignored

	}

	/**
	 * Takes effect only if the Sord already holds a document version with a signature; otherwise
	 * the id is dropped without notice.
	 */
	public void setDocSigId(int docSigId) {
		if ( sord.getDocVersion() != null &&
				sord.getDocVersion().getSig() != null ) {
			sord.getDocVersion().getSig().setId( docSigId );
		}
	}

	public void addSubitem(int id) {
		subitems.add( id );
	}

	/**
	 * The index is the list size before the append, so the first call returns 0 and the second 1;
	 * that index is what the setObjKey setters expect.
	 */
	public int getNextObjKeyNr() {
		int nr = objKeys.size();
		objKeys.add( new ObjKey() );
		return nr;
	}

	public void setObjKeyId(int objKeyId, int objKeyNr) {
		// An index never handed out by getNextObjKeyNr makes Vector.get throw
		// ArrayIndexOutOfBoundsException; the same holds for every indexed setter below.
		objKeys.get( objKeyNr ).setId( objKeyId );
	}

	public void setObjKeyName(String objKeyName, int objKeyNr) {
		objKeys.get( objKeyNr ).setName( objKeyName );
	}

	public void setObjKeyData(String[] objKeyData, int objKeyNr) {
		objKeys.get( objKeyNr ).setData( objKeyData );
	}

	/**
	 * Copies only the first objKeyCount buffered keys: with three buffered and a count of 2, keys
	 * 0 and 1 go into the Sord and key 2 is left out; a count above the buffer size throws.
	 */
	public void finishObjKeys(int objKeyCount) {
		ObjKey[] arr = new ObjKey[objKeyCount];
		for ( int i = 0; i < objKeyCount; i++ )
			arr[i] = objKeys.get( i );
		
		sord.setObjKeys( arr );
	}

	/**
	 * Same append-and-return-index scheme as getNextObjKeyNr, for notes.
	 */
	public int getNextNoteNr() {
		int nr = notes.size();
		notes.add( new Note() );
		return nr;
	}

	public void setNoteDesc(String noteDesc, int noteNr) {
		notes.get(noteNr).setDesc( noteDesc );
	}

	public void setNoteType(int noteType, int noteNr) {
		notes.get( noteNr ).setType( noteType );
		log.debug("note "+ noteNr + " set to type " + noteType);
	}

	public void setNoteOwnerId(int noteOwnerId, int noteNr) {
		notes.get( noteNr ).setOwnerId( noteOwnerId );
	}

	public void setNoteCreateDateIso(String noteCreateDate, int noteNr) {
		notes.get( noteNr ).setCreateDateIso( noteCreateDate );
	}

	public void setNoteGuid(String noteGuid, int noteNr) {
		notes.get( noteNr ).setGuid( noteGuid );
	}

	public void setNoteTStamp(String noteTStamp, int noteNr) {
		notes.get( noteNr ).setTStamp( noteTStamp );
	}

	public void setNoteXPos(int noteXPos, int noteNr) {
		notes.get( noteNr ).setXPos( noteXPos );
	}

	public void setNoteYPos(int noteYPos, int noteNr) {
		notes.get( noteNr ).setYPos( noteYPos );
	}

	public void setNotePageNo(int notePageNo, int noteNr) {
		notes.get( noteNr ).setPageNo( notePageNo );
	}

	public void setNoteWidth(int noteWidth, int noteNr) {
		notes.get( noteNr ).setWidth( noteWidth );
	}

	public void setNoteHeight(int noteHeight, int noteNr) {
		notes.get( noteNr ).setHeight( noteHeight );
	}

	public void setNoteColor(int noteColor, int noteNr) {
		notes.get( noteNr ).setColor( noteColor );
	}

	public void setNoteAcl(String noteAcl, int noteNr) {
		notes.get( noteNr ).setAcl( noteAcl );
	}

	public int getNextDocVersNr() {
		int nr = docVersions.size();
		docVersions.add( new DocVersion() );
		return nr;
	}

	public void setDocVersWorkVersion(boolean isWorkVersion,
			int docVersNr) {
		docVersions.get( docVersNr).setWorkVersion( isWorkVersion );
	}

	public void setDocVersDocId(int id, int docVersNr) {
		docVersions.get( docVersNr).setId( id );
	}

	public void setDocVersUserId(int id, int docVersNr) {
		docVersions.get( docVersNr).setOwnerId( id );
	}

	public void setDocVersCreateDateIso(String date, int docVersNr) {
		docVersions.get( docVersNr).setCreateDateIso( date );
	}

	public void setDocVersIscrypt(boolean crypt, int docVersNr) {
		// The encryption set comes from the Sord's details, so setDetailFlags must have been
		// called first.
		docVersions.get( docVersNr).setEncryptionSet(sord.getDetails().getEncryptionSet());
	}

	public void setDocVersDocExt(String docExt, int docVersNr) {
		docVersions.get( docVersNr).setExt( docExt );
	}

	public void setDocVersEncrSet(int encrSet, int docVersNr) {
		// Overwrites whatever setDocVersIscrypt stored for this version; the later of the two
		// calls wins.
		docVersions.get( docVersNr).setEncryptionSet( encrSet );
	}

	public void setDocVersGuid(String guid, int docVersNr) {
		docVersions.get( docVersNr).setGuid( guid );
	}

	public void setDocVersHistVersion(String version, int docVersNr) {
		// The literal text "null" counts as no version, leaving the version field unset.
		if ( version.equals("null") ) return;
		docVersions.get( docVersNr).setVersion( version );
	}

	public void setDocVersHistComment(String comment, int docVersNr) {
		docVersions.get( docVersNr).setComment( comment );
	}

	public void setDocVersFlags(String flags, int docVersNr ) {
		if ( flags.equals("") ) return;
		
		// A non-numeric string throws NumberFormatException. Only bit 1 is read: "5" gives 5 & 1 =
		// 1 and marks a milestone, "4" gives 0 and leaves the flag as it was.
		int intFlags = Integer.parseInt( flags );
		if ((intFlags & 1) > 0 ) 
			docVersions.get( docVersNr).setMilestone( true );
	}

	public int getNextReminderNr() {
		int nr = reminders.size();
		reminders.add( new Reminder() );
		return nr;
	}

	public void setReminderReceiver(int receiverId, int wvNR) {
		reminders.get( wvNR ).setReceiverId( receiverId );
	}

	public void setReminderSender(int senderId, int wvNR) {
		reminders.get( wvNR ).setSenderId( senderId );
	}

	/**
	 * Expects a two-digit day, two-digit month and four-digit year separated by dots, read in the
	 * default time zone; SimpleDateFormat is lenient by default, so an out-of-range day or month
	 * rolls over instead of failing, while unparseable text throws ParseException.
	 */
	public void setReminderDate(String sDate, int wvNR ) throws ParseException {
		
		Date parsed=new Date();
		SimpleDateFormat format= new SimpleDateFormat("dd.MM.yyyy");
		parsed=format.parse(sDate);
	
		reminders.get( wvNR ).setPromptDateIso( ISODate.parseDate(parsed, TimeZone.getDefault()) );

	}

	/**
	 * Same parsing as setReminderDate, but fills the creation date.
	 */
	public void setReminderCreateDate(String sDate, int wvNR) throws ParseException{
		
		Date parsed=new Date();
		SimpleDateFormat format= new SimpleDateFormat("dd.MM.yyyy");
		parsed=format.parse(sDate);
	
		reminders.get( wvNR ).setCreateDateIso( ISODate.parseDate(parsed, TimeZone.getDefault()) );
		
	}

	public void setReminderPrio(int prio, int wvNR) {
		reminders.get( wvNR ).setPrio( prio );
	}

	public void setReminderName(String name, int wvNR) {
		reminders.get( wvNR ).setName( name );
	}

	public void setReminderDesc(String desc, int wvNR) {
		// The pipes are escaped because "|" means alternation in a regex; "a||b" becomes "a", a
		// newline, then "b".
		reminders.get( wvNR ).setDesc( desc.replaceAll("\\|\\|", "\n") );
		
	}

	public int getNextAttachmentNr() {
		int nr = attachments.size();
		attachments.add( new DocVersion() );
		return nr;
	}

	public void setAttachmentDocId(int id, int attachmentNr) {
		attachments.get( attachmentNr ).setId( id );
	}

	public void setAttachmentUserId(int id, int attachmentNr) {
		attachments.get( attachmentNr ).setOwnerId( id );
	}

	public void setAttachmentCreateDateIso(String date, int attachmentNr) {
		attachments.get( attachmentNr ).setCreateDateIso( date );
	}

	public void setAttachmentIscrypt(boolean crypt, int attachmentNr) {
		// ignored
		
	}

	public void setAttachmentHistVersion(String version, int attachmentNr) {
		attachments.get( attachmentNr ).setVersion( version );
	}

	public void setAttachmentHistComment(String comment,int attachmentNr) {
		attachments.get( attachmentNr ).setComment( comment );
	}

	public void setAttachmentFlags(String flags, int attachmentNr) {
		// As with the document version flags, an empty string means no flags.
		if ( flags.equals("") ) return;
		// Same rule as setDocVersFlags: bit 1 set marks the attachment version as a milestone.
		int intFlags = Integer.parseInt( flags );
		if ((intFlags & 1) > 0 ) 
			attachments.get( attachmentNr).setMilestone( true );
	}
	
	public void addReferenceGuid( String guid ) {
		referenceGuids.add( guid );
	}
	
	
	/**
	 * The array is new, but its Note objects are the buffered ones, so changing them changes this
	 * object's state.
	 */
	public Note[] getNotes() {
		Note[] noteArray = new Note[ notes.size() ];
		for ( int i = 0, l = notes.size(); i < l; i++ ) {
			noteArray[i] = notes.get(i);
		}
		return noteArray;
	}
	
	public Reminder[] getReminders() {
		Reminder[] reminderArray = new Reminder[ reminders.size() ];
		for ( int i = 0; i < reminders.size(); i++ ) {
			reminderArray[i] = reminders.get( i );
		}
		return reminderArray;
	}
	
	public DocVersion[] getDocVersions() {
		// Sorts the buffered list itself by ascending id, so indices returned earlier by
		// getNextDocVersNr may point to other versions afterwards; all version setters must run
		// before this.
		Collections.sort( docVersions , new DocVersionComparator() );
		DocVersion[] versionsArray = new DocVersion[ docVersions.size() ];
		for ( int i = 0; i < docVersions.size(); i++ ) {
			versionsArray[i] = docVersions.get( i );
		}
		return versionsArray;
	}
	
	public DocVersion[] getAttachments() {
		DocVersion[] attachmentsArray = new DocVersion[ attachments.size() ];
		for ( int i = 0; i < attachments.size(); i++ ) {
			attachmentsArray[i] = attachments.get( i );
			// An id of 0 is replaced with the Sord's attachment id; this changes the stored
			// objects, so later calls see the new id.
			if ( attachmentsArray[i].getId() == 0 )
				attachmentsArray[i].setId( sord.getAtt() );

			// Any extension already set is replaced with one derived from the version comment.
			attachmentsArray[i].setExt( StringTools.getExtension( attachmentsArray[i].getComment() ) );
			
			log.debug("Extension of attachment-version " + i + " : " + attachmentsArray[i].getExt() );
		}
		return attachmentsArray;
	}
	
	/**
	 * Returns the live list, so changes made by the caller affect this object.
	 */
	public Vector<String> getReferenceGuids() {
		return referenceGuids;
	}
	
	/**
	 * Orders versions by ascending id and treats equal ids as equal; comparing instead of
	 * subtracting cannot overflow for extreme ids.
	 */
	class DocVersionComparator implements Comparator<DocVersion> {

		public int compare(DocVersion dv1, DocVersion dv2) {
			if ( dv1.getId() < dv2.getId() ) return -1;
			if ( dv1.getId() == dv2.getId() ) return 0;
			return 1;
		}
		
	}

	public void setLastVersion(String version) {
		this.lastVersion = version;
	}
	
	public String getLastVersion() {
		return this.lastVersion;
	}

	/**
	 * The live list of ids from addSubitem, in the order they were added.
	 */
	public Vector<Integer> getSubitemIds() {
		return subitems;
	}

}
