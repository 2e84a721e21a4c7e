/*
 * Lists the fields a QueryFilter can search on. BSerializer_594680222 stores them by ordinal, so
 * reordering or inserting constants changes what stored values decode to, and ordinal 0 also
 * stands for null.
 */
package de.brivetor.ix.client.esearch.query;

import java.io.Serializable;

@SuppressWarnings("serial")
public enum SearchFieldE implements Serializable {
	INDEXFIELD,
	OBJ_ID,
	GUID,
	TITLE,
	FULLTEXT,
	EXTRA_TEXT,
	OWNER_ID,
	OWNER_NAME,
	FILE_EXTENSION,
	FILENAME,
	TIMESTAMP,
	I_DATE,
	X_DATE,
	DELETED_DATE,
	DOCUMENT_SIZE,
	MASK_ID,
	MASK_NAME,
	TYPE,
	PARENT_GUID,
	VERSION_NUMBER,
	VERSION_COMMENT,
	VERSION_OWNER_ID,
	FEED_TEXT,
	FEED_AUTHOR,
	FEED_HASHTAG,
	FEED_MENTION,
	FEED_REFERENCE,
	FEED_TYPE,
	FEED_DATE_CREATED,
	FEED_DATE_UPDATED
}
