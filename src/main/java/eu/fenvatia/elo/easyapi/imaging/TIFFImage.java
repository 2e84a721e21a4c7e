package eu.fenvatia.elo.easyapi.imaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The TIFF image class holding the tif-frames. 
 */
public class TIFFImage 
{
	/**
	 * The collection of the tif-frames
	 */
	private TIFFDirectoryCollection m_directories = new TIFFDirectoryCollection();
	
	/**
	 * The tif-frame of the open image
	 */
	private TIFFDirectory m_currentDirectory = null;

	/**
	 * Empty until setFileName is called; save does not read or set it.
	 */
	private String m_fileName = "";	
	/**
	 * Constructor
	 */
	public TIFFImage()
	{
		
	}
	
	/**
	 * Returns the current directory. The current directory is the one all
	 * properties are using
	 * @return
	 */
	public TIFFDirectory getCurrentDirectory()
	{
		return this.m_currentDirectory;
	}
	
	/**
	 * Returns the collection of tif-directories (tif-frames)
	 * @return
	 */
	public TIFFDirectoryCollection getDirectories()
	{
		return this.m_directories;
	}
		
	/**
	 * Sets the current directory. The current directory is the one all
	 * properties are using
	 * @param dir
	 */
	public void setCurrentDirectory(TIFFDirectory dir)
	{
		m_currentDirectory = dir;
	}
	
	/**
	 * Gets the filename of the current image
	 * @return
	 */
	public String getFileName()
	{		
		return m_fileName;
	}
	
	/**
	 * Saves the tif to the specified file
	 * @param file The name of the file
	 * @throws Exception
	 */
	public void save(File file) throws Exception
	{
		// Closed only on success, so if save throws the stream stays open.
		FileOutputStream fos = new FileOutputStream(file);
		save(fos);
		fos.flush();
		fos.close();
	}
	
	/**
	 * Save the image to the outputstream
	 * @param os
	 */
	public void save(OutputStream os) throws IOException
	{
		// The header is built in little-endian form ("II") with the identifier 42, but nothing is
		// written to the stream, so the output stays empty.
		TIFFHeader header = new TIFFHeader();
		header.ByteOrder1 = 'I';
		header.ByteOrder2 = 'I';
		header.Ident      = 42;
	}
	
	/**
	 * Sets the filename of the current image
	 * @param fileName
	 */
	public void setFileName(String fileName)
	{		
		m_fileName = fileName;
	}	
	
	/**
	 * Sets the current frame index
	 * @param index The index of the frame
	 */
	public void setFrameIndex(int index)
	{
		// A negative index throws from get; an index past the end leaves the current directory as
		// it was.
		if (index < this.m_directories.size())
		{
			this.m_currentDirectory = this.m_directories.get(index);
		}
	}
}
