/*
 * Exposes one archive entry and its notes, document versions, attachments, subitems, reference
 * GUIDs and reminders through the ESW writer interface, so an export writer can pull each value by
 * calling getters. Almost every getter reads straight from the Sord or from the arrays handed to
 * the constructor; nothing is loaded afterwards except mask data from the cache. Count methods
 * return 0 when their array is null, and the writer is expected to use them to bound the indexed
 * getters. The visible object keys are the only derived state: they are filtered by mask-line read
 * access on first use and then reused by every later key getter.
 */
package de.brivetor.ix.importexport;

import de.brivetor.ix.acc.AccCtrlHelper;
import de.brivetor.ix.client.ArcPath;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.ReplSet;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.NoteDBHelper;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.cache.CacheInfoForExecContext;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.io.esw.EswUtils;
import de.brivetor.utils.io.esw.EswWriterDataInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EswWriterData implements EswWriterDataInterface
{
    /**
     * Shared class logger, used only for informational messages when a mask lookup fails and for
     * debug output.
     */
    private static Log log = LogFactory.getLog( EswWriterData.class );

    private ExecContext ec;
    private Sord sord;
    /**
     * Lazily built cache of the Sord's object keys that the current user may read; stays null
     * until the first call to getVisibleObjKeys and is never rebuilt after that.
     */
    private ObjKey[] visibleObjKeys;
    private Note[] notes;
    private DocVersion[] versions;
    private DocVersion[] attachments;
    private CacheInfoForExecContext cache;
    /**
     * Subitems, reference GUIDs and reminders may stay null; their count methods then report 0.
     */
    private Sord[] subitems = null;
    private String[] referenceGuids = null;
    private ArrayList<Reminder> reminders = null;

    /**
     * Constructor
     * @param ec the execution context
     * @param sord sord for the data
     * @param notes notes
     * @param cache the cache used to look up masks
     * @param subitems subitems
     * @param referenceGuids array with the references
     * @param versions the document versions
     * @param attachments the attachments
     */
    public EswWriterData(ExecContext ec, Sord sord, Note[] notes, CacheInfoForExecContext cache, Sord[] subitems, String[] referenceGuids, DocVersion[] versions, DocVersion[] attachments)
    {
    	// Passes null for the reminders, so getRemindersCount reports 0 for objects built this
    	// way.
    	this(ec, sord, notes, cache, subitems, referenceGuids, versions, attachments, null);
    }
    
    /**
     * Constructor
     * @param ec the execution context
     * @param sord sord for the data
     * @param notes notes
     * @param cache the cache used to look up masks
     * @param subitems subitems
     * @param referenceGuids array with the references
     * @param versions the document versions
     * @param attachments the attachments
     * @param reminders the reminders for the sord
     */
    public EswWriterData(ExecContext ec, Sord sord, Note[] notes, CacheInfoForExecContext cache, Sord[] subitems, String[] referenceGuids, DocVersion[] versions, DocVersion[] attachments, ArrayList<Reminder> reminders)
    {
    	// The arrays and list are stored as given, so later changes the caller makes to them are
    	// seen by the getters.
    	this.ec = ec;
        this.sord = sord;
        this.notes = notes;
        this.cache = cache;
        this.subitems = subitems;
        this.referenceGuids = referenceGuids;
        this.versions = versions;
        this.attachments = attachments;
        this.reminders = reminders;
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getName()
     */
    public String getName()
    {
        return sord.getName();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getIDateIso()
     */
    public String getIDateIso()
    {
        return sord.getIDateIso();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDelDateIso()
     */
    public String getDelDateIso()
    {
        return sord.getDelDateIso();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getXDateIso()
     */
    public String getXDateIso()
    {
    	return sord.getXDateIso();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getType()
     */
    public int getType()
    {
        return sord.getType();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#isDocumentType()
     */
    public boolean isDocumentType()
    {
        // Whether a type counts as a document is decided by SordDBHelper from the numeric type,
        // not by this class.
        return SordDBHelper.isDocumentType(sord.getType());
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getObjId()
     */
    public int getObjId()
    {
        return sord.getId();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAcl()
     */
    public String getAcl()
    {
        return sord.getAcl();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getGuid()
     */
    public String getGuid()
    {
        return sord.getGuid();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getKind()
     */
    public int getKind()
    {
        return sord.getKind();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getPath()
     */
    public int getPath()
    {
        return sord.getPath();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getMaskName()
     */
    public String getMaskName()
    {
    	// The mask is looked up in the cache by its numeric id turned into a string, the same key
    	// form used in getVisibleObjKeys.
    	int maskId = sord.getMask();
    	String maskName = "";
    	try
    	{
	    	DocMask mask = cache.getMask(Integer.toString(maskId)).getDocMask();
	    	maskName = mask.getName();
    	}
    	catch (Exception ex)
    	{
    		// Any failure, such as a missing cache entry or a null result, is only logged, and the
    		// empty string is returned instead of a name.
    		log.info("Could not get MaskName, exception was : " + ex);
    	}
    	
    	return maskName;
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getOwnerId()
     */
    public int getOwnerId()
    {
        return sord.getOwnerId();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getTStamp()
     */
    public String getTStamp()
    {
        return sord.getTStamp();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDesc()
     */
    public String getDesc()
    {
        return sord.getDesc();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDetailFlags()
     */
    public int getDetailFlags()
    {
        // The Sord's detail settings are packed into an int bit field by SordDBHelper, which is
        // the form the interface expects.
        return SordDBHelper.convertSordDetailsToFlags(sord.getDetails());
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getReplSetString()
     */
    public String getReplSetString()
    {
        ReplSet replSet = sord.getReplSet();
        if (replSet == null)
        {
            log.debug("no replication set applied");
            // A missing replication set is reported as null rather than an empty string, so
            // callers must handle null.
            return null;
        }
        return replSet.toString();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getObjKeyCount()
     */
    public int getObjKeyCount()
    {
    	// Goes through the lazy filter so that the count matches the indexes accepted by
    	// getObjKeyId, getObjKeyName and getObjKeyData.
    	ObjKey[] visibleObjKeys = getVisibleObjKeys();
        if (visibleObjKeys == null)
        	return 0;
        
        return visibleObjKeys.length;
    }
    
    private ObjKey[] getVisibleObjKeys()
    {
    	// The filter runs only once per instance; an empty result is cached as an empty array,
    	// which is not null, so it is not recomputed.
    	if (visibleObjKeys == null)
    	{
	    	List<ObjKey> visibleKeys = new ArrayList<ObjKey>();
	    	
	    	ObjKey[] objKeys = sord.getObjKeys();
	        int maskId = sord.getMask();
	    	try
	    	{
		    	DocMask mask = cache.getMask(Integer.toString(maskId)).getDocMask();
		    	DocMaskLine[] lines = mask.getLines();
		    	
		    	for (int i = 0; i < objKeys.length; i++)
		    	{
		    		ObjKey okey = objKeys[i];
		    		if (okey.getId() < lines.length)
		    		{
			    		DocMaskLine line = lines[ okey.getId() ];
			    		// check read access on the mask line
			    		boolean canRead = AccCtrlHelper.checkAccessAcl(ec.getUser(), line.getAcl(), 1);
			    		if (canRead == true)
			    		{
			    			visibleKeys.add(okey);
			    		}
		    		}
		    		else
		    		{
		    			visibleKeys.add(okey);
		    		}
		    	}
	    	}
	    	catch (Exception ex)
	        {
	    	    // If the mask lookup or the loop throws, the keys collected up to that point are
	    	    // kept as the visible set; when the lookup itself fails, the set is empty.
	    	    log.info("Exception while getting the visible object keys: " + ex);
	        }

	    	// The filtered list is copied into an array so that later calls read it by index
	    	// without filtering again.
	    	visibleObjKeys = visibleKeys.toArray( new ObjKey[ visibleKeys.size() ] );
    	}
    	
    	return visibleObjKeys;
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getObjKeyId()
     */
    public int getObjKeyId(int keyNr)
    {
    	ObjKey[] visibleObjKeys = getVisibleObjKeys();
        // keyNr is a 0-based index into the filtered keys, not into sord.getObjKeys(), so the same
        // key can have different numbers in the two arrays.
        return visibleObjKeys[ keyNr ].getId();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getObjKeyName()
     */
    public String getObjKeyName(int keyNr)
    {
    	ObjKey[] visibleObjKeys = getVisibleObjKeys();
        return visibleObjKeys[ keyNr ].getName();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getObjKeyData()
     */
    public String[] getObjKeyData(int keyNr)
    {
    	ObjKey[] visibleObjKeys = getVisibleObjKeys();
    	// The key is run through ObjKeyDBHelper to get the data array in the form the helper
    	// produces, rather than reading the raw key values directly.
    	ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue( visibleObjKeys[ keyNr ] );
        return okeyH.toValue().getData();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getArcStructurePath(String)
     */
    public String getArcStructurePath(String delimChar)
    {
    	ArcPath[] arcPaths = sord.getRefPaths();
    	// Only the first reference path is exported; a null or empty path list gives an empty
    	// string.
    	if (arcPaths == null || arcPaths.length == 0)
    	{
    	    return "";
    	}
    	    
    	
    	IdName[] path = arcPaths[0].getPath();
    	if( path == null ) return "";
    	StringBuilder pathString = new StringBuilder();    	
    	for( int i = 0; i < path.length; i++ ) {
    		pathString.append( "\u00B6" );	// pilcrow character, corresponds to paragraph sign
    		pathString.append( path[i].getName() );
    	}
    	return pathString.toString();
    }
    
    public int getDocSigId()
    {
    	int id = 0;
    	// Returns 0 both when the Sord has no document version and when that version has no
    	// signature.
    	if (sord.getDocVersion() != null && sord.getDocVersion().getSig() != null)
    	{
    		id = sord.getDocVersion().getSig().getId();
    	}
    	return id;
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteCount()
     */
    public int getNoteCount()
    {
        if (notes == null)
            return 0;
        
        return notes.length;
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteDesc()
     */
    public String getNoteDesc(int noteNr)
    {
        // Note getters take a 0-based index into the notes array given to the constructor, bounded
        // by getNoteCount.
        return notes[noteNr].getDesc();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteType()
     */
    public int getNoteType(int noteNr)
    {
        return notes[noteNr].getType();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteOwnerId()
     */
    public int getNoteOwnerId(int noteNr)
    {
        return notes[noteNr].getOwnerId();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteCreateDateIso()
     */
    public String getNoteCreateDateIso(int noteNr)
    {
        return notes[noteNr].getCreateDateIso();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteGuid()
     */
    public String getNoteGuid(int noteNr)
    {
        return notes[noteNr].getGuid();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteTStamp(int)
     */
    public String getNoteTStamp(int noteNr)
    {
        return notes[noteNr].getTStamp();
    }

    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteXPos()
     */
    public int getNoteXPos(int noteNr)
    {
        return notes[noteNr].getXPos();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteYPos()
     */
    public int getNoteYPos(int noteNr)
    {
        return notes[noteNr].getYPos();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNotePageNo()
     */
    public int getNotePageNo(int noteNr)
    {
        return notes[noteNr].getPageNo();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteWidth()
     */
    public int getNoteWidth(int noteNr)
    {
        return notes[noteNr].getWidth();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteHeight()
     */
    public int getNoteHeight(int noteNr)
    {
        return notes[noteNr].getHeight();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteColor()
     */
    public int getNoteColor(int noteNr)
    {
        return notes[noteNr].getColor();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getNoteAcl()
     */
    public String getNoteAcl(int noteNr)
    {
    	Note n = notes[noteNr];
    	String acl = "";
    	// Only note types that carry an ACL, as decided by NoteDBHelper, export one; for every
    	// other type the empty string is written.
    	if (NoteDBHelper.isNoteTypeWithAcl(n.getType()) == true)
    	{
    		acl = n.getAcl();
    	}
    	return acl;
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocId()
     */
    public int getDocId()
    {
    	return sord.getDoc();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAttachId()
     */
    public int getAttachId()
    {
    	return sord.getAtt();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionCount()
     */
    public int getDocVersionCount()
    {
        if (versions == null)
        {
        	return 0;
        }
        
        return versions.length;
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#isDocVersionWorkVersion()
     */
    public boolean isDocVersionWorkVersion(int versionNr)
    {
        // Document version numbers are 1-based: versionNr 1 reads versions[0] and versionNr equal
        // to getDocVersionCount reads the last element.
        return versions[versionNr -1].isWorkVersion();   
    }
   
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionDocId()
     */
    public String getDocVersionDocId(int versionNr)
    {
        // The numeric version id is turned into its export form by EswUtils.getExportId, the same
        // conversion used for attachment ids.
        return EswUtils.getExportId(versions[versionNr -1].getId());   
    }
   
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionUser()
     */
    public String getDocVersionUser(int versionNr)
    {
        // The owner id is returned as a decimal string because the interface expects text here.
        return Integer.toString(versions[versionNr -1].getOwnerId());   
    }
   
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionDocExt()
     */
    public String getDocVersionDocExt(int versionNr)
    {
    	return versions[versionNr -1].getExt();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionGuid()
     */
    public String getDocVersionGuid(int versionNr)
    {
    	return versions[versionNr -1].getGuid();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionEncrSet()
     */
    public int getDocVersionEncrSet(int versionNr)
    {
    	return versions[versionNr -1].getEncryptionSet();
    }
    
    /**
     * Always returns an empty string.
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionIsCrypt()
     */
    public String getDocVersionIsCrypt(int versionNr)
    {
    	return "";
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionCreateDateIso()
     */
    public String getDocVersionCreateDateIso(int versionNr)
    {
    	return versions[versionNr -1].getCreateDateIso();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionHistVersion()
     */
    public String getDocVersionHistVersion(int versionNr)
    {
    	return versions[versionNr -1].getVersion();
    }
    
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionHistComment()
     */
    public String getDocVersionHistComment(int versionNr)
    {
    	return versions[versionNr -1].getComment();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getDocVersionFlags()
     */
    public String getDocVersionFlags(int versionNr)
    {
    	int flags = 0;
    	// Only the milestone flag is encoded: a milestone version gives "1" and any other gives
    	// "0".
    	if (versions[versionNr -1].isMilestone() == true)
    	{
    		flags++;
    	}
    	
    	return Integer.toString(flags);
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAttachmentCount()
     */
    public int getAttachmentCount()
    {
        if (attachments == null)
        {
        	return 0;
        }
        
        return attachments.length;
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAttachmentDocId()
     */
    public String getAttachmentDocId(int versionNr)
    {
        // Attachments are numbered from the end of the array: with 3 attachments, versionNr 1
        // reads index 2 and versionNr 2 reads index 1. versionNr 3 maps to index 0, and for that
        // one the fixed id "00000000" is returned instead of the attachment's own id.
        int nr = attachments.length - versionNr;
        if (nr == 0)
        	return "00000000";
        
        return EswUtils.getExportId(attachments[nr].getId());
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAttachmentUser()
     */
    public String getAttachmentUser(int versionNr)
    {
        // Uses the same reversed numbering as getAttachmentDocId, but without the special case, so
        // index 0 is read normally here.
        int nr = attachments.length - versionNr;
        return Integer.toString(attachments[nr].getOwnerId());   
    }
   
    /**
     * Always returns an empty string.
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAttachmentIsCrypt()
     */
    public String getAttachmentIsCrypt(int versionNr)
    {
    	return "";
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAttachmentCreateDateIso()
     */
    public String getAttachmentCreateDateIso(int versionNr)
    {
    	int nr = attachments.length - versionNr;
    	return attachments[nr].getCreateDateIso();
    }
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAttachmentHistVersion()
     */
    public String getAttachmentHistVersion(int versionNr)
    {
    	int nr = attachments.length - versionNr;
    	return attachments[nr].getVersion();
    }
    
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAttachmentHistComment()
     */
    public String getAttachmentHistComment(int versionNr)
    {
    	int nr = attachments.length - versionNr;
    	return attachments[nr].getComment();
    }
    
    
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAttachmentFlags()
     */
    public String getAttachmentFlags(int versionNr)
    {
    	int nr = attachments.length - versionNr;
    	int flags = 0;
    	// As for document versions, a milestone attachment gives "1" and any other gives "0".
    	if (attachments[nr].isMilestone() == true)
    	{
    		flags++;
    	}
    	
    	return Integer.toString(flags);
    }
   
    /**
     * @see de.brivetor.utils.io.esw.EswWriterDataInterface#getAttachmentExt()
     */
    public String getAttachmentExt(int versionNr)
    {
    	int nr = attachments.length - versionNr;
    	return attachments[nr].getExt();
    }
    
    /**
     * returns the count of subitems
     * @return count of subitems
     */
    public int getSubitemsCount()
    {
        if (subitems == null)
            return 0;
        
        return subitems.length;
    }
    
    /**
     * returns the id of the subitem specified by the subitemNr
     * @param subitemNr 0 based subitem index
     * @return the subitem id
     */
    public int getSubitemId(int subitemNr)
    {
        // subitemNr is a 0-based index into the subitems array and must be below getSubitemsCount.
        return subitems[subitemNr].getId();
    }
    
    /**
     * returns the count of reference id's
     * @return the number of references
     */
    public int getReferencesCount()
    {
        if (referenceGuids == null)
            return 0;
        
        return referenceGuids.length;
    }
    
    /**
     * Returns the reference guid
     * @param referenceNr the number of the reference
     * @return the guid
     */
    public String getReferenceGuid(int referenceNr)
    {
        // Returns the stored GUID as is; referenceNr is 0-based and must be below
        // getReferencesCount.
        return referenceGuids[referenceNr];
    }
    
    /**
     * Returns the reminder count
     * @return the count of reminders
     */
    public int getRemindersCount()
    {
        if (reminders == null)
        	return 0;
        
        // Reminders are held as a list, so their count is the list size rather than an array
        // length.
        return reminders.size();
    }
    
    /**
     * Returns the reminder object, encoded as a comma separated string
     * @param reminderNr the number of the reminder to return (order of list)
     * @return the String, which holds the data for the reminder
     */
    public String getReminder(int reminderNr)
    {
    	String res = "";
    	
    	// reminderNr is a 0-based list index; a null element in the list yields an empty string
    	// rather than an exception.
    	Reminder remi = reminders.get(reminderNr);
    	if (remi != null)
    	{
    	    // A new formatter is created on each call, so no formatter state is shared between
    	    // calls; both dates are written as day.month.year.
    	    SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
	    	
    	    // The ISO strings are parsed with ISODate.toDate, passing null as its second argument,
    	    // before they are formatted.
    	    Date date = ISODate.toDate(remi.getPromptDateIso(), null);
	    	String sDate = formatter.format(date);
	    	
    	    Date createDate = ISODate.toDate(remi.getCreateDateIso(), null);
	    	String sCreateDate = formatter.format(createDate);
	    	
	    	String name = remi.getName();
	    	// A name containing a comma has its double quotes turned into single quotes and is
	    	// then wrapped in double quotes, so it stays one field in the comma-separated record.
	    	if (name.contains(","))
	    	{
	    		name = name.replaceAll("\"", "'");
	    		name = "\"" + name + "\"";
	    	}
	    	
	    	// Each carriage return and each line feed is replaced separately, so a Windows line
	    	// break "\r\n" becomes "||||" and the record stays on one line.
	    	String desc = remi.getDesc().replaceAll("[\n\r]", "||");
	    	if (desc.contains(","))
	    	{
	    		desc = desc.replaceAll("\"", "'");
	    		desc = "\"" + desc + "\"";
	    	}
	    	
    	    // Fields are joined in the order id, receiver, sender, prompt date, create date,
    	    // priority, name and description, and the whole record is wrapped in one more pair of
    	    // double quotes. For example, id 5, receiver 2, sender 3 and priority 1 give
    	    // "5,2,3,<prompt>,<created>,1,<name>,<desc>" inside quotes.
    	    res = "\"" + remi.getId() + "," +
	    	      remi.getReceiverId() + "," +
	    	      remi.getSenderId() + "," +
	    	      sDate + "," +
	    	      sCreateDate + "," +
	    	      remi.getPrio() + "," +
	    	      name + "," +
	    	      desc + "\"";
    	}
    	return res;
    }
    
    /**
     * Returns the version of the sord's document version, or an empty string if there is none.
     * @return the last version
     */
    public String getLastVersion()
    {
        // Reads the version label of the Sord's own document version, not of the versions array
        // passed to the constructor.
        if (sord.getDocVersion() != null)
        {
        	return sord.getDocVersion().getVersion();
        }
        
        return "";
    }
}
