/*
 * Keeps the directories (frames) of a TIFF image as an ordered list addressed by frame index.
 */
package eu.fenvatia.elo.easyapi.imaging;

import java.util.ArrayList;

/**
 * Collection of TIF-directories
 */
public class TIFFDirectoryCollection extends ArrayList<TIFFDirectory>
{
	public TIFFDirectoryCollection()
	{
		super();
	}
}
