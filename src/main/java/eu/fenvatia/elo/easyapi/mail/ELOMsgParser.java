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
 * Reads MSG files (OLE2 compound documents, opened with POI) into ELOEmailInfo. Each field is
 * keyed by four hex digits of the property ID, called the class name, and decoded by four hex
 * digits of the property type.
 */
public class ELOMsgParser {

	// -------------------------------------------------------------------------------------
	// member variables
	// -------------------------------------------------------------------------------------
	protected static Logger m_logger = LoggerFactory.getLogger(ELOMsgParser.class);

	// -------------------------------------------------------------------------------------
	// methods
	// -------------------------------------------------------------------------------------

	/***
	 * Formats a integer value using a hexadecimal representation and fills it up with leading zeroes.
	 * 
	 * @param val Value to format.
	 * @return String, Formatted value.
	 */

	protected static String formatHex(int val)
	{
		// Pads to at least four lowercase digits so the result compares with the names parsed in
		// processDocEntry, e.g. 0x1f gives "001f". Values above 0xffff are not cut down.
		String str = Integer.toHexString(val);

		while (str.length() < 4) {
			str = "0" + str;
		}

		return str;
	}

	/***
	 * Removes all low-level chars from a string (ASCII chars < 32 other than tab, CR and LF)
	 * 
	 * @param str String to format.
	 * @return String, Formatted string.
	 */
	protected static String filterLowLevelChars(String str)
	{
		StringBuffer ret = new StringBuffer();

		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);

