/*
 * Loads every config file listed under "cold" on the AM server into memory once, during create,
 * and serves them by name afterwards. Each file becomes a FileData holding the bytes read and a
 * MIME type taken from its file name. Keys are stored lower-cased, and get lower-cases its
 * argument, so lookups ignore case.
 */
package de.brivetor.ix.exec.cache;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.data.AMConfigFile;
import de.brivetor.am.data.AMException;
import de.brivetor.ix.client.FileData;
import de.brivetor.utils.io.mime.MimeMapper;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NoteImageAndColdBackgroundCache {

	/**
	 * Maps each lower-cased file name to its contents; filled only inside create.
	 */
	private HashMap<String, FileData> map = new HashMap<String, FileData>();

	public static NoteImageAndColdBackgroundCache create(AMClient am, MimeMapper mimeMapper) throws AMException {

		if (log.isDebugEnabled()) {
			log.debug("create(");
		}

		NoteImageAndColdBackgroundCache cache = new NoteImageAndColdBackgroundCache();

		if (log.isDebugEnabled()) {
			log.debug("list config files...");
		}
		// A null listing is treated as no files and yields an empty cache.
		AMConfigFile[] amfiles = am.listConfigFiles("", -1, "cold");
		if (log.isDebugEnabled()) {
			log.debug("list config files OK, " + Arrays.toString(amfiles));
		}

		if (amfiles != null) {
			for (AMConfigFile amFile : amfiles) {
				String fileName = amFile.name;

				// The buffer is pre-sized to the size reported by the listing.
				ByteArrayOutputStream os = new ByteArrayOutputStream((int) amFile.size);

				if (log.isDebugEnabled()) {
					log.debug("read config file=" + fileName + "...");
				}
				try {
					am.readConfigFile("", -1, "cold", fileName, false, os);

					FileData fileData = new FileData();

					fileData.setContentType(mimeMapper.getMimeType(fileName));
					fileData.setData(os.toByteArray());

					if (log.isDebugEnabled()) {
						log.debug("read config file OK, fileData=" + fileData);
					}

					cache.map.put(fileName.toLowerCase(), fileData);

				} catch (Throwable e) {
					log.warn("Error reading COLD image file=" + fileName, e);
				}
			}
		}

		if (log.isDebugEnabled()) {
			log.debug(")create");
		}

		return cache;
	}

	/**
	 * Returns null for an unknown name; a null fileName throws NullPointerException.
	 */
	public FileData get(String fileName) {
		return map.get(fileName.toLowerCase());
	}

	@Override
	public String toString() {

		StringBuilder sbuf = new StringBuilder();

		sbuf.append("[");

		sbuf.append("#noteBackg=").append(map.size());

		sbuf.append("]");

		return sbuf.toString();
	}


	private static final Log log = LogFactory.getLog(NoteImageAndColdBackgroundCache.class);

}
