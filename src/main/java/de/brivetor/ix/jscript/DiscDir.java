package de.brivetor.ix.jscript;

import java.io.File;
import java.util.ArrayList;

/**
 * Manage directories.
 * 
 * The class <code>DiscDir</code> manages directories.
 * 
 */
public class DiscDir
{
	private File dir;

	/**
	 * Create a <code>DiscDir</code> object by specifying a path name.
	 * 
	 * @param dirName Name with relative or absolute path
	 */
	public DiscDir( String dirName)
	{
		this.dir = new File( dirName);
	}

	/**
	 * Returns a <code>DiscDir</code> for a Java File object.
	 * 
	 * @param dir <code>File</code> object for which a <code>DiscDir</code> object must be created
	 */
	public DiscDir( File dir)
	{
		this.dir = dir;
	}
	
	/**
	 * Check if the directory already exists. 
	 * 
	 * @return Return code
	 */
	public boolean exists()
	{
		return dir.exists();
	}

	/**
	 * Create the directory at the position specified with the <code>Pathname</code>.
	 * 
	 * Because of the underlying Java implementation, this function also creates all directories specified in <code>Pathname</code> 
	 * that do not currently exist.
	 * 
	 * @return The return code
	 */
	public boolean mkdirs()
	{
		return dir.mkdirs();
	}
	
	/**
	 * Remove a directory.
	 * 
	 * Remove the directory with the underlying <code>Pathname</code>. If this is not an empty directory, the operation may fail. The function 
	 * returns true if the directory never existed.
	 * 
	 * @return The return code
	 */
	public boolean remove()
	{
		if( !exists()) return true;
		
		return dir.delete();
	}

	/**
	 * Get the subdirectories.
	 * 
	 * Get the subdirectories of the directory. If the directory of the <code>DiscDir</code> object does not exist, the list 
	 * of subdirectories is empty.
	 * 
	 * @return An <code>Array</code> of sub-DiscDir objects
	 */
	public DiscDir[] getDirs()
	{
		File[] files = dir.listFiles();
		
		// listFiles returns null when the path is missing, is not a directory, or cannot be read;
		// each case yields an empty array.
		if( files == null) return new DiscDir[ 0];
				
		ArrayList<DiscDir> dirs = new ArrayList<DiscDir>( files.length);
		
		for( File f : files)
		{
			if( f.isDirectory())
			{
				// The child File is wrapped as it is, so a relative parent path gives relative
				// child paths.
				DiscDir dir = new DiscDir( f);
				dirs.add( dir);
			}
		}
		
		return dirs.toArray( new DiscDir[ dirs.size()]);
	}

	/**
	 * Get all files of the directory.
	 * 
	 * @return An <code>Array</code> of <code>DiscFile</code> objects
	 */
	public DiscFile[] getFiles()
	{
		File[] files = dir.listFiles();
		
		if( files == null) return new DiscFile[ 0];
				
		ArrayList<DiscFile> dfiles = new ArrayList<DiscFile>( files.length);
		
		for( File f : files)
		{
			// Anything that is not a directory counts as a file here.
			if( !f.isDirectory())
			{
				DiscFile dir = new DiscFile( f.getAbsolutePath());
				dfiles.add( dir);
			}
		}
		
		return dfiles.toArray( new DiscFile[ dfiles.size()]);
	}
	
	private boolean internalPurge( File d)
	{
		boolean succ = true;

		File[] files = d.listFiles();
		
		// listFiles returns null when d is not a directory or cannot be read, so purging a plain
		// file or an unreadable directory reports failure.
		if( files == null) return false;

		for( File f : files)
		{
			if( f.isDirectory())
			{
				// A subdirectory is emptied and deleted inside its own recursive call before the
				// loop moves on.
				succ = internalPurge( f);
				
				// The first failure stops the walk; entries already deleted stay deleted and the
				// rest are left untouched.
				if( !succ) break;
			}
			else
			{
				succ = f.delete();
				if( !succ) break;
			}
		}
		
		if( succ)
		{
			d.delete();
		}
		
		return succ;
	}
	
	/**
	 * Recursively deleting all subdirectories and corresponding files.
	 * 
	 * This function recursively deleting all files and directories. The operation stops and returns false in case of an error.
	 * 
	 * @return The return code
	 */
	public boolean purge()
	{
		// A missing directory counts as already purged.
		if( !exists()) return true;
		
		return internalPurge( dir);
	}

	/**
	 * Get the absolute path name of the directory.
	 * 
	 * @return the name of the directory, with absolute path 
	 */
	public String getName()
	{
		return dir.getAbsolutePath();
	}
	
	/**
	 * Change the path name of the directory.
	 * 
	 * @param dirName The new relative or absolute path name
	 */
	public void setName( String dirName)
	{
		this.dir = new File( dirName);
	}
	
	public File getDir()
	{
		return dir;
	}
	
	public void setDir( File dir)
	{
		this.dir = dir;
	}
}