			// Drops every char below space except tab, CR and LF, so multi-line text keeps its
			// line breaks. Trailing NUL terminators vanish too.
			if (c >= ' ' || c == '\t' || c == '\r' || c == '\n') {
				ret.append(c);
			}
		}

		return ret.toString();
	}

	/***
	 * Parse a data field from a a MSG document and convert it to the desired type whenever possible.
	 * 
	 * @param dstream Document input stream.
	 * @param info Field descriptor.
	 * @return Object, the converted field value or null if the type is unknown.
	 * @throws IOException
	 * @throws UnsupportedEncodingException
	 */
	protected static Object getData(DocumentInputStream dstream, ELOEmailField info) throws IOException
	{
		if (info == null || info.getType() == "unknown") return null;

		// 8-bit string
		if (info.getType().equals("001e")) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read = -1;

			while ((read = dstream.read(buffer)) > 0) {
				baos.write(buffer, 0, read);
			}

			// ISO-8859-1 maps each byte to exactly one char, so any byte sequence decodes without
			// loss before filtering.
			return filterLowLevelChars(new String(baos.toByteArray(), "ISO-8859-1"));
		}
		// unicode string
		else if (info.getType().equals("001f")) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read = -1;

			while ((read = dstream.read(buffer)) > 0) {
				baos.write(buffer, 0, read);
			}

			// Two bytes per char, low byte first.
			return filterLowLevelChars(new String(baos.toByteArray(), "UTF-16LE"));
		}
		// binary
		else if (info.getType().equals("0102")) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read = -1;

			while ((read = dstream.read(buffer)) > 0) {
				baos.write(buffer, 0, read);
			}

			return (baos.toByteArray());
		}
		// system time
		else if (info.getType().equals("0040")) {
			GregorianCalendar gmtCal = (GregorianCalendar) GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"));
			GregorianCalendar locCal = (GregorianCalendar) GregorianCalendar.getInstance(TimeZone.getDefault());
			// The low half is read unsigned so the OR below cannot set bits in the high half. The
			// value counts 100 ns ticks since 1601.
			long lowDate = getLong(info.getData(), 0);
			long highDate = getInteger(info.getData(), 4);
			long lDate = (highDate << 32) | lowDate;
			lDate -= 116444736000000000L; // diff in Windows ticks between 1.1.1601 and 1.1.1970
			// Ticks to milliseconds at 10,000 ticks per ms, e.g. a raw value of 116444736000000000
			// ends as 0 ms, the Unix epoch.
			lDate /= 10000;
			Date dat = new Date(lDate);

			return (dat);
		}
		// 32-bit integer
		else if (info.getType().equals("0003")) {
			// Fixed-size values come from the eight bytes stored by processDocEntry, not from the
			// stream. Only the first four are read, unsigned, and returned as Long.
			long lValue = getLong(info.getData(), 0);
			return (lValue);
		}

		// Type 0014 also lands here, so 64-bit integers are collected but yield null, and callers
		// skip them.
		m_logger.debug("Unknown field type " + info.getType());

		return (null);
	}

	/***
	 * Retrieves a date value from the email header text.
	 * 
	 * @param headers String containing the headers to analyze.
	 * @return Date, Date corresponding with the desired header field.
	 */
	protected static Date getDateFromHeaders(String headers)
	{
		if (headers == null) return (null);

		// Only the first line starting with "date:", in any case, is used. If it fails to parse,
		// null is returned without trying later lines.
		String[] headerLines = headers.split("\n");

		for (String headerLine : headerLines) {
			if (headerLine.toLowerCase().startsWith("date:")) {
				String dateValue = headerLine.substring("Date:".length()).trim();
				// English locale so day and month names parse whatever the JVM default locale is.
				SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);

				try {
					Date date = formatter.parse(dateValue);
					return (date);
				}
				catch (Exception e) {
					m_logger.debug("Could not parse date " + dateValue, e);
					return (null);
				}
			}
		}

		return (null);
	}

	/***
	 * Converts an array of bytes to a 32 bit integer.
	 * 
	 * @param data Byte array to convert.
	 * @param offset Offset in the array where the integer is.
	 * @return int, Integer number contained on the byte array.
	 */
	protected static int getInteger(byte[] data, int offset)
	{
		// Little-endian and signed: bytes FF FF FF FF give -1, where getLong gives 4294967295 for
		// the same bytes. Needs offset + 4 <= data.length.
		int number = 0;
		for (int i = 0; i < 4; i++) {
			number |= (data[offset + i] & 0xFF) << (i << 3);
		}

		return number;
	}

	/***
	 * Converts four bytes of an array to an unsigned 32 bit integer.
	 * 
	 * @param arr Byte array to convert.
	 * @param start Offset in the array where the integer is.
	 * @return long, unsigned 32-bit integer number contained on the byte array.
	 */
	public static long getLong(byte[] arr, int start)
	{
		// Little-endian and unsigned, e.g. bytes 01 02 00 00 give 513.
		int i = 0;
		int len = 4;
		int cnt = 0;
		byte[] tmp = new byte[len];

		for (i = start; i < (start + len); i++) {
			tmp[cnt] = arr[i];
			cnt++;
		}
		long accum = 0;
		i = 0;
		for (int shiftBy = 0; shiftBy < 32; shiftBy += 8) {
			accum |= ((long) (tmp[i] & 0xff)) << shiftBy;
			i++;
		}
		return accum;
	}

	/***
	 * Reads the attachments from a MSG document and fills the corresponding parts of mailInfo.
	 * 
	 * @param dir Directory to scan for attachments.
	 * @param mailInfo ELOEmailInfo to fill with the attachment data.
	 */
	protected static void processAttachment(DirectoryEntry dir, ELOEmailInfo mailInfo) throws Exception
	{
		// One ELOAttachment per attachment directory. Each stream fills one property, and a
		// subdirectory holds an embedded message.
		ELOAttachment attachment = new ELOAttachment();

		Iterator<?> iter = dir.getEntries();
		while (iter.hasNext()) {
			Entry entry = (Entry) iter.next();
			if (entry.isDocumentEntry()) {
				DocumentEntry docEntry = (DocumentEntry) entry;
				ELOEmailField info[] = processDocEntry(docEntry);

				DocumentInputStream dstream = new DocumentInputStream(docEntry);
				if (info != null && info.length > 0) {
					Object data = getData(dstream, info[0]);
					String className = info[0].getClassName();

					// The byte[] and String casts rely on the stream type matching the property:
					// 0102 for the data, a string type for the names.
					if (className.compareTo("3701") == 0) {
						attachment.setSize(docEntry.getSize());
						attachment.setData((byte[]) data);
					}
					else if (className.compareTo("3704") == 0) {
						attachment.setFileName((String) data);
					}
					else if (className.compareTo("3707") == 0) {
						attachment.setLongFileName((String) data);
					}
					else if (className.compareTo("370e") == 0) {
						attachment.setMimeTag((String) data);
					}
					else if (className.compareTo("3703") == 0) {
						attachment.setExtension((String) data);
					}
				}
			}
			else {
				// The subdirectory is parsed as a complete message. A null subject gives
				// "null.msg".
				ELOEmailInfo attachmentMsg = new ELOEmailInfo();
				DirectoryEntry dirEntry = (DirectoryEntry) entry;
				processDirEntry(dirEntry, attachmentMsg);
				attachment.setSize(attachmentMsg.getSize());
				attachment.setFileName(attachmentMsg.getSubject() + ".msg");
				attachment.setLongFileName(attachment.getFileName());

				attachment.setAttachedEmail(attachmentMsg);
			}
		}

		// The attachment's size is also added to the parent message's size.
		if (attachment.getSize() > -1) {
			mailInfo.setSize(mailInfo.getSize() + attachment.getSize());

			mailInfo.addAttachment(attachment);
		}
	}

	/***
	 * Parses a document entry within a MSG file and extracts the field information from it.
	 * 
	 * @param docEntry Document entry to parse.
	 * @return ELOEmailField[], Information about the fields of that entry, or null if the entry is ignored.
	 * @throws Exception
	 */
	protected static ELOEmailField[] processDocEntry(DocumentEntry docEntry) throws Exception
	{
		String name = docEntry.getName();
		m_logger.debug("Document entry: " + name);

		String key = "__substg1.";

		if (name.startsWith(key)) {
			String clazz = "unknown";
			String type = "unknown";

			try {
				// Skips the key and two more characters, e.g. "__substg1.0_0037001F" gives class
				// "0037" and type "001f".
				String val = name.substring(key.length() + 2).toLowerCase();

				clazz = val.substring(0, 4);
				type = val.substring(4);

				m_logger.debug("  Found document entry: class=" + clazz + ", type=" + type);
			}
			catch (RuntimeException re) {
				m_logger.debug("Could not parse directory entry " + name, re);
			}

			return (new ELOEmailField[] { new ELOEmailField(clazz, type) });
		}
		else if (name.equals("__properties_version1.0")) {
			DocumentInputStream dis = new DocumentInputStream(docEntry);

			ArrayList alEmailFields = new ArrayList();

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			byte[] buffer = new byte[1024];
			int read = -1;

			while ((read = dis.read(buffer)) > 0) {
				baos.write(buffer, 0, read);
			}

			byte[] array = baos.toByteArray();
			int index = 0;

			int headerSize = 32;
			DirectoryEntry parent = docEntry.getParent();
			if (parent != null && parent.getParent() != null) {
				String parentName = parent.getName();
				headerSize = (parentName.startsWith("__recip_version1.0") || parentName.startsWith("__attach_version1.0")) ? 8 : 24;
			}

			// Skips the header (32 bytes at the root, 24 for an embedded message, 8 for recipients
			// and attachments), then reads 16-byte records: the tag in the first four bytes,
			// the value in the last eight.
			for (int i = headerSize; i + 16 <= array.length; i += 16) {
				ELOEmailField fld = new ELOEmailField();

				int propTypeMask = 0x0000FFFF;
				int propTag = getInteger(array, i);
				// Low word is the type, high word the ID, e.g. tag 0x0E060040 gives type "0040"
				// and class "0e06".
				int propType = (propTag & propTypeMask); // get low word
				int propId = (propTag >> 16);

				// fixed-size properties: system time, 64-bit integer and 32-bit integer
				if ((propType == 0x0040) || (propType == 0x0014) || (propType == 0x0003)) {
					// All eight value bytes are copied even when only four are used.
					byte[] data = new byte[8];

					index = 0;
					for (int j = i + 8; index < data.length; j++) {
						data[index++] = array[j];
					}

					fld.setType(formatHex(propType));
					fld.setClassName(formatHex(propId));
					fld.setData(data);

					alEmailFields.add(fld);
				}
			}

			ELOEmailField[] emailFields = new ELOEmailField[alEmailFields.size()];
			alEmailFields.toArray(emailFields);

			dis.close();

			return (emailFields);
		}
		else {
			m_logger.debug("Ignoring entry with name " + name);
		}

		return null;
	}

	/***
	 * Parses a directory entry, extracting the fields and filling the data in the ELOEmailInfo
	 * parameter.
	 * 
	 * @param dir Directory entry to parse.
	 * @param emailInfo EmailInfo to fill.
	 */
	private static void processDirEntry(DirectoryEntry dir, ELOEmailInfo emailInfo) throws Exception
	{
		// Walks the tree recursively. Subdirectories other than attachments feed the same
		// emailInfo, so a later entry with the same class name overwrites an earlier one; the
		// recipients' names and addresses, one subdirectory each, are joined with "; ".
		Iterator<?> it = dir.getEntries();

		while (it.hasNext()) {
			Entry entry = (Entry) it.next();

			if (entry.isDirectoryEntry()) {
				DirectoryEntry subDir = (DirectoryEntry) entry;

				if (subDir.getName().startsWith("__attach_version1.0")) {
					processAttachment(subDir, emailInfo);
				}
				else {
					processDirEntry(subDir, emailInfo);
				}
			}
			else if (entry.isDocumentEntry()) {
				DocumentEntry docEntry = (DocumentEntry) entry;

				DocumentInputStream dstream = new DocumentInputStream(docEntry);

				// Every stream counts toward the message size, including ones ignored below.
				emailInfo.setSize(emailInfo.getSize() + docEntry.getSize());

				ELOEmailField[] emailFields = processDocEntry(docEntry);

				if (emailFields == null) continue;

				for (int i = 0; i < emailFields.length; i++) {
					// One stream serves all fields of a property stream. Fixed-size types read
					// their stored bytes instead of the stream.
					Object data = getData(dstream, emailFields[i]);
					String name = emailFields[i].getClassName().toLowerCase();

					m_logger.debug("  Document data: " + (data == null ? "null" : data.toString()));

					if (data == null) continue;

					if (name.compareTo("0037") == 0) {
						emailInfo.setSubject((String) data);
					}
					else if (name.compareTo("0026") == 0 || name.compareTo("0017") == 0) {
						// 0003 values come back from getData as Long.
						emailInfo.setPriority(((Long) data).intValue());
					}
					else if (name.compareTo("0040") == 0) {
						emailInfo.setReceiverName((String) data);
					}
					else if (name.compareTo("0e06") == 0) {
						emailInfo.setDate((Date) data);
					}
					else if (name.compareTo("0042") == 0) {
						emailInfo.setSenderName((String) data);
					}
					else if (name.compareTo("0076") == 0) {
						emailInfo.setReceiverAddress((String) data);
					}
					else if (name.compareTo("0c1f") == 0) {
						emailInfo.setSenderAddress((String) data);
					}
					else if (name.compareTo("0e03") == 0) {
						emailInfo.setCc((String) data);
					}
					else if (name.compareTo("1035") == 0) {
						emailInfo.setMessageID((String) data);
					}
					else if (name.compareTo("001a") == 0) {
						emailInfo.setMessageClass((String) data);
					}
					else if (name.compareTo("3001") == 0) {
						emailInfo.setTo(emailInfo.getTo().length() == 0 ? (String) data : emailInfo.getTo() + "; " + data);
					}
					else if (name.compareTo("3003") == 0) {
						emailInfo.setToAddress(emailInfo.getToAddress().length() == 0 ? (String) data : emailInfo.getToAddress() + "; " + data);
					}
					else if (name.compareTo("1046") == 0) {
						emailInfo.setSenderAddress((String) data);
					}
					else if ((name.compareTo("1000") == 0) && (data instanceof String)) {
						emailInfo.setMessage((String) data);
					}
					else if (name.compareTo("007d") == 0) {
						String headers = (String) data;

						emailInfo.setHeaderInfo(headers);

						// Whichever of 0e06 and a parsable header date is handled last sets the
						// date.
						Date date = getDateFromHeaders(headers);

						if (date != null) {
							emailInfo.setDate(date);
						}
					}
					else {
						emailInfo.setProperty(emailFields[i].getClassName(), data);
					}
				}
			}
		}

		// Runs after the loop of each call, so the outermost call sets it last and the top-level
		// result holds the root.
		emailInfo.setDirEntry(dir);
	}

	/***
	 * Parses the contents of a MSG File, extracting all data from It.
	 * 
	 * @param file File to parse.
	 * @return ELOEmailInfo filled with all the information about the file.
	 * @throws Exception
	 */
	public static ELOEmailInfo parseMsgFile(File file) throws Exception
	{
		// The File and String overloads always close the stream they open.
		return parseMsgFile(new FileInputStream(file), file.length(), true);
	}

	/***
	 * Parses the contents of a MSG File, retuning all data from It.
	 * 
	 * @param fileName Path of the file to parse.
	 * @return ELOEmailInfo filled with all the information about the file.
	 * @throws Exception
	 */
	public static ELOEmailInfo parseMsgFile(String fileName) throws Exception
	{
		return parseMsgFile(new FileInputStream(fileName), (new File(fileName)).length(), true);
	}

	/***
	 * Parses the contents of a MSG File, retuning all data from It.
	 * 
	 * @param fis InputStream containing the data to be parsed into a ELOEmailInfo.
	 * @param length Length of the contents to parse (not used).
	 * @param closeStream Close the stream when finished?
	 * @return ELOEmailInfo filled with all the information about the file.
	 * @throws Exception
	 */
	public static ELOEmailInfo parseMsgFile(FileInputStream fis, long length, boolean closeStream) throws Exception
	{
		// Stays null only if an exception is thrown, so a normal return never yields null.
		ELOEmailInfo emailInfo = null;

		try {
			// length is not read. POIFS loads the whole stream itself.
			POIFSFileSystem fs = new POIFSFileSystem(fis);
			DirectoryEntry dir = fs.getRoot();

			emailInfo = new ELOEmailInfo();
			processDirEntry(dir, emailInfo);
		}
		finally {
			if (closeStream) {
				try {
					fis.close();
				}
				catch (Exception he) {
					/** ignored */
				}
			}
		}

		return (emailInfo);
	}
}
