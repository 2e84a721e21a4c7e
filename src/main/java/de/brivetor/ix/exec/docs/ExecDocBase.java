/*
 * Shared base for document execution classes. It defines file extensions and content types for
 * previews and fulltext, the names of URL parameters, and the read modes a document request can
 * have. Read modes convert to and from short strings, and the result depends on whether the
 * document is being written or read. Tickets are wrapped with a timestamp in Base64 and unwrapped
 * again. Temporary upload files are named from the mode, a document GUID and an extension, and
 * placed in a temp directory that is found once per instance.
 */
package de.brivetor.ix.exec.docs;

import de.brivetor.ix.exec.ExecContext;
import de.brivetor.utils.GUID;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.apache.commons.codec.binary.Base64;

public class ExecDocBase {
	@SuppressWarnings("nls")
	public static final String PREVIEW_EXT = "tif";

	@SuppressWarnings("nls")
	public static final String PREVIEW_CONTENT_TYPE = "image/tif";

	@SuppressWarnings("nls")
	public static final String FULLTEXT_CONTENT_EXT = "txt";

	@SuppressWarnings("nls")
	public static final String FULLTEXT_CONTENT_TYPE = "plain/text";

	@SuppressWarnings("nls")
	public static final String FILE_EXT_EMPTY = "___";

	public enum EReadDocMode {
		VERSION,
		PREVIEW,
		FULLTEXT_CONTENT,
		FULLTEXT_CONTENT_DM,
		VERSION_DEFERRED,
		SIGNATURE,
	}
	
	// URL-Parameter
	protected final String URL_PARAM_DOCID = "id";
	protected final String URL_PARAM_OBJID = "objid";
	protected final String URL_PARAM_DOCGUID = "docguid";
	protected final String URL_PARAM_USERID = "userid";
	protected final String URL_PARAM_TICKET = "ticket";
	protected final String URL_PARAM_EXT = "ext";
	protected final String URL_PARAM_MODE = "mode";
	protected final String URL_PARAM_VALID = "valid";
	protected final String URL_PARAM_TRANSACTION = "transaction";
	protected final String URL_PARAM_ENCRYPTION_SET = "yset";
	protected final String URL_PARAM_CRYPT = "crypt";
	protected final String URL_PARAM_ENCRYPTED_TICKET = "eticket";

	// AgeFile-URL
	protected final String URL_PARAM_PATH = "path";
	protected final String URL_PARAM_OWNER = "owner";
	protected final String URL_PARAM_OFFSET = "offset";
	protected final String URL_PARAM_LENGTH = "length";
	protected final String URL_PARAM_CREATE_DATE = "createdate";
	protected final String URL_PARAM_LAST_UPDATE = "lastupdate";
	protected final String URL_PARAM_LAST_ACCESS = "lastaccess";

	protected final String URL_PARAM_HIGHLIGHT_SEARCH_TERMS = "search";
	protected final String URL_PARAM_RETURN_JSON = "retjson";
	
	public static final String DO_NOT_OVERWRITE_DOCHIST_TIMESTAMP = "DO_NOT_OVERWRITE_DOCHIST_TIMESTAMP";

	protected final String URL_PARAM_ENCRYPTED_OBJID = "encrobjid";

	//---------------------------------------------------------------------------

	/**
	 * temp dir, determined once by getTempDir()
	 */
	private File c_tempDir;

	//---------------------------------------------------------------------------

	protected static class MyByteArrayOutputStream extends ByteArrayOutputStream {
		public MyByteArrayOutputStream(int size) {
			super(size);
		}

		public MyByteArrayOutputStream() {
			super();
		}

		@Override
		public byte [] toByteArray() {
			// Returns the internal buffer itself, not a copy; the array can be longer than the
			// data, and only the first size() bytes hold written content.
			return buf;
		}
	}

	//---------------------------------------------------------------------------

