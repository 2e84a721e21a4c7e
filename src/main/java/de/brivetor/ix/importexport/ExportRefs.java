package de.brivetor.ix.importexport;

import de.brivetor.utils.io.esw.EswUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper class to hold references information, read from and written to the ExpRefs.exr file.
 *
 */
public class ExportRefs
{
    private static Log log = LogFactory.getLog( ExportRefs.class );
	
	/**
	 * The references
	 */
	private Vector<ExportReference> references = new Vector<ExportReference>();
	
	/**
	 * file name
	 */
	public final static String EXPREFS_EXR_FILE_NAME = "ExpRefs.exr";
	
	/**
	 * separator
	 */
	public final static String ID_SEPARATOR = " ";
	
	/**
	 * Adds the reference
	 * @param id the id
	 * @param parentId the parent id
	 */
	public void addReference(int id, int parentId)
	{
		references.add( new ExportReference(id, parentId) );
	}
	
	/**
	 * returns the references vector
	 * @return the vector with the references
	 */
	public Vector<ExportReference> getReferences()
	{
		return references;
	}
	
	/**
	 * reads a file, called ExpRefs.exr from the given path
	 * @param path the file path
	 * @throws IOException if an exception occurs
	 */
	public void readFile(String path) throws IOException
	{
		String filename = path + File.separator + EXPREFS_EXR_FILE_NAME;
		
		File expRefs = new File(filename);
		// Clears earlier references before reading, so a failed read leaves the list empty or
		// partly filled.
		references = new Vector<ExportReference>();
		
		try
		{
			FileReader fr = new FileReader(expRefs);
			BufferedReader in = new BufferedReader(fr);
			String line = null;
			while ((line = in.readLine()) != null)
			{
				String[] parts = line.split(ID_SEPARATOR);
				// Lines without a separator, such as blank lines, are skipped; fields after the
				// second are ignored.
				if (parts != null && parts.length > 1)
				{
					int id = EswUtils.getIntId(parts[0]);
					int parentId =  EswUtils.getIntId(parts[1]);
					references.add( new ExportReference(id, parentId) );
				}
			}
			// Reached only when reading succeeds, so the reader stays open if readLine throws.
			in.close();
			fr.close();
		}
		catch (IOException ex)
		{
			String errorMessage = "Could not read " + EXPREFS_EXR_FILE_NAME + " : " + ex;
			log.info(errorMessage);
			throw ex;
		}
	}
	
	/**
	 * writes the ExpRefs.exr file
	 * @param path the path to save
	 * @return the path of the generated file
	 * @throws IOException if an exception occurs
	 */
	public String writeFile(String path) throws IOException
	{
		String filename = path + File.separator + EXPREFS_EXR_FILE_NAME;
		
		File expRefs = new File(filename);
		try
		{
			// Creates an empty file even when there is nothing to write, so a later readFile finds
			// the file and gets no references.
			expRefs.createNewFile();
			if (references != null && references.size() > 0)
			{
				FileOutputStream out = new FileOutputStream( expRefs );
				PrintStream p = new PrintStream( out );
				for (ExportReference ref : references)
				{
					p.append( EswUtils.getExportId(ref.id) );
					p.append( ID_SEPARATOR );
					p.append( EswUtils.getExportId(ref.parentId) );
					// Lines end in CR LF regardless of platform, matching the space-separated id
					// and parent id read back by readFile.
					p.append("\r\n");
				}
				p.close();
			}
		}
		catch (IOException ex)
		{
			String errorMessage = "Could not write " + EXPREFS_EXR_FILE_NAME + " : " + ex;
			log.info(errorMessage);
			throw ex;
		}
		
		return filename;
	}
	
	/**
	 * Removes the file again
	 * @param path the path to the file
	 */
	public void removeFile(String path)
	{
		File exportRefs = new File(path + File.separator + EXPREFS_EXR_FILE_NAME);
		log.debug("remove file : " + exportRefs.getAbsolutePath());
        // The result of delete is ignored, so a missing or locked file goes unreported.
        exportRefs.delete();
	}
}
