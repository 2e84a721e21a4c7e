package eu.fenvatia.elo.easyapi.mail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.DocumentEntry;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads an MSG (OLE) structured file through Apache POI into an ELOEmailInfo, recursing into
 * sub-directories and attachment directories.
 */
public class ELOMsgParser {
	protected static Logger m_logger = LoggerFactory.getLogger(ELOMsgParser.class);
	
	/**
	 * Returns the data of a document entry depending on the info and the type
	 * of the entry.
	 **/
	protected static Object getData(DocumentInputStream dstream,
			ELOEmailField info) throws IOException {
		if (info == null || info.getType() == "unknown")
			return null;

		// Type 001e is an 8-bit string decoded as ISO-8859-1. Characters below 0x20 other than
		// line breaks and tabs are stripped.
		if (info.getType().equals("001e")) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read = -1;
			while ((read = dstream.read(buffer)) > 0) {
				baos.write(buffer, 0, read);
			}
			String text = filterLowLevelChars(new String(baos.toByteArray(),
					"ISO-8859-1"));
			return text;
		}
		// Type 001f is UTF-16LE, two bytes per character, filtered the same way.
		if (info.getType().equals("001f")) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read = -1;
			while ((read = dstream.read(buffer)) > 0) {
				baos.write(buffer, 0, read);
			}
			String text = filterLowLevelChars(new String(baos.toByteArray(),
					"UTF-16LE"));
			return text;
		}
		// Type 0102 is binary and is returned unchanged as a byte array.
		if (info.getType().equals("0102")) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read = -1;
			while ((read = dstream.read(buffer)) > 0) {
				baos.write(buffer, 0, read);
			}
			return baos.toByteArray();
		}
		// Time values come from info.getData(), not from the stream, so only fields built from the
		// __properties_version1.0 block carry them.
		if (info.getType().equals("0040")) {
			GregorianCalendar gmtCal = (GregorianCalendar) GregorianCalendar
					.getInstance(TimeZone.getTimeZone("GMT"));
			GregorianCalendar locCal = (GregorianCalendar) GregorianCalendar
					.getInstance(TimeZone.getDefault());

			// Windows FILETIME (100 ns units since 1601) to milliseconds since 1970
			long lowDate = getLong(info.getData(), 0);
			long highDate = getInteger(info.getData(), 4);
			// lowDate comes from getLong and is unsigned, so the OR adds no sign bits above bit
			// 31.
			long lDate = (highDate << 32) | lowDate;
			// Subtracts the tick offset between the two epochs. For example, raw
			// 116444736010000000 becomes 10000000 ticks, which is 1000 ms after 1970.
			lDate = lDate - 116444736000000000L;
			lDate = lDate / 10000;
			Date dat = new Date(lDate);
			return dat;
		}
		// A 32-bit value read unsigned and boxed as Long. processDirEntry casts it back with
		// ((Long) data).
		if (info.getType().equals("0003")) {
			long lValue = getLong(info.getData(), 0);

			return lValue;
		}

		// The caller skips null results, so unhandled types are dropped silently.
		m_logger.debug("Unknown field type " + info.getType());

		return null;
	}

	/**
	 * Converts the given byte array into an integer number, considering Little endian
	 * byte order.
	 **/
	protected static int getInteger(byte[] data, int offset) {
		int number = 0;
		for (int i = 0; i < 4; ++i) {
			number |= (data[offset + i] & 0xff) << (i << 3);
		}
		return number;
	}

	/**
	 * Converts four bytes of the given byte array to a long value, considering Little endian
	 * byte order at the same time.
	 * 
	 * @param arr A byte array. It must contain data in Little endian format.
	 * @param start The position where the value starts inside the byte array.
	 * @return long 
	 */
	public static long getLong(byte[] arr, int start){
		int i, cnt;
		int len = 4;
		cnt = 0;
		byte[] tmp = new byte[len];
		for (i=start; i<start+len; i++) {
			tmp[cnt] = arr[i];
			cnt++;
		}
		long accum = 0;
		i = 0;
		for (int shiftBy = 0; shiftBy < 32; shiftBy += 8) {
			accum |= ((long)(tmp[i] & 0xff)) << shiftBy;
		    i++;
		}
		return accum;
	}
	
	/**
	 * Processes properties of an attachment
	 **/
	protected static void processAttachment(DirectoryEntry dir,
			ELOEmailInfo mailInfo) throws Exception {

		ELOAttachment attachment = new ELOAttachment();

		for (Iterator<?> iter = dir.getEntries(); iter.hasNext();) {
			Entry entry = (Entry) iter.next();

			// is it a document?
			if (entry.isDocumentEntry()) {
				DocumentEntry docEntry = (DocumentEntry) entry;

				ELOEmailField[] info = processDocEntry(docEntry);
				DocumentInputStream dstream = new DocumentInputStream(docEntry);

				if (info != null && info.length > 0) {
					// Only the first field is used. For a properties block, that is the first kept
					// record and nothing more.
					Object data = getData(dstream, info[0]);
					// get the filename, extension, and the data
					String className = info[0].getClassName();

					if (className.compareTo("3701") == 0) {
						// 3701 contains the data
						attachment.setSize(docEntry.getSize());
						// The cast requires 3701 to be stored as binary (0102). Any other type
						// throws ClassCastException.
						attachment.setData((byte[]) data);
					} else if (className.compareTo("3704") == 0) {
						// 3704 contains the filename
						attachment.setFileName((String) data);
					} else if (className.compareTo("3707") == 0) {
						// 3707 contains the long filename
						attachment.setLongFileName((String) data);
					} else if (className.compareTo("370e") == 0) {
						// 370e contains the mime tag
						attachment.setMimeTag((String) data);
					} else if (className.compareTo("3703") == 0) {
						// 3703 contains the extension
						attachment.setExtension((String) data);
					}
				}
			}

			// is it a directory?
			else {
				// An attached email
				ELOEmailInfo attachmentMsg = new ELOEmailInfo();

				DirectoryEntry dirEntry = (DirectoryEntry) entry;
				processDirEntry(dirEntry, attachmentMsg);
				attachment.setSize(attachmentMsg.getSize());
				// Builds the name from the embedded subject. String concatenation turns a null
				// subject into "null.msg".
				attachment.setFileName(attachmentMsg.getSubject() + ".msg");
				attachment.setLongFileName(attachment.getFileName());
				attachment.setAttachedEmail(attachmentMsg);
			}
		}

		// Add the attachment to the mail
		if (attachment.getSize() > -1) {
			// The attachment counts toward the mail's size and list only when its size is not
			// negative.
			mailInfo.setSize(mailInfo.getSize() + attachment.getSize());
			mailInfo.addAttachment(attachment);
		}
	}

	/**
	 * Extracts the properties from the documents inside the specified
	 * directory.
	 **/
	protected static ELOEmailField[] processDocEntry(DocumentEntry docEntry)
			throws Exception {
		String name = docEntry.getName();

		m_logger.debug("Document entry: " + name);

		// 1) Dokumentenproperties:
		// Name beginnt mit "__substg1.0_"
		// ersten vier Stellen sagen aus, was für eine Property es ist
		// nächsten vier Stellen sagen, welchen Typs es ist
		String key = "__substg1.";
		if (name.startsWith(key)) {
			String clazz = "unknown";
			String type = "unknown";
			try {
				// Skips "0_" after the key. For example, "__substg1.0_0037001F" gives val
				// "0037001f", class "0037" and type "001f". Lowercasing keeps this in step with
				// the lowercase compares elsewhere.
				String val = name.substring(key.length() + 2).toLowerCase();
				clazz = val.substring(0, 4);// Property
				type = val.substring(4);// Type;
				m_logger.debug("  Found document entry: class=" + clazz
						+ ", type=" + type);
			} catch (RuntimeException re) {
				// A malformed name still yields a field, with class and/or type left as "unknown".
				m_logger.debug("Could not parse directory entry " + name, re);
			}
			return new ELOEmailField[] { new ELOEmailField(clazz, type) };
		} 
		
		// 2) "__properties_version1.0": All properties of a message/attachment
		// are in that big block
	    // Every entry is 16 bytes long.
		else if (name.equals("__properties_version1.0")) {

			DocumentInputStream dis = new DocumentInputStream(docEntry);
			ArrayList alEmailFields = new ArrayList();

			// Read data into a byte array
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read = -1;
			while ((read = dis.read(buffer)) > 0) {
				baos.write(buffer, 0, read);
			}
			byte[] array = baos.toByteArray();

			// Process the byte array
			// The header (32 bytes at the root, 24 for an embedded message, 8 for
			// recipients and attachments) contains additional information that we are
			// currently not interested in.
			int headerSize = 32;
			DirectoryEntry parent = docEntry.getParent();
			if (parent != null && parent.getParent() != null) {
				String parentName = parent.getName();
				headerSize = (parentName.startsWith("__recip_version1.0") || parentName.startsWith("__attach_version1.0")) ? 8 : 24;
			}
			for (int i = headerSize; i+16 <= array.length; i = i + 16) {
				// Read block by block. Every block is 16 bytes long.
				ELOEmailField fld = new ELOEmailField();

				// First 4 bytes contain the class and type of
				// the property. Convert to integer value.
				int propTypeMask = 0xFFFF;
				// The low 16 bits are the type and the high 16 bits are the id. For example, tag
				// 0x0E060040 gives type "0040" and class "0e06" after formatHex.
				int propTag = getInteger(array, i);
				int propType = propTag & propTypeMask;
				int propId   = propTag >> 16;

				// We are only interested in types 0x40, 0x14 and 0x03.
				if (propType == 0x40 || propType == 0x14 || propType == 0x03) {
					// The eight bytes after the tag and flags hold the value
					byte[] data = new byte[8];

					int k = 0;
					int j = i + 8;
					while (k < data.length)
						data[k++] = array[j++];

					// Save
					fld.setType(formatHex(propType));
					fld.setClassName(formatHex(propId));
					fld.setData(data);
					alEmailFields.add(fld);
				}
			}
			ELOEmailField[] emailFields = new ELOEmailField[alEmailFields.size()];
			alEmailFields.toArray(emailFields);
			dis.close();
			return emailFields;
		}
		// When everything fails, return null
		else {
			m_logger.debug("Ignoring entry with name " + name);
			// Callers treat null as "skip this entry".
			return null;
		}
	}

	/**
	 * Extracts the property information of an email contained inside specified
	 * directory.
	 **/
	private static void processDirEntry(DirectoryEntry dir,
			ELOEmailInfo emailInfo) throws Exception {
		for (Iterator<?> it = dir.getEntries(); it.hasNext();) {
			Entry entry = (Entry) it.next();

			// is it a directory?
			if (entry.isDirectoryEntry()) {

				DirectoryEntry subDir = (DirectoryEntry) entry;
				if (subDir.getName().startsWith("__attach_version1.0")) {

					// Read the attachment
					processAttachment(subDir, emailInfo);
				} else {
					// directory entry, with props and embedded items
					processDirEntry(subDir, emailInfo);
				}
			}

			// is it a document?
			else if (entry.isDocumentEntry()) {
				DocumentEntry docEntry = (DocumentEntry) entry;
				// Properties-block fields are only types 0040, 0014 and 0003, and getData never
				// reads this stream for those types.
				DocumentInputStream dstream = new DocumentInputStream(docEntry);

				// Every document counts toward the size, including entries that are ignored
				// afterwards.
				emailInfo.setSize(emailInfo.getSize() + docEntry.getSize());
				ELOEmailField[] emailFields = processDocEntry(docEntry);

				if (emailFields == null) {
					continue;
				}

				for (int i = 0; i < emailFields.length; i++) {

					Object data = getData(dstream, emailFields[i]);
					String name = emailFields[i].getClassName().toLowerCase();
					m_logger.debug("  Document data: "
							+ (data == null ? "null" : data.toString()));
					if (data != null) {
						// Class names are compared in lowercase. Each cast assumes the matching
						// type, for example 0037 must be a string type or a ClassCastException
						// follows.
						if (name.compareTo("0037") == 0)
							emailInfo.setSubject((String) data);
						else if (name.compareTo("0026") == 0
								|| name.compareTo("0017") == 0) {
							emailInfo.setPriority(((Long) data).intValue());
						} else if (name.compareTo("0040") == 0)
							emailInfo.setReceiverName((String) data);
						else if (name.compareTo("0e06") == 0)
							emailInfo.setDate((Date) data);
						else if (name.compareTo("0042") == 0)
							emailInfo.setSenderName((String) data);
						else if (name.compareTo("0076") == 0)
							emailInfo.setReceiverAddress((String) data);
						else if (name.compareTo("0c1f") == 0)
							emailInfo.setSenderAddress((String) data);
						else if (name.compareTo("0e03") == 0)
							emailInfo.setCc((String) data);
						else if (name.compareTo("1035") == 0)
							emailInfo.setMessageID((String) data);
						else if (name.compareTo("001a") == 0)
							emailInfo.setMessageClass((String) data);
						else if (name.compareTo("3001") == 0)
							// Each recipient has its own subdirectory; names and addresses are
							// joined with "; ".
							emailInfo.setTo(emailInfo.getTo().length() == 0 ? (String) data : emailInfo.getTo() + "; " + data);
						else if (name.compareTo("3003") == 0)
							emailInfo.setToAddress(emailInfo.getToAddress().length() == 0 ? (String) data : emailInfo.getToAddress() + "; " + data);
						else if (name.compareTo("1046") == 0)
							emailInfo.setSenderAddress((String) data);
						else if (name.compareTo("1000") == 0 && data instanceof String)
							emailInfo.setMessage((String) data);
						else if (name.compareTo("007d") == 0) {
							// Both 0e06 and a parseable 007d set the date. Whichever is processed
							// later wins.
							String headers = (String)data;
							emailInfo.setHeaderInfo(headers);
							Date date = getDateFromHeaders(headers);
							if (date!= null)
								emailInfo.setDate(date);
						}
						else
							emailInfo.setProperty(emailFields[i].getClassName(),
									data);
					}
				}
			}
		}
		emailInfo.setDirEntry(dir);
	}

	/**
	 * Uses only the first line starting with "date:", in any case. If that line does not parse,
	 * the result is null and later lines are not tried. Splitting on \n leaves a trailing \r,
	 * which trim() removes.
	 */
	protected static Date getDateFromHeaders(String headers) {
	    if (headers == null)
	    	return null;
		String[] headerLines = headers.split("\n");
		for(String headerLine : headerLines)  {
			if (headerLine.toLowerCase().startsWith("date:")) {
				String dateValue = headerLine.substring("Date:".length()).trim();
				SimpleDateFormat formatter = 
						new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z",Locale.ENGLISH);

				try {
					Date date = formatter.parse(dateValue);
					return date;
				}
				catch(Exception e) {
					m_logger.debug("Could not parse date "+dateValue, e);
					return null;
				}
			}
		}
		return null;
	}
	
	/**
	 * Main entry point.
	 * 
	 * @param file
	 *            the MSG (OLE) structured file
	 */
	public static ELOEmailInfo parseMsgFile(File file) throws Exception {
		// This overload always closes the stream it opens.
		return parseMsgFile(new FileInputStream(file), file.length(), true);
	}

	/**
	 * Parsing .msg file given String path
	 * 
	 * @param fileName path of the file
	 */
	public static ELOEmailInfo parseMsgFile(String fileName) throws Exception {
		return parseMsgFile(new FileInputStream(fileName), new File(fileName)
				.length(), true);
	}

	/**
	 * Parsing Msg from a file input stream
	 */
	public static ELOEmailInfo parseMsgFile(FileInputStream fis, long length,
			boolean closeStream) throws Exception {
		// With closeStream false, the caller keeps ownership of fis. Parse exceptions still
		// propagate after the close, and a failing close is ignored.
		ELOEmailInfo emailInfo = null;
		try {
			POIFSFileSystem fs = new POIFSFileSystem(fis);
			DirectoryEntry dir = fs.getRoot();
			emailInfo = new ELOEmailInfo();
			processDirEntry(dir, emailInfo);
		} finally {
			if (closeStream)
				try {
					fis.close();
				} catch (Exception e) {
				}
		}
		return emailInfo;
	}

	/**
	 * Filters out all low level characters below the point 32 (0x20)
	 * other than tab, CR and LF from a String.
	 **/
	protected static String filterLowLevelChars(String str) {
		// Keeps CR, LF and TAB, so multi-line text keeps its line breaks.
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < str.length(); ++i) {
			char c = str.charAt(i);
			if (c >= 32 || c == '\t' || c == '\r' || c == '\n')
				ret.append(c);
		}
		return ret.toString();
	}

	/**
	 * Formats an integer to a HEX number with at least 4 digits. This
	 * is used for the property construction.
	 **/
	protected static String formatHex(int val) {
		String str = Integer.toHexString(val);

		while (str.length() < 4)
			str = "0" + str;

		return str;
	}	
}