	protected String readDocModeToString(EReadDocMode mode, boolean writeDoc) {
		String ret = "";

		// VERSION gives an empty string when writing and "read" when reading, and
		// FULLTEXT_CONTENT_DM gives "ft" when writing. So strings do not always round-trip: "read"
		// parses back to VERSION only as the fallback, and "ft" parses back as FULLTEXT_CONTENT.
		switch (mode) {
		case VERSION:
			ret = writeDoc ? "" : "read";
			break;
		case FULLTEXT_CONTENT_DM:
			ret = writeDoc ? "ft" : "ftdm";
			break;
		case FULLTEXT_CONTENT:
			ret = "ft";
			break;
		case PREVIEW:
			ret = "preview";
			break;
		case VERSION_DEFERRED:
			ret = "vdef";
			break;
		case SIGNATURE:
			ret = "sig";
			break;
		default:
			ret = "";
		}

		return ret;
	}

	//---------------------------------------------------------------------------

	protected EReadDocMode readDocModeFromString(String modeStr, boolean writeDoc) {
		EReadDocMode ret = EReadDocMode.VERSION;

		// Null, empty and unknown strings all give VERSION. With writeDoc set, "ftdm" yields
		// FULLTEXT_CONTENT, matching how readDocModeToString writes that mode.
		if (modeStr != null && modeStr.length() != 0) {
			if (modeStr.equals("ftdm")) {
				ret = writeDoc ? EReadDocMode.FULLTEXT_CONTENT : EReadDocMode.FULLTEXT_CONTENT_DM;
			}
			else if (modeStr.equals("preview")) {
				ret = EReadDocMode.PREVIEW;
			}
			else if (modeStr.equals("ft")) {
				ret = EReadDocMode.FULLTEXT_CONTENT;
			}
			else if (modeStr.equals("vdef")) {
				ret = EReadDocMode.VERSION_DEFERRED;
			}
			else if (modeStr.equals("sig")) {
				ret = EReadDocMode.SIGNATURE;
			}
		}

		return ret;
	}

	//---------------------------------------------------------------------------

	// simple Base64 encoding/decoding for retaining the ticket & timestamp;
	// decoding strips the appended timestamp

	protected String encryptTicket(String ticket, boolean encrNotDecr) {
		String ret = "";

		// Appends the current time in milliseconds between '<' and '>', plus a trailing 'A',
		// before encoding; for example, ticket "abc" becomes the Base64 of "abc<123>A" when the
		// clock reads 123.
		if (encrNotDecr) {
			@SuppressWarnings("nls")
			String s = ticket + "<" + System.currentTimeMillis() + ">A";

			ret = new String(Base64.encodeBase64(s.getBytes()));
		}
		else {
			String s = new String(Base64.decodeBase64(ticket.getBytes()));
			// Decoding cuts at the first '<', so it returns the original ticket only if the ticket
			// had no '<' itself; a decoded string without '<' is returned whole.
			int p = s.indexOf('<');
			if (p >= 0) {
				s = s.substring(0, p);
			}
			ret = s;
		}

		return ret;
	}

	//---------------------------------------------------------------------------

	protected synchronized File getTempDir() throws IOException {
		// The directory is the parent of a temp file that is created and at once deleted, so it
		// follows the JVM's default temp location. It is looked up once per instance, and
		// synchronization gives concurrent callers the same cached directory.
		if (c_tempDir == null) {
			@SuppressWarnings("nls")
			File f = File.createTempFile("ixtmp", ".tmp");
			f.delete();
			c_tempDir = f.getParentFile();
		}

		return c_tempDir;
	}

	//---------------------------------------------------------------------------

	protected File makeTempUploadFile(ExecContext ec, String docGuid, EReadDocMode mode, String ext)
		throws IOException {
		if (docGuid == null || docGuid.length() == 0) {
			docGuid = GUID.create();
		}

		if (ext == null || ext.length() == 0) {
			ext = "tmp";
		}

		// The mode adds its enum name: mode PREVIEW with GUID g and extension tif gives
		// PREVIEW-g.tif. A missing GUID is replaced by a new one and a missing extension by tmp.
		// The file is only named here, not created.
		return new File(getTempDir(), mode + "-" + docGuid + "." + ext);
	}

	//---------------------------------------------------------------------------
}
