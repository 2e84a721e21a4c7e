/*
 * Imports an export archive into the repository. startImport checks the caller's license and
 * import right, decodes the option bits into an Options entry stored under a new import id, and
 * creates a per-import directory under the config dir. writeZipArchive stores the uploaded request
 * body there as import.zip and schedules an ImportJob for that id. The job needs startImport to
 * have run first for the same id, because it takes its options from optionsMap. The job unpacks
 * the archive, maps masks, colors and users, then recreates folders, documents, notes, reminders,
 * keywords and references depth-first. Up to three document check-ins can run in parallel while it
 * does this.
 */
package de.brivetor.ix.importexport;

import de.brivetor.am.data.AMException;
import de.brivetor.am.data.UserMap;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.client.DMStream;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.client.ColorData;
import de.brivetor.ix.client.CopyInfo;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskDetails;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.IXClient;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteC;
import de.brivetor.ix.client.NoteZ;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.ExecKeyword;
import de.brivetor.ix.exec.IXConst;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.backg2.BackgroundJobInterruptIF;
import de.brivetor.ix.exec.backg2.BackgroundThread;
import de.brivetor.ix.exec.backg2.BackgroundThreadHelper;
import de.brivetor.ix.exec.docs.ExecCheckinOutBase;
import de.brivetor.utils.GUID;
import de.brivetor.utils.data.AclItemIntern;
import de.brivetor.utils.io.EloFile;
import de.brivetor.utils.io.esw.EswReader;
import de.brivetor.utils.io.esw.EswUtils;
import de.brivetor.utils.net.UpDownload;
import de.brivetor.utils.sec.EloTwofishStream;
import de.brivetor.utils.text.StringTools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.InvalidKeyException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.activation.UnsupportedDataTypeException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecImport {

	private static Log log = LogFactory.getLog(ExecImport.class);

	/**
	 * Links startImport to the background job: startImport adds the Options under the new import
	 * id, and the ImportJob constructor reads them back with the same id.
	 */
	private HashMap<String, Options> optionsMap = new HashMap<String, Options>();
	
	/**
	 * Together with the import id this prefix forms the directory name, e.g. "import-" plus the
	 * GUID; getImportDir places that directory under the config dir.
	 */
	public static final String IMPORT		= "import-";
	/**
	 * Name under which writeZipArchive stores the uploaded archive inside the import directory;
	 * unzipArchive and finishImport build the same path from it.
	 */
	public static final String ZIP_FILE_NAME= "import.zip";
	
	/**
	 * These bits are OR-ed into the flags of the user copy used by the job's execution context. OR
	 * can only add bits, so every right the session user already has is kept.
	 */
	private final static int REQUIRED_USER_RIGHTS = 1080459535;
	/**
	 * 
	 * @return importId
	 * @throws IXException
	 */
	public String startImport(ExecContext ec, String targetId, int guidMethod, long options) throws IXException {
		// Every Throwable, including the IXExceptions thrown on purpose below, reaches the catch
		// and is passed to IXException.throwAs. The read-only license check runs first, then the
		// import right check, and only after both is an id generated.
		try{
			
			if (ec.si().roy.isReadOnly()) {
				IXException exception = IXException.createReadonlyLicense(ec);
				exception.dump();
				throw exception;
			}
			
			ec.getAcc(true).canImport();

			String importId = GUID.create();

			log.debug("starting import, importId : " + importId);

			boolean useImportPath = false;
			// Each option is one bit of the long. For options = 5 (binary 101), 5&1 = 1 sets
			// useImportPath, 5&2 = 0 leaves separateStructure off, 5&4 = 4 sets keepFilingDate,
			// and 5&8 = 0 leaves importKeywords off.
			if ((options & 1) > 0 ){
				useImportPath = true;
			}	
			log.debug("import using filing path of import.zip : " + useImportPath);
			
			boolean separateStructure = false;
			if ((options & 2) > 0 ){
				separateStructure = true;
			}	
			log.debug("import with seperate structure : " + separateStructure);
			
			boolean keepFilingDate = false;
			if ((options & 4) > 0 ){
				keepFilingDate = true;
			}	
			log.debug("import with export filing date : " + keepFilingDate);
			
			boolean importKeywords = false;
			if ((options & 8) > 0 ){
				importKeywords = true;
			}
			log.debug("import keywords: " + importKeywords);
			
			Options opt = new Options();
			
			opt.useImportPath = useImportPath;
			opt.separateStructure = separateStructure;
			opt.keepFilingDate = keepFilingDate;
			opt.guidMethod = guidMethod;
			opt.importKeywords = importKeywords;
			// Without the archive's own filing path, the target is resolved from an expression to
			// an object id and read from the database. It must exist and must pass the access
			// check with value 16, else the import is refused before any directory is created.
			// Only then is its id stored as filingId, the parent for top-level elements.
			if (!useImportPath){
				String id = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, targetId, "targetId");
				Sord obj = SordDBHelper.read(ec.getDB("startImport"), id, AccCtrl.getRequiredMembers());		    
				if (obj == null) {
					IXException exception = IXException.createNotFound(ec, "targetId", targetId);
					exception.dump();
					throw exception;
				}
				boolean canImportThere = ec.getAcc(false).checkAccess(obj, 16);
				if (!canImportThere) {
					IXException exception = IXException.createAccessDenied(ec);
					exception.dump();
					throw exception;
				}
				
				opt.filingId = obj.getId();
				log.debug("filingId : " + targetId);
			}
			
			// Stored before the directory exists, so the upload for this id can later find its
			// options even if the directory step misbehaves.
			optionsMap.put(importId, opt);
			
			// getImportDir also rejects ids that would not form a plain directory name.
			String importDir = getImportDir(ec, importId);
			log.debug("import directory : " + importDir);
			
			//create directory for import data
			File dir= new File(importDir);
			// The mkdir result is not checked; writeZipArchive later needs this directory to exist
			// to write import.zip into it.
			dir.mkdir();
			
			return importId;
		}catch (Throwable t) {
			IXException.throwAs(ec, t);
			return null;
		}
	}


	/**
	 * The URL carries the import id, the session ticket and mode=zip. id and mode are the request
	 * parameters writeZipArchive reads back.
	 */
	public String getZipUrl(ExecContext ec, String importId) throws IXException {
		StringBuilder cmd = new StringBuilder(ec.getIxUrlBase(true));
		cmd.append("?cmd=import&id=").append(importId);
		cmd.append("&ticket=").append(ec.ci.getTicket());
		cmd.append("&mode=zip");
		return ec.encodeURL(cmd.toString());
	}

	/**
	 * Builds configDir/import-<id>. The check compares the name with the last path element of
	 * itself, so the id must not contain a path separator. For an id of "../x", new
	 * File("import-../x").getName() is "x", which differs, so the call throws not-found instead of
	 * returning a path outside the config dir.
	 */
	private String getImportDir(ExecContext ec, String importId) throws IXException {
		File tempDir = ec.si().getConfigDir();
		String dirName = IMPORT + importId;
		if (!new File(dirName).getName().equals(dirName)) {
			throw IXException.createNotFound(ec, "importId", importId);
		}
		return tempDir.getAbsolutePath() + File.separator + dirName ;
	}
	
	/**
	 * Only the id and the content type decide what happens; mode, offset and length are parsed and
	 * logged. Parse errors, a missing content type and I/O errors all go to the catch and are
	 * rethrown through IXException.throwAs. The method returns once the job is queued, not when
	 * the import is done.
	 */
	public void writeZipArchive(ExecContext ec, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
			throws IXException
	{
		log.debug("writeZipArchiveDoc(");

		try {
			String importId 	= httpServletRequest.getParameter("id");


			String mode = httpServletRequest.getParameter("mode");
			String sOffset = httpServletRequest.getParameter("offset");
			// A missing or empty offset becomes 0 and a missing length becomes -1; "512" becomes
			// 512. A non-numeric value throws NumberFormatException, which ends in the catch
			// below.
			int offset = ((sOffset != null) && (sOffset.length() != 0)) ? Integer.parseInt(sOffset) : 0;
			String sLength =  httpServletRequest.getParameter("length");
			int length = ((sLength != null) && (sLength.length() != 0)) ? Integer.parseInt(sLength) : -1;

			log.debug("mode=" + mode + ", offset=" + Integer.toString(offset) + ", length=" + Integer.toString(length));

			// The check is an exact string match, so a content type with parameters such as a
			// charset appended is refused. A request with no content type makes equals fail with a
			// NullPointerException, which is also rethrown.
			String mimeType = httpServletRequest.getContentType();
			if (!mimeType.equals("application/zip")) {
				throw new UnsupportedDataTypeException("import can read only zip files");
			}
			
			log.debug("write export zip... ");
			
			ServletInputStream servletIn =  httpServletRequest.getInputStream();
			
			// The id comes straight from the request, so getImportDir's name check applies here as
			// well.
			String filePath = getImportDir(ec, importId);
			EloFile writeFile = new EloFile(filePath + File.separator + ZIP_FILE_NAME);
			
			writeFile.write(servletIn);
		
			log.debug("read export zip OK");
			
			// The job reads its options from optionsMap in its constructor, so it must be created
			// after startImport has run for this id. Naming the job after the id makes it
			// identifiable in the background job list.
			BackgroundThread bj = new ImportJob(ec, importId);
			bj.getJobState().setJobName("Import " + importId);
			ec.si().getBackgThreads().execute(bj);
			
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		log.debug(")writeZipArchive");
	}

	/**
	 * Integer-to-integer map whose get returns 0 for absent keys. createElementFromFile relies on
	 * this: an exported color id without a mapping becomes color 0.
	 */
	protected class IntMap {
		HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
		int get(int k) {
			Integer v = map.get(k);
			return v != null ? v : 0;
		}
		void put(int k, int v) {
			map.put(k, v);
		}
	}
	

	/**
	 * Runs one whole import on a background thread. Its maps translate ids from the export (old
	 * ids, user ids, color ids, mask names, file ids) into ids of this repository. They are filled
	 * in the order execute calls the setup steps, before any element is created.
	 */
	private class ImportJob extends BackgroundThreadHelper {

		private String importId;
		private String importPath;
		private Options options;
		/**
		 * Absolute paths of every unzipped file, in archive order.
		 */
		private Vector<String> files = new Vector<String>();
		
		/**
		 * Unzipped files whose file id starts with KEYWORDS_DIR; createKeywords reads them if the
		 * importKeywords option is set.
		 */
		private Vector<String> keywordFiles = new Vector<String>();
		private final static String KEYWORDS_DIR = "buzzwds";
		/**
		 * Mask name from the export mapped to the mask id to use here. setMasksFromExportInfo
		 * fills it, and each EswReaderData gets it to resolve masks while reading.
		 */
		private HashMap<String, Integer> maskMap = new HashMap<String, Integer>();
		
		/**
		 * Exported user id mapped to a local user id with the same name. Users missing here are
		 * replaced by the current user wherever owners or ACLs are mapped.
		 */
		private HashMap<Integer, Integer> trafoUserId = new HashMap<Integer, Integer>();
		/**
		 * Local user id mapped to user name, used to fill the sender name of imported reminders.
		 */
		private HashMap<Integer, String> trafoUserName = new HashMap<Integer, String>();
		//colorId from export to colorId in repository
		private IntMap  colorMap = new IntMap();

		/** map from Id in filename to filename: key is fileId; value is filename*/
		private HashMap<String, String> fileId2fileMap = new HashMap<String, String>();
		/** map from filename to parent filename*/
		private HashMap<String, String> file2parent = new HashMap<String, String>();
		
		/**
		 * References stored in the archive. execute copies them into idRefs, and createRefs
		 * replays them once all elements exist.
		 */
		ExportRefs expRefs = new ExportRefs();
		/**
		 * Built in the constructor from the job's context and filled by readFile in execute; it
		 * supplies masks, colors, users, top-level ids and the reference path.
		 */
		ExportInfo expInfo;
		
		/** 	key is exported sord.id; 
		 * 		value is new id that should be used for makeing a reference  to this element */
		private ConcurrentHashMap<Integer, Integer> oldId2newId = new ConcurrentHashMap<Integer, Integer>();
		/**
		 * Set in execute only after the archive and export info are read. If execute fails earlier
		 * it stays null, which is why the finally block checks it before createRefs.
		 */
		private Vector<ExportReference> idRefs;
		
		/** 	references by guid, collected from the imported elements */
		private Vector<ExportReference> guidRefs = new Vector<ExportReference>();
		/** 	key is imported sord.guid; 
		 * 		value is exported sord.id */
		private HashMap<String, Integer> oldGuid2oldId = new HashMap<String, Integer>();
		
		/**
		 * Parent for top-level elements when useImportPath is set. execute replaces the default 1
		 * with the id found or created for the reference path, or with the filing id's own id.
		 */
		private int refPathParentId = 1; 
		
		/**
		 * Encryption keys of the session, loaded at the start of execute; isPwdAvailable consults
		 * it for each encrypted version.
		 */
		private EloTwofishStream.KeyMap keyMap;
		
		/**
		 * Source of the column length limits the truncateStringMembers overloads cut strings to.
		 */
		private IXServicePortC CONST;

		
		//used for mask handling
		private HashSet<Integer> maskIdsForDirs  = new HashSet<Integer>();
		/**
		 * Caches of mask ids already known to be usable for folders or documents, so
		 * checkMaskValidity does not check the mask out again for every element.
		 */
		private HashSet<Integer> maskIdsForDocs = new HashSet<Integer>();
		/**
		 * Mask details recorded by makeMaskUsable, keyed by mask id; restoreMasks writes them back
		 * after the import.
		 */
		private HashMap<Integer, DocMaskDetails> originalMasksDetails = new HashMap<Integer, DocMaskDetails>();
		
		
		
		/**
		 * m_ec is replaced by the elevated context before ExportInfo and getImportDir use it, so
		 * every later call runs with the extra rights. options is null if startImport never stored
		 * an entry for this id.
		 */
		public ImportJob(ExecContext ec, String importId) throws IXException  {
			super(ec, false);
			// We do need the user to have more rights.
			m_ec = makeInternalExecContextWithMoreRights(m_ec);
			
			expInfo  = new ExportInfo(m_ec);
			
			this.importId = importId;
			
			this.importPath =  getImportDir(m_ec, importId);
			options = optionsMap.get(importId);
			
			this.CONST = IXConst.getConstants(m_ec);
			
			this.getJobState().setJobGuid(importId);

		}
		
		/**
		 * Returns a context whose getUser copies the session user once, on first call, and ORs
		 * REQUIRED_USER_RIGHTS into the copy's flags. Later calls return that cached copy. For a
		 * user with flags 0 the copy's flags equal REQUIRED_USER_RIGHTS. With no user in the
		 * session, getUser throws IllegalStateException.
		 */
		private ExecContext makeInternalExecContextWithMoreRights(ExecContext ec) {
			ExecContext internalEc = new ExecContext(ec) {
				UserInfo internalUserInfo;
				
				@Override
				public UserInfo getUser() throws IXException {
					if (internalUserInfo == null) {
						UserInfo ui = super.getUser();
						if (ui == null) {
							throw new IllegalStateException("No user assigned to the current session.");
						}
						internalUserInfo = new UserInfo(ui);
						int flags = internalUserInfo.getFlags();
						internalUserInfo.setFlags(flags | REQUIRED_USER_RIGHTS);
					}
					return internalUserInfo;
				}
			};
			return internalEc;
		}
		
		/** checks if the masks used in the objects and folders to import exist 
		 * For all masks found in ExportInfo
		 * 		- if a mask with the same name exists, add it to the mask map 
		 * 		  (differing keys are only logged)
		 * 		- if not  
		 * 			- if it is a default mask, add it to the mask map
		 * 			  else import the mask
		 * @throws IXException
		 */
		private void setMasksFromExportInfo() throws IXException{
			// Masks are looked up by name, not id, since ids differ between repositories. A
			// deleted match and a failed lookup both count as missing. Since execute calls this
			// before checkUsers, trafoUserId is still empty when a missing mask is imported, so
			// trafoAcl puts the current user in place of each user entry of its ACLs.
			DocMask[] masks = expInfo.getMasks();
			if (masks != null) {
				log.debug("masks found in expInfo : " + masks.length);
				
				for (DocMask mask : masks) {
					log.debug("checking mask : " + mask.getName());

					DocMask foundMask;
					try {
						//search mask
						foundMask = m_ec.si().getExecAll().execMask.checkoutDocMask(m_ec, mask.getName(), DocMaskC.mbAll, LockC.NO);
						if (foundMask.isDeleted()){
							log.debug("found mask is deleted");
							foundMask = null;
						}
					} catch (IXException ixex) {
						log.debug("mask  " + mask.getName() + " (id" + mask.getId() + ") not found ");
						foundMask = null;
					}
					if (foundMask != null) {
						//compare masks
						DocMaskLine[] lines = mask.getLines();
						DocMaskLine[] foundLines = foundMask.getLines();
						// Line differences are only logged; the found mask is used anyway.
						if (lines.length > foundLines.length) {
							log.warn("mask " + mask.getName() + " (id " + mask.getId() +") contains more information than mask " + foundMask.getId());
						}
						
						// Keys are compared by position up to the shorter list. For keys [A, B, C]
						// against [A, X], k = 1 differs, one warning is logged and the loop stops.
						for (int k = 0; k < Math.min(lines.length, foundLines.length); k++) {
							DocMaskLine line = lines[k];
							DocMaskLine foundLine = foundLines[k];
							if (!line.getKey().equalsIgnoreCase(foundLine.getKey())) {
								log.warn("mask " + mask.getName() + " (id " + mask.getId() + ") and mask " + foundMask.getId() + " don't have the same keys");
								break;
							}
						}
						
						maskMap.put(mask.getName(), foundMask.getId());
						log.debug("Found mask " + mask.getName() + " (id" + mask.getId() + ") as id " + foundMask.getId());
						
					} else { 
						int maskId = mask.getId();
						// With no same-named mask here, an export mask id up to 4 is used
						// unchanged; any higher id is imported as a new mask.
						if(maskId <= 4){
							//mask = type so use this mask
							maskMap.put(mask.getName(), maskId);
							log.debug("Found default mask " + mask.getName() + " (id " + maskId + ")");
						} else {
							//import the mask
							mask.setId(-1);
							mask.setLockId(-1);
							// Id -1 and lock id -1 make the check-in create a new mask. The mask,
							// its document ACL and each line's ACL are translated so they name
							// only local users.
							mask.setAcl(trafoAcl(mask.getAcl(), mask.getName()));
							mask.setDAcl(trafoAcl(mask.getDAcl(), mask.getName()));
							
							if (mask.getLines() != null) {
								for (DocMaskLine dml: mask.getLines()) {
									dml.setAcl(trafoAcl(dml.getAcl(), dml.getKey()));
								}
							}
							// The new id returned by the check-in is what later elements carrying
							// this mask name are mapped to.
							int id = m_ec.si().getExecAll().execMask.checkinDocMask(m_ec, mask, DocMaskC.mbAll, LockC.NO);

							maskMap.put(mask.getName(), id);
							log.info("imported keywording form, name = " + mask.getName() + ", newId=" + id);
						}
					}
				}
			} else {
				log.debug("no masks found in expInfo");
			}
		}
		
		/**
		 * checks if a user exists with the same name as a user in the export info
		 * if so, it maps the exported user id to the id of that user
		 * also creates a map from id to name of user
		 * @throws IXException
		 * @throws AMException 
		 */
		private void checkUsers(UserInfo[] users) throws IXException, AMException {		
			// Matching is by user name. For example, an exported user with id 12 whose name exists
			// here with id 40 gives trafoUserId 12 -> 40 and trafoUserName 40 -> that name. A name
			// unknown here (-1) only causes a warning and adds no entry.
			int currentUserId = m_ec.getUserId();
			
			log.debug("current user id: " + currentUserId);
			if (users != null) {
				UserMap availableUsersMap = m_ec.getUsers();
				
				for (UserInfo user : users) {
					log.debug("user " + user.getName() + " id=" + user.getId());
					int id = availableUsersMap.getUserId(user.getName());
					if (id == -1) {
						log.warn("Unknown user, name=" 
								+ user.getName() + ", id=" + user.getId());
					} else {
						trafoUserId.put(user.getId(), id);
						trafoUserName.put(id, user.getName());
					}
				}
			}
		}
		
		/**
		 * For example, with trafoUserId 12 -> 40, owner 12 becomes 40, while an owner id with no
		 * mapping becomes the id of the user running the import.
		 */
		private int getValidImportOwnerId(int ownerIdFromExport) throws IXException {
			Integer userId = trafoUserId.get(ownerIdFromExport);
			return (userId != null) ? userId : m_ec.getUserId();
		}
	
	
		
		/**
		 * reads all colors from repository and generates a map colorName -> ColorData 
		 * @throws IXException
		 */
		private HashMap<String, ColorData> readCurrentColorsAsMap(boolean lock) throws IXException{
			// Checks out all colors with LockC.FORCE, so the caller must release that lock;
			// createColors does so with a check-in on both of its branches. If two colors share a
			// name, the later one wins in the map.
			HashMap<String, ColorData> mapNameToObj = new HashMap<String, ColorData>();
			ColorData[] currentColors  = m_ec.si().getExecAll().execMisc.checkoutColors(m_ec, LockC.FORCE);
			for(ColorData c : currentColors) 
				mapNameToObj.put(c.getName(), c);
			return mapNameToObj;
		}
		
		/** colors not existing in the repository are checked in; afterwards colorMap maps
		 *  key: importId to value: repositoryId
		 * @param importColors
		 * @throws IXException
		 */
		private void createColors(ColorData[] importColors) throws IXException {
			
			if (log.isDebugEnabled()) {
				log.debug("createColors(" + Arrays.toString(importColors));
			}
					
			// A null or empty color list skips everything, including the lock, so every color id
			// stays unmapped and maps to 0 later.
			if (importColors != null && importColors.length != 0) {

				ArrayList<ColorData> futureColors = new ArrayList<ColorData>();
			
				boolean updateColors = false;
				
				// From here the color list is locked until one of the two check-ins below, both
				// with LockC.YES.
				HashMap<String, ColorData> mapNameToObj = readCurrentColorsAsMap(true);
				
				futureColors.addAll(mapNameToObj.values());
		
				if (log.isDebugEnabled()) {
					log.debug("current colors=" + futureColors);
				}
				
				for(ColorData c : importColors) {
					if(!mapNameToObj.containsKey(c.getName())) {
						// Colors are matched by name. A missing one is copied with id -1 and an
						// empty guid, so the check-in stores it as a new color next to the
						// existing ones.
						ColorData newColor = new ColorData(c); 
						newColor.setId(-1);
						newColor.setGuid("");

						futureColors.add(newColor) ;
						if (log.isInfoEnabled()) {
							log.info("create new color, name=" + newColor.getName()); 
						}
						updateColors = true;
					}
				}

				if (updateColors) {
					if (log.isDebugEnabled()) {
						log.debug("checkin new colors=" + futureColors);
					}
					
					ColorData[] arrColors = futureColors.toArray(new ColorData[futureColors.size()]);
					// The full list, existing colors plus new ones, is checked in, since the
					// check-in takes the whole color set.
					m_ec.si().getExecAll().execMisc.checkinColors(m_ec, arrColors, LockC.YES);
				} else {
					if (log.isDebugEnabled()) {
						log.debug("no new colors, remove lock");
					}
					// With nothing new, a null list is checked in only to release the lock taken
					// above.
					m_ec.si().getExecAll().execMisc.checkinColors(m_ec, null, LockC.YES);
				}
				
				// Read again without a lock to learn the ids given to the new colors.
				ColorData[] currentColors  = m_ec.si().getExecAll().execMisc.checkoutColors(m_ec, LockC.NO);
				
				if (log.isDebugEnabled()) {
					log.debug("current colors=" + Arrays.toString(currentColors));
				}
				
				//map name to id
				HashMap<String, Integer> mapNameToId = new HashMap<String, Integer>();
				for(ColorData c : currentColors) 
					mapNameToId.put(c.getName(), c.getId());
				
				//fill colorMap
				for(ColorData c : importColors) {
					Integer newId = mapNameToId.get(c.getName());
						if (newId != null) {
							colorMap.put(c.getId(), newId);
					}
				}
				if (log.isDebugEnabled()) {
					log.debug("color ID map=" + colorMap);
				}
			}
			
			if (log.isDebugEnabled()) {
				log.debug(")createColors");
			}
		}
		
		private void createColors_falsch(ColorData[] colors) throws IXException {
			//get colors from db
			if (colors != null ){
				ColorData[] ixColors = m_ec.si().getExecAll().execMisc.checkoutColors(m_ec, LockC.NO);
				HashMap<String, Integer> oldColors = new HashMap<String, Integer>();
				for (ColorData data : ixColors ){
					oldColors.put(data.getName(), data.getId());
				}

				Vector<ColorData> newColors = new Vector<ColorData>();

				for (ColorData color : colors ){
					Integer id = oldColors.get(color.getName());
					if (id == null){
						newColors.add(color);
					}
				}

				log.debug("number of new colors : " + newColors.size());

				if (newColors.size() > 0){
					ColorData[] newCols = new ColorData[newColors.size()];
					int nr = 0;
					for (ColorData col : newColors) {

						if (col.getGuid().length() == 0){
							col.setId(-1);
							col.setGuid(GUID.create());
						}
						newCols[nr++] = col;
					}	
					m_ec.si().getExecAll().execMisc.checkinColors(m_ec, newCols, LockC.NO);
				}

				ixColors = m_ec.si().getExecAll().execMisc.checkoutColors(m_ec, LockC.NO);
				oldColors.clear();
				for (ColorData data : ixColors ){
					oldColors.put(data.getName(), data.getId());
				}
				for (ColorData color : colors ){
					Integer id = oldColors.get(color.getName());
					if (id != null){
						//old color so insert in colorMap
						colorMap.put(color.getId(), id);
					}
				}
				
			}
		}
		
		
		
		/**
		 * Reads the field by reflection on the object's own class. getDeclaredField does not see
		 * fields inherited from a superclass, and any failure (no such field, not a String) leaves
		 * the object unchanged. "abcdef" with maxLength 4 becomes "abcd"; null or short values
		 * stay as they are.
		 */
		private void truncateStringMember(Object obj, String memberName, int maxLength) {
			try {
				Class<?> clazz = obj.getClass();
				Field field = clazz.getDeclaredField(memberName);
				
				field.setAccessible(true);
				String s = (String) field.get(obj);
				if (s != null && s.length() > maxLength) {
					s = s.substring(0, maxLength);
					field.set(obj, s);
				}
			} catch (Exception ex) {
				//nop
			}
		}

		
		/**
		 * Handles one exported element and recurses through createStructure and
		 * continueImportInExistingStructure into its children. fileIdPath is the chain of ancestor
		 * export ids, each followed by "-", matching how unzipArchive flattened the archive
		 * folders. A top-level element uses "" and reads importPath/<exportId>.es8.
		 */
		private void createElementFromFile(int oldId, Sord newParent, String fileIdPath) throws IXException, SQLException, IOException{
			
			String filename = importPath + File.separator + fileIdPath + EswUtils.getExportId(oldId) + ".es8";
			log.debug("ES8-file: " + filename);
			
			Sord sord = new Sord();
			EswReaderData eswData = new EswReaderData(sord, m_ec.getCache());
			eswData.setMaskMap(maskMap);
			
			EswReader er = new EswReader();
			try {
				// A missing or unreadable file is normal for a reference: the same element is then
				// listed in idRefs with the parent whose export id ends fileIdPath. Only when no
				// such reference exists does the job count an error. Either way the element is
				// skipped, and only its references can still be created later.
				er.readEswInData(filename, eswData);
			} catch (IOException ex) {
				boolean isRef = false;
				
				//test if Reference
				for(ExportReference ref : idRefs) {
					if (ref.id == oldId && fileIdPath.endsWith(EswUtils.getExportId(ref.parentId) + "-")) {
						isRef = true;
						log.info("Could not import oldId " + oldId + ", ESW file not found, but found Reference");
						break;
					}
				}
				
				if (!isRef) {
					//continue with next id
					log.warn("Could not import oldId " + oldId + ", ESW file not found, exception was : " + ex);
					incStateErrors(1);
				}
				return;
			}
			
			// Id and lock id -1 make the later check-in create a new object instead of updating
			// one.
			sord.setId(-1);
			sord.setLockId(-1);
			
			//delete ES8-file
			File eswFile = new File(filename);
			// The .es8 file is deleted as soon as it is read, so the same element is not read
			// twice from disk.
			eswFile.delete();
			
			// Records the guid as it came from the export, before any guid rule below can clear
			// it.
			oldGuid2oldId.put(sord.getGuid(), oldId);
			
			//handle archive sord
			if(sord.getType() == SordC.LBT_ARCHIVE) {
				if (log.isDebugEnabled()) {
					log.debug("change archive sord to folder");
				}
				
				sord.setType(1);
				sord.setDesc("");
				sord.setDoc(0);
				sord.setAtt(0);
			}
			
			// Only for exports without extended ACLs: an element with neither an ACL string nor
			// ACL items gets the everyone ACL here.
			if (!expInfo.isExtAcl() && sord.getAcl().length() == 0
				&& (sord.getAclItems() == null || sord.getAclItems().length == 0) ) {
				// The export has no extended acl and neither acl
				// nor aclItems are set: use the acl for everyone.
				sord.setAclItems(m_ec.getAcc(false).getAclEveryone());
				sord.setAcl(m_ec.getAcc(false).getAclEveryoneRaw());
			}
			
			String acl = trafoAcl(sord.getAcl(), Integer.toString(oldId));
			sord.setAcl(acl);
			
			int ownerId = sord.getOwnerId();
			int mappedOwnerId = getValidImportOwnerId(ownerId);
			sord.setOwnerId(mappedOwnerId);
			
			// The kind field holds the color id. For example, with colorMap 7 -> 3, kind 7 becomes
			// 3, and an unmapped kind becomes 0.
			int colorId = sord.getKind();
			colorId = colorMap.get(colorId);
			sord.setKind(colorId);
			
			sord.setParentId(newParent.getId());
			
			truncateStringMembers(sord);
			
			// Truncation runs first so the inherited sord already fits the column lengths when it
			// is checked in.
			m_ec.si().getExecAll().execSord.inheritParentSord(m_ec, newParent, sord, 
					  2199157473288L);
			
			
			// GUIDS_KEEP: if an object with this guid exists, the guid is cleared so the element
			// is stored as a new object. GUIDS_KEEP_AND_SKIP: an existing document is skipped,
			// while for an existing folder the import continues inside it with the same children.
			// GUIDS_NEW always clears the guid.
			if (options.guidMethod == Options.GUIDS_KEEP || options.guidMethod == Options.GUIDS_KEEP_AND_SKIP) {
				Sord oldSord = SordDBHelper.read(m_ec.getDB("Import"), sord.getGuid(), 
												 1100046401535L);
				if (oldSord != null){
					if (options.guidMethod == Options.GUIDS_KEEP) {
						//changing guid
						log.debug("guid already existing, generating new");
						sord.setGuid(null);
					} else if (options.guidMethod == Options.GUIDS_KEEP_AND_SKIP){
						if (SordDBHelper.isDocumentType(sord.getType())) {
							log.debug("guid already existing, skipping document");
						} else{
							log.debug("guid already existing, using existing folder");
							EditInfoZ eiz = new EditInfoZ();
							eiz.setSordZ(new SordZ());
							eiz.getSordZ().setBset(2199157473291L);
							// The folder already here replaces the imported one, so its children
							// are created below it.
							sord = m_ec.si().getExecAll().execSord.checkoutSord(m_ec, sord.getGuid(), eiz, LockC.NO).getSord();
							continueImportInExistingStructure(sord, eswData, oldId, fileIdPath);
						}
						// null marks that this element needs no check-in of its own, whether
						// skipped or merged.
						sord = null;
					} else {
						log.warn("unexpected state");
					}
				} else {
					log.debug("guid is new");
				}
			} else if (options.guidMethod == Options.GUIDS_NEW) {
				log.debug("generating new guid");
				sord.setGuid(null);
			}
			
			// Only newly created elements are counted here; continueImportInExistingStructure
			// counts merged folders itself.
			if (sord != null) {
			
				incStateProcessed(1);
				
				if (SordDBHelper.isDocumentType(sord.getType())) {
					createDocument(sord, eswData, oldId, fileIdPath);	
				} else {
					createStructure(sord, eswData, oldId, fileIdPath);
				}
			}
		}//createElementFromFile


		/**
		 * For each exported reminder a new reminder is created on the new object, and only the
		 * listed fields are copied into it. Receiver and sender go through the user mapping. The
		 * sender name comes from trafoUserName, so it is null when the sender fell back to a
		 * current user who is not in that map.
		 */
		private void createReminders(int newSordId, EswReaderData eswData) throws IXException {
			Reminder[] reminders = eswData.getReminders();
			for(int i=0;i<reminders.length;i++)
			{
				Reminder remi=reminders[i];
				remi.setObjId(newSordId);
				Reminder reminder = m_ec.si().getExecAll().execTasks.createReminder(m_ec, Integer.toString(newSordId));
				reminder.setReceiverId(getValidImportOwnerId(remi.getReceiverId()));
				int senderId = getValidImportOwnerId(remi.getSenderId());
				reminder.setSenderId(senderId);
				reminder.setSenderName(trafoUserName.get(new Integer(senderId)));
				reminder.setPromptDateIso(remi.getPromptDateIso());
				reminder.setCreateDateIso(remi.getCreateDateIso());
				reminder.setPrio(remi.getPrio());
				reminder.setName(remi.getName());
				reminder.setDesc(remi.getDesc());
				
				m_ec.si().getExecAll().execTasks.checkinReminder(m_ec, reminder, new String[0], false, LockC.NO);

			}		
		}



		/**
		 * Cuts name and description, each key's name and each key value to the column lengths from
		 * CONST. For example, with a data limit of 10, a value of 15 characters keeps its first
		 * 10. Values are replaced in place in the array returned by getData.
		 */
		private void truncateStringMembers(Sord sord) {
			truncateStringMember(sord, "name", CONST.getSORD().getLnName());
			truncateStringMember(sord, "desc", CONST.getSORD().getLnDesc());

			ObjKey[] okeys = sord.getObjKeys();
			if (okeys != null) {
				for (ObjKey okey: okeys) {
					truncateStringMember(okey, "name", CONST.getOBJ_KEY().getLnName());
					String  data[] = okey.getData();
					if (data != null) {
						for (int i=0; i<data.length; i++) {
							String s = data[i];
							if (s != null && s.length() > CONST.getOBJ_KEY().getLnData()) {
								s = s.substring(0, CONST.getOBJ_KEY().getLnData());
								data[i] = s;
							}
						}
					}
					
				}
			}
		}
		
		/**
		 * Notes are only limited in their description.
		 */
		private void truncateStringMembers(Note note) {
			truncateStringMember(note, "desc", CONST.getNOTE().getLnDesc());
		}
		
		/**
		 * Work versions and attachments are both cut with the same version rules.
		 */
		private void truncateStringMembers(Document doc) {
			if (doc.getDocs() != null) {
				for (DocVersion dv: doc.getDocs()) {
					truncateStringMembers(dv);
				}
			}
			if (doc.getAtts() != null) {
				for (DocVersion dv: doc.getAtts()) {
					truncateStringMembers(dv);
				}
			}
		}
		
		/**
		 * Only the comment and the version label are limited.
		 */
		private void truncateStringMembers(DocVersion dv) {
			truncateStringMember(dv, "comment", CONST.getDOC_VERSION().getLnComment());
			truncateStringMember(dv, "version", CONST.getDOC_VERSION().getLnVersion());
		}
		
		/**
		 * imports the top level elements below the filing path or the filing id given as option
		 * @param topLevelIds
		 * @throws IXException
		 * @throws SQLException
		 * @throws IOException
		 */
		private void createAllElements(Integer[] topLevelIds) throws IXException, SQLException, IOException {
			// The root parent depends on the mode: with useImportPath it is the id execute found
			// or created for the reference path, otherwise the filing id from startImport. It is
			// checked out once and used as parent for every top-level id, each starting with an
			// empty fileIdPath.
			int rootParentId = -1;
			if (options.useImportPath) {
				log.debug("use filing path in import-file - todo");
				rootParentId = refPathParentId;
			} else {
				log.debug("use filing id given as import option: " + options.filingId);
				rootParentId = options.filingId;
			}
			
			EditInfoZ eiz = new EditInfoZ();
			eiz.setSordZ(new SordZ());
			eiz.getSordZ().setBset(2199157473291L);
			Sord newParent = m_ec.si().getExecAll().execSord.checkoutSord(m_ec, Integer.toString(rootParentId), eiz, LockC.NO).getSord();
			
			for (Integer topId : topLevelIds) {
				createElementFromFile(topId, newParent, "");
			}
		}
		
		/**
		 * go on with import in existing folder for oldId
		 * @param sord
		 * @param eswData
		 * @param oldId
		 * @param fileIdPath
		 * @throws IXException
		 * @throws SQLException
		 * @throws IOException
		 */
		private void continueImportInExistingStructure(Sord sord, EswReaderData eswData, int oldId, String fileIdPath) throws IXException, SQLException, IOException {
			// A merged folder also enters oldId2newId, so references to it or inside it can be
			// resolved. Reminders are added to the existing folder, but notes are not imported in
			// this path.
			incStateProcessed(1);
			oldId2newId.put(oldId, sord.getId());
			log.debug("using existing ID " + sord.getId());
			
			//reminder
			createReminders(sord.getId(), eswData);

			//guid references
			Vector<String> refGuids = eswData.getReferenceGuids();
			for (String refGuid : refGuids) {
				guidRefs.add(new ExportReference(refGuid, oldId));
			}
		
			// Extends the path with this element's export id plus "-" so the children's file names
			// resolve, e.g. "" becomes "A-" and then "A-B-".
			fileIdPath = fileIdPath + EswUtils.getExportId(oldId) + "-";
			
			Vector<Integer> subitems = eswData.getSubitemIds();
			
			for (Integer subitemId : subitems) {
				createElementFromFile(subitemId, sord, fileIdPath);
			}
		}


		/**
		 * create structure by using filename = Id
		 * 
		 * @param sord
		 * @param eswData
		 * @param oldId 
		 * @param fileIdPath - path of file
		 * @throws IXException
		 * @throws SQLException
		 * @throws IOException
		 */
		private void createStructure(Sord sord, EswReaderData eswData, int oldId, String fileIdPath) throws IXException, SQLException, IOException {
			// Creates a folder and recurses depth-first into its children. A folder's id must
			// exist before its children are checked in below it, so each child is handled only
			// after this check-in returns.
			long t1 = System.currentTimeMillis();
			log.debug("stucture found, creating ...");
			
			// Without keepFilingDate the filing date is cleared so this check-in sets a new one.
			if (!options.keepFilingDate)
				sord.setIDateIso(null);
			
			// A mask that does not allow folders is changed for now to allow them, and
			// restoreMasks resets it at the end.
			int maskId = sord.getMask();
			if(!checkMaskValidity(maskId, true)){
				makeMaskUsable(maskId, true);
			}
			
			sord.setChangedMembers(2145149333274623L);
			int newId = m_ec.si().getExecAll().execSord.checkinSord(m_ec, sord, SordC.mbAll, LockC.NO);
			// The mapping lets createRefs find this folder as a reference target or parent.
			oldId2newId.put(oldId, newId);
			log.debug("created newId " + newId);
			
			//reminder
			createReminders(newId, eswData);
			//notes
			importNotes(m_ec, newId, eswData);
			
			long t2 = System.currentTimeMillis();
			log.info("[" + (t2-t1) + "] imported folder, name=" + sord.getName() + ", oldId=" + oldId + ", newId=" + newId);
			
			//guid references
			Vector<String> refGuids = eswData.getReferenceGuids();
			for (String refGuid : refGuids) {
				guidRefs.add(new ExportReference(refGuid, oldId));
			}
			
			// Children's files were flattened as this path plus their own id, e.g. "A-" followed
			// by a child's export id.
			fileIdPath = fileIdPath + EswUtils.getExportId(oldId) + "-";
			
			Vector<Integer> subitems = eswData.getSubitemIds();
			
			for (Integer subitemId : subitems) {
				createElementFromFile(subitemId, sord, fileIdPath);
			}
		}//createStructure
		
		/**
		 * Synchronized because document jobs call it from several threads. A cached id answers at
		 * once. Otherwise the mask is checked out, and only a mask allowing the requested kind is
		 * cached. A mask that cannot be checked out also returns false, and the caller then calls
		 * makeMaskUsable for it.
		 */
		private synchronized boolean checkMaskValidity(int maskId, boolean isFolder) {
			if(isFolder) {
				if(maskIdsForDirs.contains(maskId))
					return true;
			} else {
				if(maskIdsForDocs.contains(maskId))
					return true;
			}
			String sType = isFolder? "folders": "documents";
			try {
				DocMask mask = m_ec.si().getExecAll().execMask.checkoutDocMask(m_ec, Integer.toString(maskId), DocMaskC.mbAll, LockC.NO);
				if(isFolder? mask.getDetails().isFolderMask(): mask.getDetails().isDocumentMask()){
					if(isFolder)
						maskIdsForDirs.add(maskId);
					else
						maskIdsForDocs.add(maskId);
					return true;
				} else {
					log.debug("The mask with ID " + maskId + " can't be used for " + sType+ " and will therefore be temporarely modified.");
					return false;
				}
			} catch (IXException e) {
				log.warn("The mask with ID " + maskId + " can't be found.");
			}
			return false;
		}
		
		/**
		 * One array serves as counter and monitor for the active document jobs.
		 * CreateDocumentJob's constructor raises it, run lowers it, and finishImport waits on it
		 * until it reaches zero.
		 */
		int[] countDocumentJobs = new int[1];
		/**
		 * Set to true and not changed in this class, so documents go to background jobs whenever
		 * fewer than three are counted.
		 */
		boolean createDocsInBackground = true;

		/** background job that creates a document; counts the active jobs in countDocumentJobs
		 */
		private class CreateDocumentJob implements Runnable {
			
			/**
			 * Holds the failure of run, so the finally block can count one error.
			 */
			IXException ex;
			Sord sord;
			EswReaderData eswData;
			int oldId;
			String fileIdPath;
			
			/**
			 * The count rises when the job is built, before it is scheduled, so a scheduling
			 * failure must lower it again, as createDocument does.
			 */
			CreateDocumentJob(Sord sord, EswReaderData eswData, int oldId, String fileIdPath) {
				this.sord		= sord;
				this.eswData	= eswData;
				this.oldId		= oldId;
				this.fileIdPath = fileIdPath;
				
				synchronized (countDocumentJobs) {
					countDocumentJobs[0] = countDocumentJobs[0] + 1;
				}
			}
			
			@Override
			public void run() {
				// Each job runs on its own elevated context, closed in finally on success and
				// failure alike. The count is lowered in the same synchronized block that records
				// an error. The last job to finish wakes finishImport.
				ExecContext ec = null;
				try {
					ec = makeInternalExecContextWithMoreRights(m_ec);
					internalCreateDocument(ec, sord, eswData, oldId, fileIdPath);
				}catch (IXException e) {
					this.ex = e;
					log.info("CreateDocumentJob failed", ex);
				} catch (Exception e) {
					this.ex = IXException.createInternal(m_ec, 9000, null, "Import document job failed.");
					log.info("CreateDocumentJob failed", e);
				} finally {
					if (ec != null) {
						ec.done();
					}
					
					synchronized (countDocumentJobs) {
						if (this.ex != null) {
							incStateErrors(1);
						}
						countDocumentJobs[0] = countDocumentJobs[0] - 1;
						if (countDocumentJobs[0] == 0) {
							countDocumentJobs.notifyAll();
						}
					}
				}
			}
		}
		
		/**
		 * Chooses between a background job and the calling thread. With three jobs counted the
		 * document is created inline, which also limits how many jobs run at once. A rejected
		 * scheduling is retried up to 100 times, one second apart. If every try fails, or the
		 * sleep is interrupted, the count is lowered and the exception rethrown.
		 */
		private void createDocument(Sord sord, EswReaderData eswData, int oldId, String fileIdPath) throws IXException, IOException {
			if (log.isDebugEnabled()) {
				log.debug("createDocument(" + sord +  ", fileIdPath=" + fileIdPath);
			}

			boolean useBackg = createDocsInBackground;
			
			if (createDocsInBackground) {
				synchronized (countDocumentJobs) {
					useBackg = countDocumentJobs[0] < 3;
				}
			}
			
			if (useBackg) {
				if (log.isDebugEnabled()) {
					log.debug("create background job");
				}
				
				
				CreateDocumentJob job = new CreateDocumentJob(sord, eswData, oldId, fileIdPath);
				
				Exception ex = null;
				try {
					// A success clears ex and leaves the loop, so only a failure on the last try,
					// or an interrupt, leaves ex set.
					for (int i=0; i<100; i++) {
						try {
							if (log.isDebugEnabled()) {
								log.debug("shedule background job");
							}
							m_ec.si().getBackgThreads().execute(job);
							ex = null;
							break;
						} catch (RejectedExecutionException e) {
							if (log.isDebugEnabled()) {
								log.debug("rejected, sleep 1000 and try again");
							}
							ex = e;
							Thread.sleep(1000); // to avoid a busy wait loop.
						}
					}
				} catch (Exception e) {
					ex = e;
				}

				// The job was counted in its constructor but will never run, so the count is
				// lowered here and waiters are woken.
				if (ex != null) {
					synchronized (countDocumentJobs) {
						countDocumentJobs[0] = countDocumentJobs[0] - 1;
						countDocumentJobs.notifyAll();
					}
					IXException.throwAs(m_ec, ex);
				}
			} else {
				// Inline creation uses the job's own context, and its exceptions go straight to
				// the caller.
				internalCreateDocument(m_ec, sord, eswData, oldId, fileIdPath);
			}

			if (log.isDebugEnabled()){
				log.debug(")createDocument");
			}
		}

		/**
		 * Creates one document and uploads its files. With no data file in fileId2fileMap, only
		 * the metadata is checked in. Otherwise the document is checked in in two steps.
		 * checkinDocBegin returns upload URLs in the same order as the versions, so index i
		 * matches docVersions, docVersionIds and doc.getDocs(); files are uploaded to those URLs,
		 * and checkinDocEnd completes the document.
		 */
		private void internalCreateDocument(ExecContext ec, Sord sord, EswReaderData eswData, int oldId, 
				String fileIdPath) throws IXException, IOException 
		{
			long t1 = System.currentTimeMillis();
			
			int newId = -1;
			// If createElementFromFile cleared the guid, the versions' guids are cleared too, so
			// none keeps a guid from the export.
			boolean emptyGuid = sord.getGuid() == null || sord.getGuid().length() == 0; 
			
			String fileId = fileIdPath + EswUtils.getExportId(oldId);
			
			// The key has the same form as in unzipArchive, ancestor path plus export id; .esw and
			// .es8 files are never in this map.
			String docFilename = fileId2fileMap.get(fileId);

			int maskId = sord.getMask();
			if(!checkMaskValidity(maskId, false)) {
				makeMaskUsable(maskId, false);
			}

			sord.setDoc(0);

			if (docFilename == null) {
				//document without document file
				sord.setChangedMembers(2145149333274623L);
				newId = ec.si().getExecAll().execSord.checkinSord(ec, sord, SordC.mbAll, LockC.NO);
				oldId2newId.put(oldId, newId);
			
			} else {
				//document with document file
			
				log.debug("document-file found: " + docFilename);
				Document doc = new Document();
				// substring(1) drops the first character of the extension returned by the helper.
				String ext = StringTools.getExtension(docFilename).substring(1);
							
				ArrayList<Integer> docVersionIds = new ArrayList<Integer>();
				DocVersion[] docVersions = eswData.getDocVersions();
				if (docVersions != null && docVersions.length != 0){
					
					for (DocVersion dv : docVersions){
						if (dv.getExt() == null || dv.getExt().length() == 0) {
							dv.setExt(ext);
						}
						
						// An encrypted version keeps its encryption set and gets extension "ETF"
						// only if the session has a key for that set. Otherwise it is imported
						// unencrypted; if it is the work version, the sord's encryption set is
						// reset to 0 as well, and a warning goes to the log and the job state.
						int enc = dv.getEncryptionSet();
						if (enc > 0)
						{
							if( isPwdAvailable(enc) )
								dv.setExt("ETF");
							else
							{
								if(dv.isWorkVersion())
									sord.getDetails().setEncryptionSet(0);
								dv.setEncryptionSet(0);
								docVersions[0].setExt(ext);
								String msg = "The version " + dv.getId() + " of the object " + sord.getName() + " will be unencrypted because the encryption key " + enc + " is missing.";
								log.warn(msg);
								super.setStateMsg(msg);
							}
						}
						// The exported version id is kept in docVersionIds to find the version's
						// file. The version id is set to 0 so the check-in creates a new version.
						docVersionIds.add(dv.getId());
						dv.setId(0);
						if (emptyGuid)
							dv.setGuid(null);
						
						int mappedOwnerId = getValidImportOwnerId(dv.getOwnerId());
						dv.setOwnerId(mappedOwnerId);
					}
						
				} else {
					// Without version metadata, one version is made from the sord's data. Its
					// placeholder id 0 later tells the upload loop to use docFilename itself.
					docVersions = new DocVersion[1];
					DocVersion vers = new DocVersion();
					
					vers.setExt(ext);
					int encrSet = sord.getDetails().getEncryptionSet();
					if (encrSet > 0){
						if( isPwdAvailable(encrSet) ){
							vers.setExt("ETF");
							vers.setEncryptionSet(encrSet);
						}
						else
						{
							sord.getDetails().setEncryptionSet(0);
							vers.setEncryptionSet(0);
							String msg = "The document (objID " + sord.getId() +") will be unencrypted because the encryption key " + encrSet + " is missing.";
							log.warn(msg);
							super.setStateMsg(msg);
						}
					}
					docVersions[0] = vers;
					docVersionIds.add(0);
				}
				doc.setDocs(docVersions);
				
				log.debug("Extension : " + ext);
				
				//attachments
				ArrayList<Integer> attachmentIds = new ArrayList<Integer>();
				
				// Attachment ids are kept for finding their files and are reset to 0 like version
				// ids; owners are mapped as well.
				DocVersion[] attachments = eswData.getAttachments();
				{
					for (DocVersion att : attachments){
						attachmentIds.add(att.getId());
						att.setId(0);
						
						int mappedOwnerId = getValidImportOwnerId(att.getOwnerId());
						att.setOwnerId(mappedOwnerId);
					}
				}
				doc.setAtts(attachments);
				
				// The returned document carries the upload URL of each version and attachment.
				doc =  ec.si().getExecAll().execCheckinDocBegin.checkinDocBegin(ec, doc);
				for (int i = 0; i<docVersions.length; i++) {
					String url = doc.getDocs()[i].getUrl();
					
					// For id 0 the main data file is used. Any other id is searched for in the
					// import directory as a file whose name starts with the path and the version's
					// export id, ignoring case.
					int dvFileId = docVersionIds.get(i);
					File dvFile = null;
					if (dvFileId == 0) {
						dvFile = new File(docFilename);
					} else {
						String path = importPath + File.separator;
						String expFileId = fileIdPath + EswUtils.getDocVersExportId(dvFileId);
						dvFile = getFileStartsWith(path, expFileId);
					}
					
					if (dvFile != null) {
						log.debug("upload: docid=" + dvFileId + " file=" + dvFile.getName() + " url=" + url);
						
						// Versions still carrying an encryption set are uploaded through the
						// encrypting path; all others are uploaded as they are.
						int encrSet = docVersions[i].getEncryptionSet();
						if( encrSet == 0)
							docVersions[i].setUploadResult(uploadFile(ec, docVersions[i], dvFile));
						else
						{
							EloTwofishStream.KeyMap keyMap = new EloTwofishStream.KeyMap();
							
					        String uploadResult = uploadDocEncrypted(dvFile, docVersions[i].getUrl(), encrSet, keyMap);
							docVersions[i].setUploadResult(uploadResult);
						}
						
						// Each file is deleted after its upload so the import directory shrinks as
						// the import proceeds.
						dvFile.delete();
					} else {
						log.debug("document file not found for " + fileId);
					}		
				}//for
				
				// Attachment files are found by prefix in the same way as versions.
				for (int i = 0; i<attachments.length; i++) {
					String url = doc.getAtts()[i].getUrl();
					
					int attFileId = attachmentIds.get(i);
					String expFileId = fileIdPath + EswUtils.getAttachmentExportId(attFileId);
					File attFile = getFileStartsWith(importPath, expFileId);
					log.debug("upload: attachmentId=" + attFileId + " file=" + attFile.getName() + " url=" + url);
					attachments[i].setUploadResult(uploadFile(ec, attachments[i], attFile));
					attFile.delete();
						
				}//for
			
				truncateStringMembers(doc);

				if (!options.keepFilingDate){
					sord.setIDateIso(null);
				}
				//set the last version label on the work version
				if (docVersions != null)
				for(int i = 0; i < docVersions.length; i++)
				{
					// The work version gets the last version label read from the export, if there
					// is one.
					DocVersion dv = docVersions[i];
					String lastVersion = eswData.getLastVersion();
					if(dv.isWorkVersion() && lastVersion != null && lastVersion.length() > 0)
					{
						sord.setDocVersion(dv);
						sord.getDocVersion().setVersion(lastVersion);
					}
				}
				

				sord.setChangedMembers(2145149333274623L);
				// Completes the check-in begun above. The object id of the result is stored in
				// oldId2newId so references can use it.
				Document docIn =  ec.si().getExecAll().execCheckinDocEnd.checkinDocEnd(ec, sord, SordC.mbAll, doc, LockC.NO);

				newId = Integer.parseInt(docIn.getObjId());
				oldId2newId.put(oldId, newId);
			
			}//document with document file
			
			//reminder
			createReminders(newId, eswData);
			
			long t2 = System.currentTimeMillis();
			log.info("[" + (t2-t1) + "] imported document, name=" + sord.getName() + ", oldId=" + oldId + ", newId=" + newId);
			
			//notes
			importNotes(ec, newId, eswData);
		}
		
		/**
		 * Runs only for a valid new id; -1 is the value internalCreateDocument starts with. Each
		 * note gets a mapped owner, a translated ACL and id -1 so it is created new. Guids follow
		 * the sord rules, except that in both keep modes an existing guid is only cleared, never
		 * skipped. All notes are then checked in with one call, and a failure there only causes a
		 * warning.
		 */
		private void importNotes(ExecContext ec, int newId, EswReaderData eswData) throws IXException {
			long t1 = System.currentTimeMillis();
			if (newId > -1) {
				Note[] notes = eswData.getNotes();
				if ((notes != null) && (notes.length > 0)) {
					for (Note note : notes) {
						int noteOwnerId = note.getOwnerId();
						int mappedNoteOwnerId = getValidImportOwnerId(noteOwnerId);
						note.setOwnerId(mappedNoteOwnerId);
						note.setAcl(trafoAcl(note.getAcl(), "note" + note.getId()));
						note.setId(-1);
						truncateStringMembers(note);
						if (options.guidMethod == Options.GUIDS_KEEP || options.guidMethod == Options.GUIDS_KEEP_AND_SKIP) {
							String[] noteIds = new String[] {note.getGuid()};
							Note[] oldNotes = null;
							try {
								oldNotes = ec.si().getExecAll().execNote.checkoutNotes(ec, null, noteIds, new NoteZ(2L), LockC.NO);
							} catch (IXException ex) {
								// The two exception types the warnings describe (no right to write
								// the note, object not found) are only logged; any other type ends
								// the note import by being rethrown.
								if (ex.getData().exceptionType == 5024) {
									log.warn("Current user has no right to write a note on the object with ID " + newId + ": " + ex.getMessage());
								}
								else if (ex.getData().exceptionType == 5023) {
									log.warn("Error when creating a note on the object with ID " + newId + "; this object can't be found: " + ex.getMessage());
								} else {
									throw ex;
								}							
							}
							
							if (oldNotes != null && oldNotes.length > 0){
								//changing guid
								log.debug("guid already existing, generating new");
								note.setGuid(null);
							} else {
								log.debug("guid is new");
							}
						} else if (options.guidMethod == Options.GUIDS_NEW) {
							log.debug("generating new guid");
							note.setGuid(null);
						}
					}
					try {
						int[] noteIds = ec.si().getExecAll().execNote.checkinNotes(ec, Integer.toString(newId), notes, NoteC.mbAll, LockC.NO);
						long t2 = System.currentTimeMillis();
						log.info("[" + (t2-t1) + "] imported note, objId=" + newId + ", noteIds=" + Arrays.toString(noteIds));
					} catch(IXException ex) {
						log.warn("An error occured when checking in notes on the object with ID " + newId + ": " + ex.getMessage());
					}
				}
			}
		}
		
		/**
		 * True only if the session's key map holds an external key for this encryption set.
		 */
		private boolean isPwdAvailable(int encrSet)
		{

			byte[] externalKey = keyMap.getExternalKey(encrSet);
			
			if(externalKey == null)
				return false;
			else
				return true;
		}
		
		/**
		 * Appends the encryption set, the original extension in upper case and the original file
		 * size to the upload URL, e.g. "&cryptno=3&extorig=PDF&sizeorig=1024". The file is wrapped
		 * in an encrypting stream keyed with the session's internal key for the set. The stream's
		 * content length, not the file size, is sent as length.
		 */
		private String uploadDocEncrypted(File file, String url, int encryptionSet, EloTwofishStream.QueryKey queryKey) throws IOException, IXException {
			url = url + "&cryptno=" + encryptionSet;
			url += "&extorig=" + StringTools.getExtension(file.getAbsolutePath()).substring(1).toUpperCase();
			url += "&sizeorig=" + file.length();
			
			FileInputStream fis = null;
			InputStream is = null;
			String uploadResult = null;
			
			// The passed key object is replaced by the session's keys when those hold an internal
			// key for the set.
			queryKey = null;
			EloTwofishStream.QueryKey qk = m_ec.getSession().getEncrKeys();
			byte[] internalKey = qk.getInternalKey(encryptionSet);
			if (log.isDebugEnabled()) {
				log.debug("internalKey=" + (internalKey != null));
			}
			if (internalKey != null)
				queryKey = qk;
			
			try {
				fis = new FileInputStream(file);
				
				String ext = IXClient.getFileExt(file.toString());
				byte[] internalPwd = queryKey.getInternalKey(encryptionSet);
				if (internalPwd == null) {
					throw new IllegalStateException("Expecting internal pwd at this point.");
				}
				EloTwofishStream.InputEncrypt  encrStrm = null;
				try {
					// A key the cipher does not accept turns into an IOException, which the caller
					// gets like any other upload failure.
					encrStrm = new EloTwofishStream.InputEncrypt(fis, ext, (int)file.length(), encryptionSet, internalPwd);
				} catch (InvalidKeyException e) {
					throw new IOException(e.toString());
				}
				is = encrStrm;
				
				int encrContentLength = encrStrm.getContentLength();
				String encrContentType = "application/elodm-ETF";
				

				UpDownload ud = UpDownload.createInstance();
				uploadResult = ud.upload(url, is, encrContentLength, encrContentType);
			} catch (IOException e) {
				throw e;
			} finally {
				if (fis != null)
					try {
						fis.close();
					} catch (Exception ignoreThis) {
					}
			}
			return uploadResult;
		}
		

		/**
		 * Runs the import in its required order: unzip, export info, encryption keys, root parent,
		 * references, masks, colors, users, elements, then keywords. Any exception stops it with
		 * one counted error. The finally block runs in either case: it waits for document jobs and
		 * deletes the directory, then creates references and restores changed masks, and ends by
		 * closing the context.
		 */
		@Override
		public void execute(BackgroundJobInterruptIF interruptor) {
			
			log.info("Begin import " + importId);
			
			try {
				// The progress maximum is the number of .ESW entries in the archive.
				int estimatedMax = unzipArchive();
				setStateEstimatedMax(estimatedMax);
			
				// The export info file is removed after reading so it does not remain in the
				// import directory.
				expInfo.readFile(importPath);
				expInfo.removeFile(importPath);
				
				keyMap = m_ec.getSession().getEncrKeys();
				
				//use the filing id given in options as parent
				if (!options.useImportPath){
					String objId = Integer.toString(options.filingId);
					EditInfo editInfo = m_ec.si().getExecAll().execSord.checkoutSord(m_ec, objId, EditInfoC.mbAll, LockC.NO);
					if (editInfo != null){
						Sord sord = editInfo.getSord(); 
						refPathParentId = sord.getId();
					}
					
				} else {
				
					String[] refPathElements = expInfo.getRefPath();
					
					StringBuilder pathSearchString = new StringBuilder();
					pathSearchString.append("ARCPATH:");
					String delimChar = m_ec.getDB("Import").getLookupIndexDelimChar();
					// Elements from index 2 on are joined with the database's lookup delimiter. A
					// reference path [a, b, c, d] yields "ARCPATH:" + delim + "c" + delim + "d".
					for (int i  = 2; i<refPathElements.length; i++){
						pathSearchString.append(delimChar).append(refPathElements[i]);
					}
					
					log.debug("pathSearchString : " + pathSearchString.toString());
					
					try {
						EditInfo parentData = m_ec.si().getExecAll().execSord.checkoutSord(m_ec, pathSearchString.toString(), EditInfoC.mbOnlyId, LockC.NO);	
						if ((parentData != null) && (parentData.getSord() != null)) {
							refPathParentId = parentData.getSord().getId();	
						}
						
					} catch (Exception ex) {
						log.warn("Import: Exception while searching refPath : " + ex);
			
						// The search threw, so the same elements from index 2 on are created as a
						// chain of folders below object "1". The last created id becomes the
						// parent.
						if ((refPathElements != null) && (refPathElements.length > 2)) {
							SordZ sordZ = new SordZ(32L);
							Sord[] sords = new Sord[refPathElements.length-2];
							int count = 0;
							for (int i = 2; i < refPathElements.length; i++) {
								Sord sord = new Sord();
								sord.setName(refPathElements[i]);
								sords[count] = sord;
								count++;
							}
					
							int[] ids = m_ec.si().getExecAll().execSord.checkinSordPath(m_ec, "1", sords, sordZ);
							refPathParentId = ids[ids.length-1];
						}
					}
				}
				
				// A missing references file is allowed; the import then goes on without it.
				try {
					expRefs.readFile(importPath);
					expRefs.removeFile(importPath);
				} catch (IOException ex) {
					log.info("no ExpRefs.ini in import data");
				}
				
				idRefs = expRefs.getReferences();
				
				// Masks must be mapped before any .es8 file is read, since EswReaderData resolves
				// masks through maskMap.
				setMasksFromExportInfo();
				ColorData[] colors = expInfo.getColorDatas();
				
				createColors(colors);
				
				UserInfo[] users = expInfo.getUserInfos();
				checkUsers(users);
				
				Integer[] topIds = expInfo.getTopIds();
				
				if (topIds != null) {
					createAllElements(topIds);
				}
				
				if (options.importKeywords)
					createKeywords();
				
			} catch (Exception ex) {
				// The return still runs the finally block, so cleanup, references and mask restore
				// happen after a failure too.
				log.warn("Import: Could not finish import", ex);
				incStateErrors(1);
				return;
			} finally {
				// finishImport must come first: createRefs needs every document job to have stored
				// its new id in oldId2newId, and masks may only be restored once no more check-ins
				// can use them.
				finishImport();
				if (idRefs != null)
					createRefs();
				restoreMasks();
				
				m_ec.done();
				
				log.info("End import " + importId);
			}

		}
		
		/**
		 * Each keyword file is read and then deleted. Its tree is checked in only if no keyword
		 * with its id exists here; existing trees stay unchanged.
		 */
		private void createKeywords() throws IXException, IOException {
			for (String file : keywordFiles){
				ExportKeywords keywords = new ExportKeywords();
				keywords.read(file);
				new File(file).delete();
				
				Keyword keywordTree = keywords.getKeywordTree();
				if( !ExecKeyword.exists(m_ec, keywordTree.getId()) )
				{
					log.debug("Keywords " + keywordTree.getId() + " is unknown, creating... ");
					Keyword[] kws = new Keyword[1];
					kws[0] = keywordTree;
					m_ec.si().getExecAll().execKeyword.checkinKeywords(m_ec, kws, LockC.NO);
				}
			}
		}

		/**
		 * Records the mask's details under its id for restoreMasks, marks the mask usable for
		 * folders or documents, checks it in and caches the id. Synchronized for the same reason
		 * as checkMaskValidity.
		 */
		private synchronized void makeMaskUsable(int maskId, boolean forFolders) throws IXException {
			DocMask mask = m_ec.si().getExecAll().execMask.checkoutDocMask(m_ec, Integer.toString(maskId), DocMaskC.mbAll, LockC.NO);
			DocMaskDetails maskDetails = mask.getDetails();
			this.originalMasksDetails.put(maskId, maskDetails);
			
			if(forFolders)
				maskDetails.setFolderMask(true);
			else
				maskDetails.setDocumentMask(true);
			mask.setDetails(maskDetails);
			
			m_ec.si().getExecAll().execMask.checkinDocMask(m_ec, mask, DocMaskC.mbAll, LockC.NO);
			this.originalMasksDetails.put(maskId, maskDetails);
			if(forFolders)
				maskIdsForDirs.add(maskId);
			else
				maskIdsForDocs.add(maskId);
		}

		/**
		 * Writes the recorded details back to every mask makeMaskUsable changed. A failure for one
		 * mask is logged and the rest are still handled; the logged name stays "" if the checkout
		 * itself failed.
		 */
		private void restoreMasks() {
			Set<Integer> keys = originalMasksDetails.keySet();
			Iterator<Integer> it = keys.iterator();
			while (it.hasNext()) {
				int maskId = it.next();
				DocMaskDetails details = originalMasksDetails.get(maskId);
				String maskName = "";
				try {
					DocMask mask = m_ec.si().getExecAll().execMask.checkoutDocMask(m_ec, Integer.toString(maskId), DocMaskC.mbAll, LockC.NO);
					maskName = mask.getName();
					mask.setDetails(details);
					m_ec.si().getExecAll().execMask.checkinDocMask(m_ec, mask, DocMaskC.mbAll, LockC.NO);
				} catch (IXException e) {
					log.warn("The mask '" + maskName + "' (ID: " + maskId + ") couldn't be properly restored.");
				}
			}
		}

		/**
		 * create a reference if referenced object and parent object are available
		 */
		private void createRefs() {
			// Each reference needs both ends in oldId2newId. For example, a reference with id 5
			// and parent 9, with map entries 5 -> 105 and 9 -> 109, makes object 105 appear in
			// folder 109. A missing target is logged as not exported, a missing parent as an
			// error, and both are skipped, as are failed calls.
			long t1 = System.currentTimeMillis();
			for (ExportReference ref : idRefs) {	
				Integer newRefId = oldId2newId.get(ref.id);
				Integer newParentId = oldId2newId.get(ref.parentId);
				
				if (newRefId == null) {
					log.info("Could not create reference to id " + ref.id + " because the referenced element wasn't included in the export"); 
					continue;
				}
				
				if (newParentId == null) {
					log.error("Could not find parent id " + ref.parentId + " for reference");
					continue;
				}
				
				log.debug("Creating reference for id " + newRefId + " in id " + newParentId + " ..."); 
				
				CopyInfo copyInfo = new CopyInfo();
				copyInfo.setManSortIdx(0);
				try {
					m_ec.si().getExecAll().execCopy.refSord(m_ec, null, newParentId.toString(), newRefId.toString(), copyInfo);
				} catch (IXException e) {
					log.warn("An error occured when creating a reference: " + e.getMessage());
				}
			}
			long t2 = System.currentTimeMillis();
			if (log.isInfoEnabled()) {
				log.info("[" + (t2-t1) + "] imported " + "#references=" + idRefs.size());
			}
		}


		/**
		 * Blocks until no document job is active. It waits in one-second steps and ignores
		 * interrupts, so the loop only ends when the count reaches zero. Then it deletes the whole
		 * import directory, the parent of the import.zip path.
		 */
		private void finishImport() {
			
			synchronized (countDocumentJobs) {
				while (countDocumentJobs[0] != 0) {
					try {
						if (log.isInfoEnabled()) {
							log.info("wait for document jobs, active=" + countDocumentJobs[0]);
						}
						countDocumentJobs.wait(1000);
					} catch (InterruptedException e) {
					}
				}
			}
			
			String filePath =  importPath + File.separator + ZIP_FILE_NAME;
			if (log.isDebugEnabled()) {
				log.debug("finish import " + importId);
			}
			//delete directory for import data
			File zipFile = new File(filePath);
			File dir = zipFile.getParentFile();
			if (log.isDebugEnabled()) {
				log.debug("delete import-dir : " + dir.getAbsolutePath()); 
			}
			deleteFolderRecursively(dir);

		}
		
		/** delete all files in folder and folder
		 * 
		 * @param dir
		 * @return true if the folder was deleted
		 */
		private boolean deleteFolderRecursively(File dir) {
			// Deletes files first and stops at the first file that cannot be deleted. It then
			// recurses into the subdirectories, whose results are ignored. The directory itself is
			// removed only if all its files went. The result tells whether this directory was
			// deleted.
			if (log.isDebugEnabled()) {
				log.debug("deleteFolderRecursively(" + dir);
			}
			
			boolean succ = true;
			if (dir.exists()){
				ArrayList<File> arrDirs = new ArrayList<File>();
				File[] files = dir.listFiles();
				for (File f : files) {
					if (f.isFile()){
						succ = f.delete();
						if (log.isDebugEnabled()) {
							log.debug("delete file=" + f + ", succ=" + succ);
						}
						
						if (!succ){
							log.warn("Failed to delete file=" + f);
							break;
						}
					} else { //isDirectory
						arrDirs.add(f);
					}
				}//for files
				for (File d : arrDirs){
					deleteFolderRecursively(d);
				}
				
				if (succ){
					succ = dir.delete();
					if (!succ){
						log.warn("Failed to delete directory=" + dir);
						succ = false;;
					}
				}
					
			}//exist(dir)
			
			if (log.isDebugEnabled()) {
				log.debug(")deleteFolderRecursively=" + succ);
			}
			return succ;
		}


		/**
		 * unzip the archive into the import directory
		 * @return  estimated max (#.esw)
		 * @throws IOException 
		 */
		private int unzipArchive() throws IOException{
			
			// Unzips every entry into the one import directory, flattening folder paths with "-",
			// so "A/B.es8" becomes "A-B.es8". That flat name is the fileIdPath form that
			// createElementFromFile and internalCreateDocument build. The archive is deleted at
			// the end. The return value counts .ESW entries.
			byte[] buffer = new byte[1024]; 
			int estimatedMax = 0;

			String zipFilePath =  importPath + File.separator + ZIP_FILE_NAME;
			
			log.debug("zip-file to unzip: " + zipFilePath);
			
			File zipfile = new File(zipFilePath);
			if (zipfile.exists()) 
				log.debug("zip-file found");
			
			ZipFile zip = new ZipFile(zipFilePath);
			Enumeration<? extends ZipEntry> entries = zip.entries();
			int nr = 0;
			while (entries.hasMoreElements()) {

				nr++;
				ZipEntry entry = entries.nextElement();
				log.debug("file " + nr + " : " + entry.getName());
				String filename = entry.getName();
				
				//check for parent
				int lastpos = filename.lastIndexOf("/");
				// A name ending in "/" is a directory entry: for "docs/" the last "/" is at 4 =
				// length - 1, so it is skipped.
				if (lastpos >= filename.length() - 1){
					//directory entry of zip-file, skip
					continue;
				}
				
				if (lastpos > -1) {
					String parent = filename.substring(0, lastpos);
					log.debug("  parent : " + parent);
					
					// For "A/B/c.pdf" the file becomes "A-B-c.pdf" and file2parent maps it to
					// "A-B".
					filename = filename.replaceAll("/", "-");
					parent = parent.replaceAll("/", "-");
					
					if (parent.length() > 0){
						file2parent.put(filename, parent);
					}
				} else {
					log.debug("  no parent found");
				}

				InputStream in = zip.getInputStream(entry);
				String unzippedFilename = importPath + File.separator + filename;
				
				File outFile = new File(unzippedFilename);
				FileOutputStream out = new FileOutputStream(outFile);
				
				int len;
				while ((len = in.read(buffer)) > 0){
					out.write(buffer, 0, len);
				}
				files.add(unzippedFilename);
				
				//create a map with fileId -> file-path
				lastpos = filename.lastIndexOf(".");
				// The file id is the flat name without its last extension, e.g. "A-B-c" for
				// "A-B-c.pdf". An entry name without any dot makes substring(-1) throw, which ends
				// the import through execute's catch.
				String extension = filename.substring(lastpos);
				String fileId = filename.substring(0, lastpos);
				
				// Only data files go into the map, so a data file and an .esw or .es8 file sharing
				// the same id cannot replace each other.
				if (!extension.equalsIgnoreCase(".ESW") && !extension.equalsIgnoreCase(".es8")){
					//don't put ESW/ES8 files in named elements to avoid confusion with
					//data files having the same names
					log.debug("fileId=" + fileId);
					fileId2fileMap.put(fileId, unzippedFilename);
				}	
				
				// Only .ESW entries count toward the progress maximum, ignoring case.
				if (extension.equalsIgnoreCase(".ESW"))
					estimatedMax++;
				
				// The keyword prefix is tested on the flattened id, so only files at the top of
				// the archive's buzzwds folder match, e.g. "buzzwds-x".
				if (fileId.startsWith(KEYWORDS_DIR))
					keywordFiles.add(unzippedFilename);
				
				out.close();
				in.close();
				
				
			}//while
			
			zip.close();
			
			// The archive is no longer needed once every entry is on disk.
			zipfile.delete();
			
			return estimatedMax;
		}
		
		/**
		 * Transforms an acl string from another repository to a a valid
		 * acl string in this repository. 
		 * Converts user id's used in the aclItems string from the origin to id's 
		 * in the new repository. A user without a matching id is replaced by the 
		 * current user, AndGroup members without a matching id are removed. 
		 * Inherit and owner entries are copied, keys are removed. 
		 * 
		 * @param aclFromExport the aclItems string from the origin repository
		 * @return a aclItems string that is valid in the current repository 
		 * @throws IXException
		 */
		private String trafoAcl(String aclFromExport, @SuppressWarnings("unused") String objId) 
			throws IXException
		{
			// A null or unparseable ACL gives "". The exact everyone ACL string is returned
			// unchanged without parsing. The objId argument is not used in the result.
			String acl = "";
			if (aclFromExport != null) {
				if (aclFromExport.equals(m_ec.getAcc(false).getAclEveryoneRaw())) {
					acl = aclFromExport; // KISS way for everyone (is not the only intended case, but fast)
				} else {
					// For example, with trafoUserId 12 -> 40, the items [user 12, user 99,
					// AndGroup 13, AndGroup 14, key] become [user 40, current user]. User 99 has
					// no mapping, so the AndGroup members after it are skipped, and the key is
					// dropped.
					AclItemIntern[] aes = AclItemIntern.crack(aclFromExport);
					if (aes != null && aes.length != 0) {
						ArrayList<AclItemIntern> arr = new ArrayList<AclItemIntern>(aes.length);
						for (int i=0; i<aes.length; i++) {
							AclItemIntern item = aes[i];
							if (item.isUser()) {
								// map id
								Integer userId = trafoUserId.get(item.getId());
								if (userId == null) {
									userId = m_ec.getUserId();
									// skip 'AndGroup' members
									int j = i + 1;
									// Moves i to the last AndGroup item after this user, so the
									// loop's i++ continues with the first item that is not an
									// AndGroup.
									for (; j<aes.length && aes[j].isAndGroup(); j++){}
									i = j - 1;
								}
								arr.add(AclItemIntern.createUser(userId, item.getRights()));
							} else if (item.isAndGroup()) {
								// map id
								Integer userId = trafoUserId.get(item.getId());
								// An AndGroup item with a mapped id becomes a plain user entry
								// with its rights; one without a mapping is dropped.
								if (userId != null) { // an AndGroup member
									arr.add(AclItemIntern.createUser(userId, item.getRights()));
								} else { // an AndGroup definition
									// don't use groups
								}
							} else if (item.isInherit()) {
								// copy
								arr.add(item);
							} else if (item.isOwner()) {
								// copy
								arr.add(item);
							} else if (item.isKey()) {
								// skip key
							}
						}
						acl = AclItemIntern.pack(arr.toArray(new AclItemIntern[arr.size()]));
					}
				}
			}
			return acl;
		}
		
	}//ImportJob
	
	/**
	 * One import's settings, built by startImport from the option bits and the guid method
	 * argument.
	 */
	static class Options {
		public boolean useImportPath = false;
		public boolean separateStructure = false;
		public boolean keepFilingDate = false;
		public boolean importKeywords = false;
		
		/**
		 * Not final, unlike the other two guid constants.
		 */
		public static int GUIDS_NEW = 0;
		public static final int GUIDS_KEEP= 1;
		public static final int GUIDS_KEEP_AND_SKIP = 2;
		/**
		 * startImport always sets guidMethod from its argument, so this default is replaced there.
		 */
		public int guidMethod = GUIDS_KEEP;
		
		/**
		 * Set only when useImportPath is off; it then holds the id of the checked target object.
		 */
		public int filingId;
	}



	/**
	 * uploads the file of a document version to the document manager
	 * @param ec
	 * @param dv
	 * @param file
	 * @return upload result
	 * @throws IOException
	 * @throws IXException
	 */
	private String uploadFile(ExecContext ec, DocVersion dv, File file) throws IOException, IXException {
		if (log.isDebugEnabled()) {
			log.debug("uploadFile(");
		}
		
		// Sends the file with the version's id, guid, path id, owner and dates to the document
		// manager as raw content and returns its answer. Any failure is rethrown through
		// IXException.throwAs. The file stream is closed in finally either way.
		FileInputStream fis = null;
		String uploadResult = "";
		try  {
			String ext = ExecCheckinOutBase.convertExtFromIXToDM(dv.getExt());
			if (log.isDebugEnabled()) {
				log.debug("open file=" + file.getAbsolutePath());
			}
			fis = new FileInputStream(file);
			
			// The length passed to the stream is the file length cast to int.
			DMStream dstrm = new DMStream( fis, (int)file.length(), 
												    0, null, ext);
		
			DMClient dm = ec.getDM();
			
			if (log.isDebugEnabled()) {
				log.debug("upload... id=" + dv.getId() 
						+ ", guid=" + dv.getGuid() 
						+ ", pathId=" + dv.getPathId() 
						+ ", ownerId="+ dv.getOwnerId() 
						+ ", ext=" + dv.getExt());
			}

			uploadResult = dm.writeDocumentRaw(ec.ci.getTicket(), dv.getId(), 
											   dv.getGuid(), dv.getPathId(), dv.getOwnerId(), ext, 
											   dv.getCreateDateIso(), dv.getUpdateDateIso(), dv.getAccessDateIso(), 
											   dstrm);
			if (log.isDebugEnabled()) {
				log.debug("upload OK, result=" + (uploadResult != null ? uploadResult.substring(0, Math.min(uploadResult.length(), 20)) : "null"));
			}
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (fis != null)
				try {
					fis.close();
				} catch (Exception ignoreThis) {
				}
		}

		if (log.isDebugEnabled()) {
			log.debug(")uploadFile");
		}

		return uploadResult;
	}
	
	/** filter for list function */
	private static class FilterStartsWith implements FilenameFilter {

		/**
		 * Stored in lower case so accept matches names regardless of case; a null prefix matches
		 * no file.
		 */
		String prefix;

		public FilterStartsWith(String prefix) {
			this.prefix = (prefix != null) ? prefix.toLowerCase() : "";
		}

		public boolean accept(File dir, String name) {
			return (prefix != "") ? name.toLowerCase().startsWith(prefix)
					: false;
		}
	}

	/** searches for the first file that startsWith prefix in the given directory.
	 * 
	 * @param dir
	 * 
	 * @return first File or null
	 */
	private File getFileStartsWith(String dir, String prefix) {
		// Returns the first listed file whose name starts with the prefix, ignoring case, or null
		// if none matches or the directory cannot be listed. File.listFiles gives no order, so if
		// several files share the prefix, which one is returned depends on the file system.
		File file = null;
		if (dir != null) {
			File fdir = new File(dir);
			File[] files = fdir.listFiles(new FilterStartsWith(prefix));
			if (files != null && files.length != 0) {
				file = files[0];
			}
		}
		return file;
	}
	
}
