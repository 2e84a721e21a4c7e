package de.brivetor.dm.client;

/**
 * Maps a file extension to a content type; neither string's format is fixed here.
 */
public interface QueryContentType
{
	/**
	 * liefert anhand der Extension den Content Type
	 *
	 * @return String
	 */
	public String getContentTypeForExt(String ext);
}
