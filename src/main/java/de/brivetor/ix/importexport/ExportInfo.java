/*
 * Reads and writes the ExpInfo.ini file that describes an export: format version and ACL format,
 * the top-level item ids, mask templates with their lines and position info, color templates and
 * the users named in ACLs. writeFile serializes the fields set through the setters into sections
 * of key=value lines, using a comma format where quoted fields may hold commas. readFile parses
 * such a file into a flat map keyed by section header plus key name, then builds DocMask,
 * ColorData, UserInfo and top-id arrays from it. Writing masks also collects ACL users, so the
 * users section is written after the masks.
 */
package de.brivetor.ix.importexport;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ColorData;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskDetails;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocMaskLineDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.utils.GUID;
import de.brivetor.utils.data.ColorAdapter;
import de.brivetor.utils.data.DetailUtils;
import de.brivetor.utils.io.ByteOrderMark;
import de.brivetor.utils.io.esw.EswUtils;
import de.brivetor.utils.net.RemoteException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;
import java.util.zip.DataFormatException;

import junit.framework.TestCase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExportInfo {
	private static Log log = LogFactory.getLog(ExportInfo.class);
	
	/**
	 * Used while reading to create DocMask objects, to get the raw everyone ACL for old mask keys
	 * and to look up local user names.
	 */
	ExecContext ec;
	
	//info fields
	private boolean exportAllVersions = false;
	
	//filled from ini
	private Integer[] expTopIds;
	/**
	 * Ids written to [USERS]; addAclUsers adds to this set while masks are written, and usernames
	 * and usertypes hold the name and type for the same ids.
	 */
	private HashSet<Integer> users = new HashSet<Integer>();
	private  UserInfo[] userInfos  = null;
	private HashMap<Integer, String> usernames = new HashMap();
	private HashMap<Integer, Integer> usertypes = new HashMap();
	
	private DocMask[] masks  = null;
	private ColorData[] colorDatas = null;
		
	private Sord sord = null;
	
	private String archiveName = "elo"; //default name for archive
	private String[] refPath = null;
	private String sRefPath = null;
	
	/**
	 * Written as VERSION by writeInfoSection; readFile overwrites it with the file's value, or 4
	 * if missing or unparsable.
	 */
	private int version = 6;
	/**
	 * Only set by readFile; it decides in MaskFlags.flags2mask whether the folder-mask flag is
	 * read from its own bit.
	 */
	private boolean isExtAcl;

	private static final String DEFAULT_INI_CHARSET = "UTF-16LE";
	private int cryptedDocs = 0;
	
	/**
	 * readFile stores every value under its section header followed by the key, so the version
	 * lives under "[INFO]VERSION" and mask 2's base data under "[MASK2]MaskElms".
	 */
	static final String INFO_SECTION = "[INFO]";
	static final String VERSION = "VERSION";
	static final String EXTACL = "EXTACL";
	static final String EXPDOCVERS = "EXPDOCVERS";
	static final String EXPATTVERS = "EXPATTVERS";
    
    static final String DELIMCHAR = "DELIMCHAR";
    static final String CRYPTEDDOCS = "CRYPTEDDOCS";
	
	static final String SUBITEMS_SECTION = "[SUBITEMS]";
	
	static final String MASKS_SECTION = "[MASKS]";
	static final String COLORS_SECTION = "[COLORS]";
	static final String USERS_SECTION = "[USERS]";
	
    static final String REFPATH = "PATH";
	static final String MASK = "MASK";
	static final String MASKELMS = "MaskElms"; //base data for mask
	static final String MASKPOSINFO = "MaskPosInfo";
	static final String MASKLINE = "MaskLine";
	
	public static final String EXPINFO_INI_FILE_NAME = "ExpInfo.ini";

	/**
	 * 
	 * @return true if acl was exported in latest format
	 */
	public boolean isExtAcl() {
		return isExtAcl;
	}

	/**
	 * 
	 * @return version of export format
	 */
	public int getVersion() {
		return version;
	}
    
    public ExportInfo(ExecContext ec) {
        this.ec = ec;
    }
	
	/**
	 * @return a list of mask templates that are used by exported items
	 */
	public DocMask[] getMasks() {
		return masks;
	}

	/**
	 * @return a list of users that are used by exported items (e.g. for acl)
	 */
	public UserInfo[] getUserInfos() {
		return userInfos;
	}

	/**
	 * a list of color templates that are used by exported items
	 */
	public ColorData[] getColorDatas() {
		return colorDatas;
	}

	/**
	 * @return top ids
	 */
	public Integer[] getTopIds() {
		return expTopIds;
	}
	
	/**
	 * Null until readFile has run; holds the PATH value split at the delimiter character.
	 */
	public String[] getRefPath() {
		return refPath;
	}
		
	public void setSRefPath(String sRefPath) {
		this.sRefPath = sRefPath;
	}
	
	public void setArchiveName(String archiveName) {
		this.archiveName = archiveName; 
	}
	
	public void setExportAllVersions(boolean enabled) {
		exportAllVersions = enabled;
	}
	
	/**
	 * A list with the ids of the used users in the export document tree
	 * @param users
	 */
	public void setUsers(HashSet<Integer> users) {
		// Stores the caller's set itself, so ids that addAclUsers adds during writeFile also
		// appear in the caller's set.
		this.users = users;		
	}
	
    public void setUsernames(HashMap<Integer, String> usernames) {
        this.usernames = usernames; 
    }
	
    public void setUsertypes(HashMap<Integer, Integer> usertypes) {
        this.usertypes = usertypes; 
    }
	
	
	public void setSord(Sord sord) {
		this.sord = sord;
	}
	
	public void setExpTopIds(Integer[] topLevelIds) {
		this.expTopIds = topLevelIds;
	}
	
	public void setMasks(DocMask[] masks) {
		this.masks = masks;
	}
	
	public void setColorDatas(ColorData[] colors) {
		this.colorDatas = colors;
	}
	
	public void setCryptedDocs(int cryptedDocs) {
		this.cryptedDocs = cryptedDocs;
	}
	
	/**
	 * Reads information out of ExpInfo.ini file from path and creates intern fields for it
	 * 
	 * @param path
	 * @throws Exception 
	 */
	public void readFile(String path) throws Exception {
		// Lines before the first header are stored with an empty section prefix.
		String section = "";
		String line = null;
		
		HashMap<String, String> expInfoIniData = new HashMap<String, String>();
		
		File exportIni = new File(path + File.separator + EXPINFO_INI_FILE_NAME);
		LineNumberReader in = null;
		try {
            FileInputStream fis = new FileInputStream(exportIni);
            Reader rd = ByteOrderMark.getReader(fis);
            
			in = new LineNumberReader(rd);
			
			while ((line = in.readLine()) != null) {
				// The header line itself also falls through to the split below, so "[INFO]" is
				// stored as key "[INFO][INFO]" with an empty value.
				if (line.startsWith("[")) {
					section = line;
				}
				
				// The limit of 2 keeps any further '=' in the value, so "A=x=y" gives key "A" and
				// value "x=y"; a repeated key overwrites the earlier value.
				String[] parts = line.split("=", 2);
				if (parts.length > 1) {
					expInfoIniData.put(section + parts[0], parts[1]);
					log.debug("key=|"+section + parts[0]+"| value=|" +parts[1]+"|");
				} else if (parts.length > 0) {
					expInfoIniData.put(section + parts[0], "");
					log.debug("key=|"+section + parts[0]+"| value=||");
				} else {
					log.debug("no data");
				}
			}
		} finally {
			if (in != null)
				try { in.close(); } catch (Exception ex) { };
		}
		
		try {
			String sver = expInfoIniData.get(INFO_SECTION+VERSION);
			// Files without a VERSION key are treated as format 4.
			version = (sver != null) ? Integer.parseInt(sver) : 4;
			isExtAcl = false;

			if (log.isInfoEnabled()) {
			    log.info("ExportInfo version : " + version);
			}
		} catch (Exception ex) {
		    log.warn("Exception parsing version : ", ex);
		    log.info("using default version 4");
			version = 4;
		}

		// EXTACL must be known before createMasks runs, because flags2mask and therefore every
		// mask depends on it; "1" or "true" in any case enables it.
		String extAclString = expInfoIniData.get(INFO_SECTION+EXTACL);
		if(extAclString != null && (extAclString.equals("1") || extAclString.toLowerCase().equals("true"))) {
			isExtAcl = true;
		}		
		
		// Masks use isExtAcl, which was set above; colors, users and subitems are independent of
		// each other.
		createMasks(expInfoIniData);
		createColors(expInfoIniData);
		createUsers(expInfoIniData);		
		createSubitems(expInfoIniData);
		
        String delimChar = expInfoIniData.get(INFO_SECTION+DELIMCHAR);
	    if (delimChar==null) {
	        delimChar = "¶";
	    }
		String refPathString = expInfoIniData.get(INFO_SECTION+REFPATH);
		// String.split takes a regular expression; with the default ¶ a value such as "¶arch¶a¶b"
		// gives "", "arch", "a", "b", so the first element is empty.
		refPath = refPathString.split(delimChar);
		log.debug("refPathString = "+refPathString);
	}
	
	public void removeFile(String path) {
        File exportIni = new File(path + File.separator + EXPINFO_INI_FILE_NAME);
        log.debug("remove file : "+exportIni.getAbsolutePath());
	    exportIni.delete();
	}

	/**
	 * Keys of 6 or more characters are taken as ACL strings unchanged; shorter ones are numeric
	 * keys: "12" becomes AclItemHelper.keyToAcl(12), while "0" or a non-number such as "ab"
	 * becomes the archive's everyone ACL.
	 */
	private String acceptOldVersionMaskKey(String kid) throws IXException {
		String sreturn = "";
		if(kid.length() >= 6) {
			sreturn = kid;
		} else {
			int ikey = 0;
			try {ikey = Integer.parseInt(kid);} 
			catch (NumberFormatException e) {
			    if (log.isDebugEnabled())
			        log.debug("ignored: "+e);
			}
			if(ikey != 0) {
				sreturn = AclItemHelper.keyToAcl(ikey);
			} else {
				sreturn = ec.getAcc(false).getAclEveryoneRaw();
			}
		}
		
		return sreturn;
	}
	
	private void createMasks(HashMap<String, String> expInfoIniData) throws RemoteException, DataFormatException, IXException {
		String maskDefString = "";
		Vector<DocMask> maskVec = new Vector<DocMask>();

		// Masks are numbered from 0 and read until the first missing [MASKn] block, so a gap in
		// the numbering ends the list.
		for (int nr = 0; (maskDefString = expInfoIniData.get("["+MASK+nr+"]"+MASKELMS))!=null; nr++) {
			if (log.isDebugEnabled())
				log.debug("creating DocMask object nr="+nr);
			
			DocMask mask = ec.si().getExecAll().execMask.createDocMask(ec, null);
			Vector<String> maskData = splitData(maskDefString);

			// Fields 4 and 9 are read past: writeMasksSection writes a constant 0 at 4 and the
			// LockId at 9; field 5 holds the packed flag bits.
			if (maskData.size()<14) {
				log.error("Mask definition (MaskElms) is to short ["+maskDefString+"]");
				throw new DataFormatException("Mask definition (MaskElms) is to short");
			}
			mask.setId(Integer.parseInt(maskData.elementAt(0)));
			mask.setAcl(acceptOldVersionMaskKey(maskData.elementAt(1)));
			
			mask.setDPath(Integer.parseInt(maskData.elementAt(2)));
			mask.setDKind(Integer.parseInt(maskData.elementAt(3)));
			MaskFlags.flags2mask(Integer.parseInt(maskData.elementAt(5)), mask, isExtAcl());
			mask.setName(maskData.elementAt(6));
			mask.setIndex(maskData.elementAt(7));
			mask.setBarcode(maskData.elementAt(8));
			// ignoring LockId
			mask.setDAcl(maskData.elementAt(10));
			mask.setText(maskData.elementAt(11));
			mask.setLifetime(maskData.elementAt(12));
			mask.setTStamp(maskData.elementAt(13));

			int i = 0;
			ArrayList<String> maskLines = new ArrayList<String>();
			String maskLineString;
			// The post-increment reads MaskLine0, MaskLine1 and so on until the first missing
			// index.
			while ( (maskLineString=expInfoIniData.get("["+MASK+nr+"]"+MASKLINE+(i++)))!=null
					) {
				maskLines.add(maskLineString);
			}
			DocMaskLine[] lines = new DocMaskLine[maskLines.size()];
			for (int j=0;j<lines.length;j++) {
				if (log.isDebugEnabled())
					log.debug("creating DocMaskLine object line-nr="+j);
				DocMaskLine line = new DocMaskLine();
				DocMaskLineDBHelper dmlH=DocMaskLineDBHelper.fromValue(line);
				
				Vector<String> data = splitData(maskLines.get(j));
				line.setMaskId(Integer.parseInt(data.get(0)));
				line.setId(Integer.parseInt(data.get(1)));
				int type = Integer.parseInt(data.get(2));
				// Types at 3000 or above are stored reduced by 3000, so 3005 becomes 5.
				if ( type >= 3000) {
				    type = type - 3000;
				}
				dmlH.setRawType2(type);
				line.setMin(Integer.parseInt(data.get(3)));
				line.setMax(Integer.parseInt(data.get(4)));
				line.setName(data.get(5));
				line.setKey(data.get(6));
				int lineFlags=Integer.parseInt(data.get(7));
				dmlH.setRawFlags2(lineFlags);
				dmlH.setInternalAcl2(acceptOldVersionMaskKey(data.get(8)));
				// The comment field is optional; lines written by writeMasksSection end with a
				// comma, giving an eleventh, empty field that is not read.
				if (data.size() > 9) {
					line.setComment(data.get(9));
				}
				// The line and its DB helper get the same 0x1FFF member mask after all setters
				// have run.
				line.setChangedMembers(0x1FFF);
                dmlH.updateRawMembers(false, 0x1FFF);
				lines[j] = line;
			}
			mask.setLines(lines);

			// collect the position info lines of this mask
			i = 0;
			StringBuilder maskLinePos = new StringBuilder();
			String maskLinePosString;
			// Joins MaskPosInfo0, MaskPosInfo1 and so on in order, the reverse of the 60-character
			// chunks written by writeMasksSection; with no chunk the mask keeps its default
			// position info.
			while ((maskLinePosString=expInfoIniData.get("["+MASK+nr+"]"+MASKPOSINFO+(i++)))!=null) {
				maskLinePos.append(maskLinePosString);
			}
			if (maskLinePos.length() > 0) {
				DocMaskDBHelper dmH = new DocMaskDBHelper(mask);
				dmH.setPosInfo(maskLinePos.toString());
			}
						
			maskVec.add(mask);
		}

		masks = new DocMask[maskVec.size()];
		for (int i=0;i<maskVec.size();i++)
			masks[i] = maskVec.elementAt(i);
	}
	
	/**
	 * Splits at commas, except that a field starting with a double quote runs to the next quote
	 * and keeps its commas. For 5,"a,b",7 the first comma gives "5", the quoted field gives "a,b"
	 * and startPos jumps past its closing quote and comma, and the tail gives "7". Two adjacent
	 * commas give an empty field, and a string with no comma gives one element.
	 */
	private static Vector<String> splitData(String dataString){
		Vector<String> parts = new Vector<String>();
		int startPos=0;
		int kommaPos=0;
		while ((kommaPos=dataString.indexOf(",", startPos)) > -1) {
			int quotePos = dataString.indexOf("\"", startPos);
			// Only a quote before the next comma marks a quoted field; a quote further on is
			// handled when the loop reaches it.
			if (quotePos > -1 && quotePos < kommaPos) { //we are inside name field
				quotePos++;
				int quoteEnd = dataString.indexOf("\"", quotePos);
				parts.add(dataString.substring(quotePos, quoteEnd));
				startPos = quoteEnd+2; //next is komma, we are always one char behind the komma in the loop!
			} else {
				parts.add(dataString.substring(startPos, kommaPos));
				startPos = kommaPos+1; //ignore komma!
			}
		}
		parts.add(dataString.substring(startPos)); //add final part
		
		return parts;
	}

	/**
	 * Reads [COLORS] entries numbered from 0 until the first missing one; each has id, name and a
	 * hex value.
	 */
	private void createColors(HashMap<String, String> expInfoIniData) throws RemoteException, DataFormatException {
		String colDefString = "";
		Vector<ColorData> colVec = new Vector<ColorData>();
		for (int nr = 0; (colDefString = expInfoIniData.get(COLORS_SECTION+nr))!=null; nr++) {
			if (log.isDebugEnabled())
				log.debug("creating ColorData object nr="+nr);
			ColorData col = new ColorData();
			String[] colData = colDefString.split(",");
			/*
			 EXAMPLE:
			1=1,11608C,111A8CFF
			2=2,BB1C71,010078FF
			3=3,11C4AC,00C0C0FF
			 */
			if (colData.length < 3) {
				log.error("Color definition is to short ["+colDefString+"]");
				throw new DataFormatException("Color definition is to short");
			}
			// More than three comma parts or a name in quotes means the name was quoted, so the line
			// is split at quotes instead: id plus comma, name, comma plus value.
			if (colData.length > 3 || colData[1].matches("\".*\"")) {
				// For 3,"Dark red",00C0C0FF the quote split gives "3,", "Dark red" and
				// ",00C0C0FF"; the trimming below turns these into "3", "Dark red" and "00C0C0FF".
				colData = colDefString.split("\"");
				if (colData.length < 3) {
					log.error("Color definition is to short ["+colDefString+"]");
					throw new DataFormatException("Color definition is to short");
				}
				String colIdString = colData[0]; //id ends with ,
				if (colIdString.length() > 1) {
					colData[0] = colIdString.substring(0, colIdString.length()-1); //cut off final ,
				} else {
					log.error("Color id is to short ["+colIdString+"]");
					throw new DataFormatException("Color id is to short");
				}
				
				String colValueString = colData[2]; //value begins with ,
				if (colValueString.length() > 1) {
					colData[2] = colValueString.substring(1, colValueString.length()); //cut first ,
				} else {
					log.error("Color value is to short ["+colValueString+"]");
					throw new DataFormatException("Color value ist to short");
				}
			}
			col.setId(Integer.parseInt(colData[0]));
			
			String colorName = colData[1];
			if (colorName.length() == 0) {
				// An empty name is replaced by a newly created GUID so the color still has a name.
				colorName = GUID.create();
			}
			col.setName(colorName);
			// The hex value is parsed as a signed int, so eight digits must stay below 80000000.
			int rgb = Integer.parseInt(colData[2],16);
			col.setRGB(rgb);
			colVec.add(col);
		}

		colorDatas = new ColorData[colVec.size()];
		for (int i=0;i<colVec.size();i++)
			colorDatas[i] = colVec.elementAt(i);
	}	
	
	/**
	 * Reads [USERS] entries numbered from 0; only the first two fields, id and name, are used, and
	 * any type field written by writeUsersSection is ignored.
	 */
	private void createUsers(HashMap<String, String> expInfoIniData) throws RemoteException, DataFormatException, AMException, IXException {
		String userDefString = "";
		Vector<UserInfo> userVec = new Vector<UserInfo>();
		for (int nr = 0; (userDefString = expInfoIniData.get(USERS_SECTION+nr))!=null; nr++) {
			if (log.isDebugEnabled())
				log.debug("creating UserInfo object nr="+nr);
			UserInfo user = new UserInfo();
			String[] userData = userDefString.split(",");
			/*
			EXAMPLE:
			1=2,Administrator
			2=311,Mustermann
			 */
			if (userData.length < 2) {
				log.error("User definition is to short ["+userDefString+"]");
				throw new DataFormatException("User definition is to short");
			}
			user.setId((Integer.parseInt(userData[0])));
			// ids 9999 and 0 take the name of the local archive
			if(user.getId() == UserInfoC.ID_EVERYONE_GROUP || user.getId() == UserInfoC.ID_ADMINISTRATOR) {
			    user.setName(ec.getUsers().getUserName(user.getId()));
			} else {
			    user.setName(userData[1]);
			}
			userVec.add(user);
		}

		userInfos = new UserInfo[userVec.size()];
		for (int i=0;i<userVec.size();i++)
			userInfos[i] = userVec.elementAt(i);
	}
	
	/**
	 * Each [SUBITEMS] value is turned into an int id by EswUtils.getIntId, the counterpart of the
	 * getExportId call in writeSubitemsSection, and the values keep their file order.
	 */
	private void createSubitems(HashMap<String, String> expInfoIniData) throws RemoteException, DataFormatException {
		Vector<Integer> subitemsVec = new Vector<Integer>();
		String subitemDef = "";
		for (int nr = 0; (subitemDef = expInfoIniData.get(SUBITEMS_SECTION+nr))!=null; nr++) {
			if (log.isDebugEnabled())
				log.debug("Subitem "+nr+" : "+subitemDef);
			subitemsVec.add(EswUtils.getIntId(subitemDef));
		}
		expTopIds = new Integer[subitemsVec.size()];
		for (int i=0;i<subitemsVec.size();i++)
			expTopIds[i] = subitemsVec.elementAt(i);
	}

	/**
	 * In ini files we use a own csv encoding!!!
	 * @param path
	 * @throws Exception 
	 */
	public String writeFile(String path) throws Exception {
		// The file is created or overwritten in the given directory; the returned string is its
		// full path.
		String filename = path + File.separator + EXPINFO_INI_FILE_NAME;
		
		File expInfoIni = new File(filename);
		PrintWriter p = null;
		try {
			expInfoIni.createNewFile();
			FileOutputStream out = new FileOutputStream(expInfoIni);
			Writer wr = ByteOrderMark.getWriter(out, DEFAULT_INI_CHARSET);
			p = new PrintWriter(wr);
			
			// The order matters: writeMasksSection adds ACL users to users, usernames and
			// usertypes, so writeUsersSection must run after it.
			writeInfoSection(p);
			writeSubitemsSection(p);
			writeMasksSection(p);
			writeColorsSection(p);
			writeUsersSection(p);
			
			p.flush();
			wr.flush();
			out.flush();
		} catch (Exception ex) {
			String errorMessage = "Could not write ExpInfo.ini in export : "+ ex;
			log.info(errorMessage);
			throw ex;
		} finally {
			if (p != null)
				try { p.close(); } catch (Exception ignored) {};
		}
		return filename;
	}

	private void writeInfoSection(PrintWriter p) {
		p.println(INFO_SECTION);
		p.println(VERSION + "=" + version);
		// Because EXTACL is always written as 1, readFile on this file reads the folder-mask flag
		// from its own bit.
		p.println(EXTACL + "=1"); // always latest acl format
		// Both EXPDOCVERS and EXPATTVERS follow the same exportAllVersions switch.
		if (exportAllVersions) {
			p.println(EXPDOCVERS + "=1");
		} else {
			p.println(EXPDOCVERS + "=0");
		}
		if (exportAllVersions) {
			p.println(EXPATTVERS + "=1");
		} else {
			p.println(EXPATTVERS + "=0");
		}
		// The delimiter written here is the one getRefPathString puts before the archive name, so
		// readFile splits PATH at the same character.
		p.println(DELIMCHAR + "=¶");
		p.println(REFPATH + "=" + getRefPathString());
		p.println(CRYPTEDDOCS + "=" + cryptedDocs);
	}

	private void writeSubitemsSection(PrintWriter p) {
		p.println("[SUBITEMS]");
		// expTopIds must be set before writeFile; entries are numbered from 0 in array order.
		for (int i=0; i<expTopIds.length; i++) {
			p.println(i+"="+EswUtils.getExportId(expTopIds[i].intValue()));
		}
	}
	
	/**
	 * All [MASKn] blocks are built in one StringBuilder and printed after the [MASKS] name list,
	 * so the list comes first and the blocks follow in the same numbering.
	 */
	private void writeMasksSection(PrintWriter p) {
		int nr = 0;
		StringBuilder MaskNr = new StringBuilder();
		// Writes the mask name list into the [MASKS] section, then all [MASKn] blocks at once.
		p.println(MASKS_SECTION);
		for (DocMask mask : masks) {
			p.println(nr+"="+mask.getName());
			MaskNr.append("[");
			MaskNr.append(MASK);
			MaskNr.append(nr);
			MaskNr.append("]");
			MaskNr.append("\r\n");
			MaskNr.append(MASKELMS);
			MaskNr.append("=");
			MaskNr.append(mask.getId());
			MaskNr.append(",");
			AclItem[] acls = mask.getAclItems();
			addAclUsers(acls);
			String keyText = "0";
			// A mask without ACL items is written as key "0", which acceptOldVersionMaskKey turns
			// back into the everyone ACL on import.
			if(acls.length > 0) {
				keyText = mask.getAcl();
			}
			MaskNr.append(keyText); //1
			MaskNr.append(",");
			MaskNr.append(mask.getDPath());
			MaskNr.append(",");
			MaskNr.append(mask.getDKind());
			MaskNr.append(",");
			MaskNr.append("0,"); //4
			MaskNr.append(MaskFlags.mask2flags(mask)); //flags //5
			MaskNr.append(",");
			// Name, index, barcode and text are wrapped in quotes so splitData keeps commas inside
			// them.
			MaskNr.append("\"");
			MaskNr.append(mask.getName());
			MaskNr.append("\"");
			MaskNr.append(",");
			MaskNr.append("\"");
			MaskNr.append(mask.getIndex());
			MaskNr.append("\"");
			MaskNr.append(",");
			MaskNr.append("\"");
			MaskNr.append(mask.getBarcode());
			MaskNr.append("\"");
			MaskNr.append(",");
			MaskNr.append(mask.getLockId()); //9
			MaskNr.append(",");
			MaskNr.append(mask.getDAcl()); //10
			addAclUsers(mask.getDocAclItems());
			MaskNr.append(",");
			MaskNr.append("\"");
			MaskNr.append(mask.getText()); //11
			MaskNr.append("\"");
			MaskNr.append(",");
			MaskNr.append(mask.getLifetime()); //12
			MaskNr.append(",");
			MaskNr.append(mask.getTStamp()); //13
			MaskNr.append("\r\n");

			// position info is written in chunks of 60 chars, unless it only holds zeros
			int posInfoLineNr = 0;
			String posInfo = (new DocMaskDBHelper(mask)).getPosInfoString();
			boolean containsOnlyZeros = true;
			// A null or one-character posInfo leaves containsOnlyZeros true, so nothing is written
			// for it.
			if (posInfo != null && posInfo.length() > 1) {
				// Checks each character except the first and last; if all of them are ',' or '0',
				// no MaskPosInfo entries are written.
				for (int i = 2; i < posInfo.length(); i++) {
					String value = posInfo.substring(i-1, i);
					if (!(value.equals(",") || value.equals("0"))) {
						containsOnlyZeros = false;
						break;
					}
				}
			}
			if (!containsOnlyZeros) {
				// Splits into chunks of at most 60 characters: 130 characters give MaskPosInfo0
				// and MaskPosInfo1 with 60 each and MaskPosInfo2 with 10.
				while (posInfo.length() > 0) {
					MaskNr.append(MASKPOSINFO);
					MaskNr.append(posInfoLineNr);
					MaskNr.append("=");
					if (posInfo.length() > 60) {
						MaskNr.append(posInfo.substring(0, 60));
						posInfo = posInfo.substring(60);
						posInfoLineNr++;
					} else {
						MaskNr.append(posInfo);
						posInfo="";
					}
					MaskNr.append("\r\n");
				}
			}
			DocMaskLine[] lines = mask.getLines();
			if(lines != null) {
				
				for(int j = 0; j < lines.length; j++) {
					DocMaskLineDBHelper dmlH = DocMaskLineDBHelper.fromValue(lines[j]);
					// Called with true before the raw type, flags and ACL are read from dmlH
					// below, where createMasks passes false after setting them.
					dmlH.updateRawMembers(true, 0x1FFF);
					
					MaskNr.append(MASKLINE);
					MaskNr.append(j);
					MaskNr.append("=");
					MaskNr.append(lines[j].getMaskId()); 
					MaskNr.append(",");
					MaskNr.append(lines[j].getId());
					MaskNr.append(",");
					MaskNr.append(dmlH.getRawType2());
					MaskNr.append(",");
					MaskNr.append(lines[j].getMin());
					MaskNr.append(",");
					MaskNr.append(lines[j].getMax());
					MaskNr.append(",");
					MaskNr.append("\"");
					MaskNr.append(lines[j].getName());
					MaskNr.append("\"");
					MaskNr.append(",");
					MaskNr.append("\"");
					MaskNr.append(lines[j].getKey());
					MaskNr.append("\"");
					MaskNr.append(",");
					int lineflags = dmlH.getRawFlags2();
					MaskNr.append(lineflags); //flags 
					MaskNr.append(",");
					String maskLineAcl = dmlH.getInternalAcl2();
					// An empty line ACL is written as "0", which import maps to the everyone ACL.
					if (maskLineAcl.length()==0) {
						maskLineAcl = "0"; 
					}
					
					MaskNr.append(maskLineAcl); 
					addAclUsers(lines[j].getAclItems());

					MaskNr.append(",");
					MaskNr.append("\"");
					MaskNr.append(lines[j].getComment());
					MaskNr.append("\"");
					// The trailing comma after the comment gives the extra empty field that
					// createMasks does not read.
					MaskNr.append(",");
					MaskNr.append("\r\n");
				}
			}
			nr++;
		}
		p.println(MaskNr.toString());
	}

	private void writeColorsSection(PrintWriter p) {
		p.println(COLORS_SECTION);
		int nr = 0;
		// Colors with id 0 are skipped, and nr counts only written entries, so numbering stays
		// without gaps.
		for (ColorData col : colorDatas) {
			if (col.getId() == 0)
				continue;
			StringBuilder colorString = new StringBuilder();
			Object[] values = new Integer[3];
			values[0] = ColorAdapter.getBlue(col.getRGB());
			values[1] = ColorAdapter.getGreen(col.getRGB());
			values[2] = ColorAdapter.getRed(col.getRGB());
			log.debug("color R="+values[2]+" G="+values[1]+" B="+values[0]+" alpha="+values[0]);
			// Writes "00" then blue, green and red as two hex digits each: blue 140, green 96, red
			// 17 gives "008C6011".
			colorString.append(String.format("00%1$02X%2$02X%3$02X", values));
			
			String colName = col.getName();
			// Names with a space or comma are quoted, which sends createColors to its quote-based
			// split.
			if (colName.contains(" ") || colName.contains(",")) {
				StringBuilder color = new StringBuilder();
				color.append("\"");
				color.append(colName);
				color.append("\"");
				colName = color.toString();
			}
			p.println(nr+"="+col.getId()+","+colName+","+colorString.toString());
			nr++;
		}
	}
	
	/**
	 * Writes id, name and type per user; the order follows the HashSet iteration, so numbering can
	 * differ between runs.
	 */
	private void writeUsersSection(PrintWriter p) {
		p.println(USERS_SECTION);
		Iterator<Integer> usersIter = users.iterator();
		int nr = 0;
		while (usersIter.hasNext()) {
			Integer userNr = usersIter.next();
			p.println(nr+"="+userNr+","+usernames.get(userNr)+","+usertypes.get(userNr));
			nr++;
		}
	}
	
	/**
	 * Builds the PATH value as the ¶ delimiter, then archiveName, then sRefPath, appended as
	 * given.
	 */
	private String getRefPathString() {
		StringBuilder pathString = new StringBuilder();
		pathString.append("¶");
		pathString.append(archiveName);
		pathString.append(sRefPath);
		
		log.debug("path : "+pathString.toString());
		return pathString.toString();
	}
	
	/**
	 * Called for the mask ACL, the mask document ACL and each line ACL; a repeated id stays once
	 * in users, and its name and type are replaced by the last item seen.
	 */
	private void addAclUsers(AclItem[] items) {
		for(int i = 0; i < items.length; i++) {
			// only acl items of type 1 and 0 are collected
			if(items[i].getType() == 1 || items[i].getType() == 0) {
				Integer id = items[i].getId();
				users.add(id);
				usernames.put(id, items[i].getName());
				usertypes.put(id, items[i].getType());
			}
		}
	}
	
	/**
	 * Converts between the packed integer flags stored in MaskElms field 5 and the separate
	 * DocMaskDetails settings, with DetailUtils doing the bit packing both ways.
	 */
	private static class MaskFlags {
		public static int mask2flags(DocMask mask) {
			DocMaskDetails d = mask.getDetails();
			return DetailUtils.getDocMaskFlags(
				d.isFulltext(),
				d.getArchivingMode(),
				d.getSortOrder(),
				d.getEncryptionSet(),
				d.isDocumentMask(),
				d.isSearchMask(),
				d.isFolderMask(),
				d.isCreateIndexPath(),
				d.isCreateIndexReferencesPaths(),
				d.isReleaseDocument()
			);
		}

		/**
		 * @param flags
		 * @param mask
		 * @param isExtAcl without ExtAcl the folder mask flag is taken from the document mask flag
		 */
		public static void flags2mask(int flags, DocMask mask, boolean isExtAcl) {
			DocMaskDetails d = mask.getDetails();
			d.setFulltext(DetailUtils.isFulltext(flags));
			d.setSearchMask(DetailUtils.isSearchMask(flags));
			d.setDocumentMask(DetailUtils.isDocumentMask(flags));
			d.setFolderMask(DetailUtils.isFolderMask(flags));
			if (!isExtAcl) {
			    d.setFolderMask(DetailUtils.isDocumentMask(flags));
			}
			d.setEncryptionSet(DetailUtils.getEncryptionSet(flags));
			d.setArchivingMode(DetailUtils.getArchivingMode(flags));
			d.setSortOrder(DetailUtils.getSortOrder(flags));
			d.setCreateIndexPath(DetailUtils.isCreateIndexPath(flags));
			d.setCreateIndexReferencesPaths(DetailUtils.isCreateIndexReferencesPaths(flags));
			d.setReleaseDocument(DetailUtils.isReleaseDocument(flags));
		}
	}

	public static class TestExportInfo extends TestCase {
		/**
		 * Checks that a quoted field containing commas stays one element, that ,, yields an empty
		 * element and that a full mask definition gives 14 fields, the minimum createMasks
		 * requires.
		 */
		public void testSplitData() {
			String testData = "16,0,0,0,0,25,\"SampleTest\",,\"R(0,0,1000,1000)T(65791)\",35,,\"Basistab|Zusatztab|Dritter Tab|Vierter Tab|Memo-Zusatztext|Weitere Optionen|\",,2006.03.16.10.26.15";
			Vector<String> splittedData = ExportInfo.splitData(testData);
			
			assertEquals("16", splittedData.elementAt(0));
			assertEquals("25", splittedData.elementAt(5));
			assertEquals("SampleTest", splittedData.elementAt(6));
			assertEquals("", splittedData.elementAt(7));
			assertEquals("R(0,0,1000,1000)T(65791)", splittedData.elementAt(8));
			assertEquals("35", splittedData.elementAt(9));
			assertEquals("2006.03.16.10.26.15", splittedData.elementAt(13));
			assertEquals(14, splittedData.size());
		}
	}
}
