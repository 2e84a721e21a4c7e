/*
 * Converts between ESW file bytes and EditInfo objects in both directions, keeping the input
 * order. Reading fills a new Sord through EswReader and turns its ACL string into AclItems. For
 * each note it then sets the owner name, object id, changed members and display members, and moves
 * the description text into the text, image or freehand field chosen by note type. Writing
 * reverses this: structured note fields go back into the description and ACL items into ACL
 * strings. EswWriter then writes the sord, notes, versions and attachments to a byte array. An
 * exception in either loop aborts the whole batch as an IXException that keeps only the original
 * message.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.am.data.KeyMap;
import de.brivetor.am.data.UserMap;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoEswOptions;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteText;
import de.brivetor.ix.client.NoteZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.NoteDBHelper;
import de.brivetor.ix.importexport.EswReaderData;
import de.brivetor.ix.importexport.EswWriterData;
import de.brivetor.utils.io.esw.EswReader;
import de.brivetor.utils.io.esw.EswWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecEsw {
	private static Log log = LogFactory.getLog(ExecEsw.class);
	
	/**
	 * A null content type is set to "UTF-8" on the caller's FileData before its bytes are parsed
	 * into a fresh Sord, with the context cache handed to EswReaderData.
	 */
	public EditInfo[] getEditInfoFromEsw(ExecContext m_ec, FileData[] fileDatas, EditInfoEswOptions eswOptions) throws IXException {
		if (log.isDebugEnabled()) log.debug("getEditInfoFromEsw(");
		
		Vector<EditInfo> editInfos = new Vector<EditInfo>();
		
		ByteArrayInputStream bais = null;

		for (int i=0; i<fileDatas.length; i++) {
		
			try {
				FileData fileData = fileDatas[i];
				EditInfo editInfo = new EditInfo();
		
				if (fileData.getContentType()==null)
					fileData.setContentType("UTF-8");
				
				Sord sord = new Sord();
				EswReaderData eswData = new EswReaderData(sord, m_ec.getCache());
		
				EswReader er = new EswReader();
				
				bais = new ByteArrayInputStream(fileData.getData());
				er.readEswInDataFromStream(bais, eswData);
		
				// The ACL string from the file is cracked into AclItems, the form that
				// setInternalAcl packs back when writing.
				this.setAclItems(m_ec, sord);
				// clear the lock id from sord since it is no longer necessary.
				sord.setLockId(-1);
		
				Note[] notes = eswData.getNotes();
				
				if (notes != null) {
					for (int count=0; count<notes.length; count++) {
		
						Note note = notes[count];
		
						// set owner name
						int ownerId = note.getOwnerId();
						// Owners unknown to the user map keep whatever owner name the file
						// supplied.
						UserInfo ui = m_ec.getUsers().getUser(ownerId); 
						if (ui != null) {
							note.setOwnerName(ui.getName());
						}
		
						int type = note.getType();
						String descr = note.getDesc();
						NoteDBHelper noteH = NoteDBHelper.fromValue(note);					
						
						// Ties the note to the sord by its id as a string; sord id 4711 gives
						// objId "4711".
						note.setObjId(Integer.toString(sord.getId()));
		
						// set changed info, otherwise a database write will not be possible
						sord.setChangedMembers(sord.getChangedMembers()
								| AccCtrl.getRequiredMembers());
						// OR-ing keeps any members already flagged and adds the ones AccCtrl
						// requires.
						note.setChangedMembers(note.getChangedMembers()
								| AccCtrl.getRequiredMembersNote());
		
						// Display members are filled through ExecNote using a NoteZ built from
						// 32768L, with the sord passed alongside.
						setAclItemsForNote(m_ec, note, sord);
		
						// copy info of note from description field to appropriate
						// field of the note
		
						if (type == 19
								|| type == 23) {
		
							// For types 19 and 23 the subtype is read from the description: 8 or 9
							// gives a note text, 5 a note image, and any other subtype sets
							// neither.
							int subType = noteH.getNoteSubtypeFromDesc(descr);
							if (subType == 8
									|| subType == 9) {
								note.setNoteText(noteH.makeNoteTextFromDesc(descr));
							}
		
							else if (subType == 5) {
								note.setNoteImage(noteH.makeNoteImageFromDesc(descr));
							}
		
						}
		
						else if (type == 12
								|| type == 21
								|| type == 22) {
		
							note.setNoteFreehand(noteH.makeNoteFreehandFromDesc(type,
									descr));
						}
		
						else if (type == 20
								|| type == 17) {
							note.setNoteText(noteH.makeNoteTextFromDesc(descr));
						}
		
						else if (type == 11) {
							// Type 11 takes the description verbatim as text. Notes of any type
							// not listed keep only their description.
							NoteText noteText = new NoteText();
							noteText.setText(descr);
							note.setNoteText(noteText);
						}
					
					}
				}
	
				// The notes were changed in place, so the array stored here carries the converted
				// fields.
				editInfo.setSord(sord);
				editInfo.setNotes(notes);
				
				Document document = new Document();
				document.setDocs(eswData.getDocVersions());
				document.setAtts(eswData.getAttachments());
				
				editInfo.setDocument(document);
	
				editInfos.add(editInfo);
				
				
			} catch (Exception exc) {
				if (log.isDebugEnabled()) log.debug("Exception: "+exc);
				throw new IXException(exc.getMessage());
			}
			finally {				
				if (bais != null) {
					
					try {
						bais.close();
					}
					catch (Exception e) {
						log.error("error:", e);
					}
				}
			}
			if (log.isDebugEnabled()) log.debug(")getEditInfoFromEsw");
		}
		
		return editInfos.toArray(new EditInfo[0]);
	}
	
	/**
	 * For each EditInfo, a note description is rebuilt only when the matching structured field is
	 * set. For types 19/23 and 20/17 text is checked before image, so a note holding both writes
	 * only its text.
	 */
	public FileData[] getEswFromEditInfo(ExecContext m_ec, EditInfo[] editInfos, EditInfoEswOptions eswOptions) throws IXException {
		if (log.isDebugEnabled()) log.debug("getEswFromEditInfo(");
	
		Vector<FileData> fileDatas = new Vector<FileData>();
		
		for (int i=0; i<editInfos.length; i++) {
			try {		
				EditInfo editInfo = editInfos[i];

		        
				Sord sord = editInfo.getSord();
				
				FileData fileData = new FileData();
				
				// notes			
				Note[] notes = editInfo.getNotes();
				
				if (notes != null) {
					
					for (int count=0; count<notes.length; count++) {
			
						Note note = notes[count];
										
						int type = note.getType();				
						NoteDBHelper noteH = NoteDBHelper.fromValue(note);
						
						// copy info of note back into its description field
						if (type == 19
									|| type == 23) {
										
							if (note.getNoteText()!=null) {
											
								note.setDesc(noteH.makeDescFromNoteText(note.getNoteText()));
							}
											
							else if (note.getNoteImage()!=null) {
											
								note.setDesc(noteH.makeDescFromNoteImage(note.getNoteImage())); 
							}
												
						}
						
						else if (type == 12
								|| type == 21
								|| type == 22) {
											
							if (note.getNoteFreehand()!=null) {
								
								note.setDesc(noteH.makeDescFromNoteFreehand(type, note.getNoteFreehand()));
							}
								
						}
						
						else if (type == 20
							|| type == 17) {
										
							if (note.getNoteText()!=null) {

								note.setDesc(noteH.makeDescFromNoteText(note.getNoteText()));
							}
									
							else if (note.getNoteImage()!=null) {
											
								note.setDesc(noteH.makeDescFromNoteImage(note.getNoteImage())); 
							}
									
						}
						
						else if (type==11) {
									
							if (note.getNoteText()!=null) {
									
								String description = note.getNoteText().getText();
								note.setDesc(description);
							}																
														
						}
						
						// Replaces the note's ACL string with one packed from its AclItems.
						setInternalAclForNote(m_ec, note);									
					}		
				}
				
				Sord[] subitems = null;
				String[] referenceGuids = null;

				
				// document
		        DocVersion[] versions = null;
		        DocVersion[] attachments = null;
		        // Without a document, versions and attachments stay null and are passed on as
		        // null.
		        if (editInfo.getDocument()!=null) {
		        	versions = editInfo.getDocument().getDocs();
					attachments = editInfo.getDocument().getAtts();
		        }
		        	        
				EswWriterData eswData = new EswWriterData(m_ec, sord, notes, m_ec.getCache(), subitems, referenceGuids, 
						versions, attachments);
				
		        // Overwrites the caller's sord ACL string from its AclItems before
		        // writeEswFileData runs.
		        this.setInternalAcl(m_ec, sord);
		        
		        EswWriter ew = new EswWriter(eswData);
		        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		        
		        ew.writeEswFileData(byteOutputStream, eswData);
		        
				// The output is labelled "UTF-8" whatever the input's content type was.
				fileData.setData(byteOutputStream.toByteArray());
				fileData.setContentType("UTF-8");
				
				fileDatas.add(fileData);
				

			} catch (Exception exc) {
			if (log.isDebugEnabled()) log.debug("Exception: "+exc);
			throw new IXException(exc.getMessage());
			}
			if (log.isDebugEnabled()) log.debug(")getEditInfoFromEsw");
		}
		
		return fileDatas.toArray(new FileData[0]);
	}


	/**
	 * Returns only the sords in the result of findFirstSords for parentId, called with 2000 and
	 * SordC.mbAll. A failed search is logged at info level and rethrown unchanged.
	 */
	private Sord[] getChildList(ExecContext m_ec, int parentId) throws Exception {
		log.debug("getSordList, parentId = "+parentId);
	    
		Integer key = parentId;

		if (log.isDebugEnabled()) log.debug("key="+key.toString());

		FindResult fr = null;
		try{
			FindChildren fc = new FindChildren();
			fc.setParentId(Integer.toString(parentId));
			FindInfo fi = new FindInfo();
			fi.setFindChildren(fc);
			fr = m_ec.si().getExecAll().execFind.findFirstSords(
					m_ec,
					fi, 
					2000,
					SordC.mbAll);
		
			log.debug("index server: read done, items: "+fr.getSords().length);
	    }
	    catch(Exception ex){
			String errorMessage = "Could not get children of element in export : " + ex.toString();
			log.info(errorMessage);
			throw ex;
	    }
	    return fr.getSords();
	}

	
	/**
	 * The NoteZ is converted with ExecMisc.zLong before updateDisplayMembers is called with false
	 * as its last argument.
	 */
	private void setAclItemsForNote(ExecContext m_ec, Note note, Sord sord) throws IXException, AccessDeniedException, SQLException {
		
		ExecNote execNote;
		
		execNote = new ExecNote();
		NoteZ noteZ = new NoteZ(32768L);
		long noteC = ExecMisc.zLong(m_ec, noteZ, "noteZ");
		execNote.updateDisplayMembers(m_ec, note, noteC, sord, false);
	}
	
	/**
	 * Builds an AclItemHelper from the context's resource bundle, users and keys, and passes the
	 * sord id as the object id when cracking.
	 */
	private void setAclItems(ExecContext ec, Sord sord) throws IOException, AMException, IXException {
	   
		ResourceBundle res = ec.getResourceBundle();

        UserMap users = ec.getUsers();
        KeyMap keys = ec.getKeys();	

        AclItemHelper aih = new AclItemHelper(res, users, keys);
				
        String acl = sord.getAcl();
        String objId = Integer.toString(sord.getId());
		AclItem[] aclItems = aih.crack(acl, objId);
        
		// set the acl items
		sord.setAclItems(aclItems);		
	}

	/**
	 * Inverse of setAclItems: packs the sord's AclItems back into its ACL string, replacing the
	 * old one.
	 */
	private void setInternalAcl(ExecContext ec, Sord sord) throws IOException, AMException, IXException {
	   
		ResourceBundle res = ec.getResourceBundle();

        UserMap users = ec.getUsers();
        KeyMap keys = ec.getKeys();	

        AclItemHelper aih = new AclItemHelper(res, users, keys);

		AclItem[] aclItems = sord.getAclItems();
		
		String acl = aih.pack(aclItems);
				
		sord.setAcl(acl);  		
	}
	
	/**
	 * Same packing for a note; getEswFromEditInfo calls it for each note before the file is
	 * written.
	 */
	private void setInternalAclForNote(ExecContext ec, Note note) throws IOException, AMException, IXException {
		   
		ResourceBundle res = ec.getResourceBundle();

        UserMap users = ec.getUsers();
        KeyMap keys = ec.getKeys();	

        AclItemHelper aih = new AclItemHelper(res, users, keys);

		AclItem[] aclItems = note.getAclItems();
		
		String acl = aih.pack(aclItems);
				
		note.setAcl(acl);  		
	}
}
