package de.brivetor.utils.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class FileTools <br>
 * <br>
 * <b>IMPORTANT:</b> all file accesses in this class are generally not
 * synchronized<br>
 * <br>
 * There is <b>NO</b> synchronization! However, a few operations are
 * synchronized (e.g. {@link #makeDirectoriesSync})<br>
 */
public class FileTools
{
   /** size of read buffer (copy, compare, unzip) */
   private static final int BUFFER_SIZE = 4096;

   private static final String MSG_COULD_NOT_DELETE = "could not delete";

   private static final int WITH_DIR_SYNC = 0;
   private static final int NO_DIR_SYNC = 1;

   /**
    * possible mode for unpack a zip file: all files are unpacked,
    * overwriting the files in the destination directory.
    */
   public static final int UNZIP_OVERWRITE_ALWAYS = 0;

   /**
    * possible mode for unpack a zip file: skip all files that already exist in
    * the destination directory.
    */
   public static final int UNZIP_OVERWRITE_NEVER = 1;

   /** possible mode for copy a file: use temporary file */
   public static final int COPY_USE_TEMP_FILE = 0;
   /** possible mode for copy a file: don't use temporary file */
   public static final int COPY_NO_TEMP_FILE = 1;

   /**
    * possible mode for copy a file or directory: unconditionally overwrite
    * target files
    */
   public static final int COPY_OVERWRITE_ALWAYS = 0;
   /**
    * possible mode for copy a file or directory: never overwrite target files
    */
   public static final int COPY_OVERWRITE_NEVER = 1;
   /**
    * possible mode for copy a file or directory: overwrite target files if they
    * are older (i.e. just overwrite a file if its modification time is older
    * than 2 seconds before the file to be copied)
    */
   public static final int COPY_OVERWRITE_OLDER = 2;
   /**
    * possible mode for copy a file or directory: overwrite target files if
    * their content differs
    */
   public static final int COPY_OVERWRITE_COMP_CONT = 3;

   /** possible mode for delete a file: retries off */
   public static final int RETRIES_OFF = 0;
   /** possible mode for delete a file: retries on */
   public static final int RETRIES_ON = 1;

   /**
    * checks, whether a directory is writeable
    * 
    * @param checkDir
    *           directory to be checked
    * @throws IOException
    *            if an io error occurred
    */
   public static void checkDirIsWriteable(File checkDir) throws IOException
   {
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);

      if (LOG.isDebugEnabled())
      {
         LOG.debug("checking " + checkDir.getAbsolutePath());
      }

      if (!checkDir.exists())
      {
         throw new IOException(checkDir.getAbsolutePath()
               + " does not exist");
      }
      if (!checkDir.isDirectory())
      {
         throw new IOException(checkDir.getAbsolutePath()
               + " is not a directory");
      }
      try
      {
         // Writeability is proven by actually creating a file, since permission flags alone do not
         // reflect every restriction; the temp file is removed right away.
         File tempFile = File.createTempFile("temp_test", ".$$$", checkDir);
         if (LOG.isDebugEnabled())
         {
            LOG.debug("using temp file: " + tempFile.getAbsolutePath());
         }
         if (!tempFile.delete())
         {
            LOG.warn("could not delete temp file: "
                  + tempFile.getAbsolutePath());
         }
      }
      catch (IOException ex)
      {
         String message = "directory is not writeable: "
               + checkDir.getAbsolutePath();
         LOG.error(message);
         throw new IOException(message);
      }
   }

   /**
    * renames a file<br>
    * <br>
    * The source and target files are only accepted when they are different, and
    * the source file must exist.<br>
    * The target file is overwritten if it exists.
    * 
    * @param sourceFile
    *           the file to be renamed
    * @param destFile
    *           the target file name
    * @throws IOException
    *            if the file could not be renamed
    * @see #deleteFile(File, int)
    * @see #renameDirectory(File, File, int)
    */
   public static void renameFile(File sourceFile, File destFile)
         throws IOException
   {
      renameFile(sourceFile, destFile, RETRIES_OFF);
   }

   /**
    * renames a file<br>
    * <br>
    * The source and target files are only accepted when they are different, and
    * the source file must exist.<br>
    * The target file is overwritten if it exists.
    * 
    * @param sourceFile
    *           the file to be renamed
    * @param destFile
    *           the target file name
    * @param retries
    *           when set to {@link #RETRIES_ON}, 3 retries are performed with
    *           increasing delay (500 ms, 1s, 5 s) to delete the target file
    * @throws IOException
    *            if the file could not be renamed
    * @see #deleteFile(File, int)
    * @see #renameDirectory(File, File, int)
    */
   public static void renameFile(File sourceFile, File destFile, int retries)
         throws IOException
   {
      // Identical source and target make the call a no-op, so the source is never deleted as the
      // "existing target".
      if (!sourceFile.equals(destFile))
      {
         // The target is deleted before renaming because File.renameTo fails on some platforms
         // when the target exists; if the rename then fails the old target is already gone.
         deleteFile(destFile, retries);
         renameOrMoveFileIntern(sourceFile, destFile, retries, false);
      }
   }

   /**
    * moves a file from a source directory to a target directory.<br>
    * <br>
    * This method is just a simpler variant of {@link #moveFile(File, File, int)
    * moveFile(File, File)}, where the source and target directories are
    * specified as File objects, and the filename is specified as separate
    * argument.
    * 
    * @param fileName
    *           the file to be moved
    * @param sourceDir
    *           source directory from where the file will be moved
    * @param destDir
    *           target directory to where the file will be moved
    * @throws IOException
    *            if file could not be moved
    * @see #moveFile(File, File, int)
    */
   public static void moveFile(String fileName, File sourceDir, File destDir)
         throws IOException
   {
      File sourceFile = new File(sourceDir, fileName);
      File destFile = new File(destDir, fileName);
      moveFileIntern(sourceFile, destFile, NO_DIR_SYNC, RETRIES_OFF);
   }
   
   /**
    * moves a file<br>
    * <br>
    * The source and target files are only accepted when they are different.
    * 
    * @param sourceFile
    *           the file to be moved
    * @param destFile
    *           the target file name
    * @param retries
    *           when set to {@link #RETRIES_ON}, 3 retries are performed with
    *           increasing delay (500 ms, 1s, 5 s)
    * @throws IOException
    *            if file could not be moved
    * @see #deleteFile(File, int)
    * @see #moveFileWithDirSync(File, File, int)
    */
   public static void moveFile(File sourceFile, File destFile, int retries)
         throws IOException
   {
      moveFileIntern(sourceFile, destFile, NO_DIR_SYNC, retries);
   }

   /**
    * moves a file<br>
    * <br>
    * The source and target files are only accepted when they are different.<br>
    * The parent directories of the target file are created with
    * synchronization, so the method can be used when several concurrent
    * threads create the (sub)directories at the same time.
    * 
    * @param sourceFile
    *           the file to be moved
    * @param destFile
    *           the target file name
    * @param retries
    *           when set to {@link #RETRIES_ON}, 3 retries are performed with
    *           increasing delay (500 ms, 1s, 5 s)
    * @throws IOException
    *            if file could not be moved
    * @see #deleteFile(File, int)
    * @see #moveFile(File, File, int)
    */
   public static void moveFileWithDirSync(File sourceFile, File destFile,
         int retries) throws IOException
   {
      moveFileIntern(sourceFile, destFile, WITH_DIR_SYNC, retries);
   }

   /**
    * moves a file<br>
    * <br>
    * The source and target files are only accepted when they are different.<br>
    * The target file is overwritten if it exists. When dirSyncMode is set to
    * {@link #WITH_DIR_SYNC}, the subdirectories of the target file are
    * created with synchronization.
    * 
    * @param sourceFile
    *           the file to be moved
    * @param destFile
    *           the target file name
    * @param dirSyncMode
    *           {@link #WITH_DIR_SYNC} or {@link #NO_DIR_SYNC}
    * @param retries
    *           when set to {@link #RETRIES_ON}, 3 retries are performed with
    *           increasing delay (500 ms, 1s, 5 s) to delete the target file
    * @throws IOException
    *            if file could not be moved
    * @see #deleteFile(File, int)
    * @see #moveFile(File, File, int)
    * @see #moveFileWithDirSync(File, File, int)
    */
   private static void moveFileIntern(File sourceFile, File destFile,
         int dirSyncMode, int retries) throws IOException
   {
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);

      if (!sourceFile.exists())
      {
         throw new IOException("file does not exist: "
               + sourceFile.getAbsolutePath());
      }
      // The existence check comes first, so a missing source raises an error even when source and
      // target are equal.
      if (!sourceFile.equals(destFile))
      {
         if (LOG.isDebugEnabled())
         {
            LOG.debug("moving file from " + sourceFile.getAbsolutePath() + " to "
                  + destFile.getAbsolutePath());
         }
         // Directories are created only when the target is absent; an existing target implies its
         // parent exists. An existing directory as target makes deleteFile throw.
         if (destFile.exists())
         {
            deleteFile(destFile, retries);
         }
         else if (destFile.getParentFile() != null)
         {
            if (dirSyncMode == WITH_DIR_SYNC)
            {
               makeDirectoriesSync(destFile.getParentFile());
            }
            else
            {
               makeDirectories(destFile.getParentFile());
            }
         }

         renameOrMoveFileIntern(sourceFile, destFile, retries, true);
      }
   }

   /**
    * copies a file from a source directory to a target directory.<br>
    * <br>
    * The source and target files are only accepted when they are different.
    * 
    * @param sourceFile
    *           the file to be copied
    * @param destFile
    *           the target file name
    * @throws IOException
    *            if file could not be copied
    * @return true, when the file was copied, otherwise false
    */
   public static boolean copyFile(File sourceFile, File destFile)
         throws IOException
   {
      return copyFileIntern(sourceFile, destFile, COPY_OVERWRITE_ALWAYS,
            COPY_USE_TEMP_FILE, NO_DIR_SYNC, false, RETRIES_OFF);
   }
   
   /**
    * copies a file from a source directory to a target directory.<br>
    * <br>
    * This method is just a simpler variant of {@link #copyFile(File, File, int)
    * copyFile(File, File, int)}, where the source and target directories are
    * specified as File objects, and the filename is specified as separate
    * argument.
    * 
    * @param fileName
    *           the file to be copied
    * @param sourceDir
    *           source directory from where the file will be copied
    * @param destDir
    *           target directory to where the file will be copied
    * @param overWriteMode
    *           see overwrite modes above
    * @throws IOException
    *            if file could not be copied
    * @return true, when the file was copied, otherwise false
    */
   public static boolean copyFile(String fileName, File sourceDir, File destDir,
         int overWriteMode) throws IOException
   {
      File sourceFile = new File(sourceDir, fileName);
      File destFile = new File(destDir, fileName);
      return copyFileIntern(sourceFile, destFile, overWriteMode, COPY_USE_TEMP_FILE,
            NO_DIR_SYNC, false, RETRIES_OFF);
   }   

   /**
    * copies a file from a source directory to a target directory.<br>
    * <br>
    * The source and target files are only accepted when they are different.
    * 
    * @param sourceFile
    *           the file to be copied
    * @param destFile
    *           the target file name
    * @param overWriteMode
    *           see overwrite modes above
    * @throws IOException
    *            if file could not be copied
    * @return true, when the file was copied, otherwise false
    * @see #COPY_OVERWRITE_ALWAYS
    * @see #COPY_OVERWRITE_NEVER
    * @see #COPY_OVERWRITE_OLDER
    * @see #COPY_OVERWRITE_COMP_CONT
    */
   public static boolean copyFile(File sourceFile, File destFile,
         int overWriteMode) throws IOException
   {
      return copyFileIntern(sourceFile, destFile, overWriteMode, COPY_USE_TEMP_FILE,
            NO_DIR_SYNC, false, RETRIES_OFF);
   }
   
   /**
    * just test whether a file would be copied<br>
    * <br>
    * The meaning of the arguments and of the return value is the same as when
    * calling {@link #copyFile(File, File, int)}. In other words, a true return
    * value means, that the source file would be copied, with the current
    * settings. This can be useful in cases where another action should be
    * executed only when the file is actually copied.
    * 
    * @param sourceFile
    *           the file to be tested
    * @param destFile
    *           the target file name
    * @param overWriteMode
    *           see overwrite modes above
    * @throws IOException
    *            if file could not be tested
    * @return true, when the file would be copied, otherwise false
    * @see #COPY_OVERWRITE_ALWAYS
    * @see #COPY_OVERWRITE_NEVER
    * @see #COPY_OVERWRITE_OLDER
    * @see #COPY_OVERWRITE_COMP_CONT
    */
   public static boolean copyFileTest(File sourceFile, File destFile,
         int overWriteMode) throws IOException
   {
      return copyFileIntern(sourceFile, destFile, overWriteMode, COPY_USE_TEMP_FILE,
            NO_DIR_SYNC, true, RETRIES_OFF);
   }

   /**
    * copies a file from a source directory to a target directory.<br>
    * The source and target files are only accepted when they are different.<br>
    * In addition to {@link #copyFile(File, File, int)}, it can be specified
    * that no temporary file is used and that retries are performed.
    * 
    * @param sourceFile
    *           the file to be copied
    * @param destFile
    *           the target file name
    * @param overWriteMode
    *           see overwrite modes above
    * @param tempFileMode
    *           see temp file modes above
    * @param retries
    *           when set to {@link #RETRIES_ON}, 3 retries are performed with
    *           increasing delay (500 ms, 1s, 5 s)
    * @throws IOException
    *            if file could not be moved
    * @return true, when the file was copied, otherwise false
    * @see #COPY_OVERWRITE_ALWAYS
    * @see #COPY_OVERWRITE_NEVER
    * @see #COPY_OVERWRITE_OLDER
    * @see #COPY_OVERWRITE_COMP_CONT
    * @see #COPY_USE_TEMP_FILE
    * @see #COPY_NO_TEMP_FILE
    */
   public static boolean copyFile(File sourceFile, File destFile,
         int overWriteMode, int tempFileMode, int retries) throws IOException
   {
      return copyFileIntern(sourceFile, destFile, overWriteMode,
            tempFileMode, NO_DIR_SYNC, false, retries);
   }

   /**
    * copies a file from a source directory to a target directory.<br>
    * <br>
    * The source and target files are only accepted when they are different.<br>
    * The parent directories of the target file are created with
    * synchronization, so the method can be used when several concurrent
    * threads create the (sub)directories at the same time.
    * 
    * @param sourceFile
    *           the file to be copied
    * @param destFile
    *           the target file name
    * @param overWriteMode
    *           see overwrite modes above
    * @param tempFileMode
    *           see temp file modes above
    * @param retries
    *           when set to {@link #RETRIES_ON}, 3 retries are performed with
    *           increasing delay (500 ms, 1s, 5 s) to delete the target file
    * @throws IOException
    *            if file could not be moved
    * @return true, when the file was copied, otherwise false
    * @see #COPY_OVERWRITE_ALWAYS
    * @see #COPY_OVERWRITE_NEVER
    * @see #COPY_OVERWRITE_OLDER
    * @see #COPY_OVERWRITE_COMP_CONT
    * @see #COPY_USE_TEMP_FILE
    * @see #COPY_NO_TEMP_FILE
    */
   public static boolean copyFileWithDirSync(File sourceFile, File destFile,
         int overWriteMode, int tempFileMode, int retries) throws IOException
   {
      return copyFileIntern(sourceFile, destFile, overWriteMode,
            tempFileMode, WITH_DIR_SYNC, false, retries);
   }

   /**
    * copies a file from a source directory to a target directory.<br>
    * If requested, it uses a temporary file for writing the target file.<br>
    * <br>
    * The source and target files are only accepted when they are different.
    * 
    * @param sourceFile
    *           the file to be copied
    * @param destFile
    *           the target file name
    * @param overWriteMode
    *           see overwrite modes above
    * @param tempFileMode
    *           see temp file modes above
    * @param dirSyncMode
    *           {@link #WITH_DIR_SYNC} or {@link #NO_DIR_SYNC}
    * @param onlyTest
    *           when just testing whether a file would be copied
    * @param retries
    *           when set to {@link #RETRIES_ON}, 3 retries are performed with
    *           increasing delay (500 ms, 1s, 5 s) to delete the target file
    * @throws IOException
    *            if file could not be moved
    * @return true, when the file was copied, otherwise false
    * @see #COPY_OVERWRITE_ALWAYS
    * @see #COPY_OVERWRITE_NEVER
    * @see #COPY_OVERWRITE_OLDER
    * @see #COPY_OVERWRITE_COMP_CONT
    * @see #COPY_USE_TEMP_FILE
    * @see #COPY_NO_TEMP_FILE
    */
   private static boolean copyFileIntern(File sourceFile, File destFile,
         int overWriteMode, int tempFileMode, int dirSyncMode,
         boolean onlyTest, int retries) throws IOException
   {
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);
      boolean success = false;

      // Unlike moveFileIntern this requires a regular file, so a directory as source is rejected.
      if (!sourceFile.isFile())
      {
         throw new IOException("file does not exist: "
               + sourceFile.getAbsolutePath());
      }
      // Equal File objects mean nothing is copied and false is returned; File.equals compares
      // abstract paths, so two different spellings of the same file are not detected.
      if (!sourceFile.equals(destFile))
      {
         long sourceModifiedTime = sourceFile.lastModified();
         
         // decide whether file must be copied
         boolean copy = true;
         // Unknown overwrite modes leave copy true, so they behave like COPY_OVERWRITE_ALWAYS.
         if (overWriteMode != COPY_OVERWRITE_ALWAYS)
         {
            // always copy when target file does not exist
            if (destFile.exists())
            {
               if (overWriteMode == COPY_OVERWRITE_NEVER)
                  copy = false;
               else if (overWriteMode == COPY_OVERWRITE_OLDER)
               {
                  long destModifiedTime = destFile.lastModified();
                  // copy when destination has lower modification time,
                  // but treat times within 2 seconds as identical
                  if (destModifiedTime > sourceModifiedTime - 2000L)
                     copy = false;
               }
               else if (overWriteMode == COPY_OVERWRITE_COMP_CONT)
                  copy = !compareContent(sourceFile, destFile);
            }
         }

         // what to do
         if (onlyTest)
         {
            if (copy)
               success = true;
         }
         else
         {
            if (copy)
            {
               if (LOG.isDebugEnabled())
                  LOG.debug("copying file " + sourceFile.getAbsolutePath() + " to " + destFile.getAbsolutePath());
               // set the temp file to order to ensure that the other processes will
               // never access a partial temp file, and delete it previously, if it
               // exists externally
               File writeFile;
               if (tempFileMode == COPY_USE_TEMP_FILE)
               {
                  // Example: target "a.txt" is written as "temp-a.txt.tmp" in the same directory
                  // and renamed afterwards.
                  writeFile = new File(destFile.getParent(), "temp-" + destFile.getName() + ".tmp");
                  if (LOG.isDebugEnabled())
                     LOG.debug("using temp file: " + writeFile.getAbsolutePath());
               }
               else
                  writeFile = destFile;
               // A leftover temp or target file is removed first; when it does not exist the
               // parent directories are created instead, since an existing file implies an
               // existing parent.
               if (writeFile.exists())
                  deleteFile(writeFile, retries);
               else if (writeFile.getParentFile() != null)
               {
                  if (dirSyncMode == WITH_DIR_SYNC)
                     makeDirectoriesSync(writeFile.getParentFile());
                  else
                     makeDirectories(writeFile.getParentFile());
               }
   
               // copy file's content to the write file
               InputStream fis = new FileInputStream(sourceFile);
               try
               {
                  OutputStream fos = new FileOutputStream(writeFile);
                  try
                  {
                     byte[] buffer = new byte[BUFFER_SIZE];
                     int nbytes;
                     while ((nbytes = fis.read(buffer)) != -1)
                        fos.write(buffer, 0, nbytes);
                  }
                  finally
                  {
                     fos.close();
                  }
               }
               finally
               {
                  fis.close();
               }
               // now rename the temp file to its target name
               if (tempFileMode == COPY_USE_TEMP_FILE)
                  renameFile(writeFile, destFile, retries);
               // set the modification time of the target file
               destFile.setLastModified(sourceModifiedTime);
               success = true;
            }
            else
            {
               if (LOG.isDebugEnabled())
                  LOG.debug("not copying file " + sourceFile.getAbsolutePath());
            }
         }
      }
      return success;
   }

   /**
    * deletes all files in a directory<br>
    * <br>
    * All files found in the specified directory will be deleted and counted.
    * Subdirectories are not taking care, however, and not deleted, as well as
    * any files within subdirectories. If dir is not a directory (e.g. a file),
    * then nothing is deleted.
    * 
    * @param dir
    *           the directory to be cleaned
    * @return number of files deleted inside the directory
    * @throws IOException
    *            if files could not be deleted
    * @see #deleteFilesInDirectory(File, String[])
    */
   public static int deleteFilesInDirectory(File dir) throws IOException
   {
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);
      int deletedNumber = 0;

      if (dir.isDirectory())
      {
         // listFiles returns null on an I/O error or missing permission, which is reported instead
         // of treated as empty.
         File[] dirList = dir.listFiles();
         if (dirList == null)
         {
            throw new IOException("could not read " + dir.getAbsolutePath());
         }
         else if (dirList.length > 0)
         {
            for (int i = 0; i < dirList.length; i++)
            {
               if (dirList[i].isFile())
               {
                  if (LOG.isDebugEnabled())
                  {
                     LOG.debug("deleting " + dirList[i].getAbsolutePath());
                  }
                  if (!dirList[i].delete())
                  {
                     throw new IOException(MSG_COULD_NOT_DELETE + " "
                           + dirList[i].getAbsolutePath());
                  }
                  deletedNumber++;
               }
            }
         }
      }
      return deletedNumber;
   }

   /**
    * deletes all files in a directory<br>
    * <br>
    * All files found in the specified directory will be deleted and counted,
    * except the files which names are specified in the ignored names array.
    * Subdirectories are not taking care, however, and not deleted, as well as
    * any files within subdirectories. If dir is not a directory (e.g. a file),
    * then nothing is deleted.
    * 
    * @see #deleteFilesInDirectory(File)
    * @param dir
    *           the directory to be cleaned
    * @param notDeleteFileNames
    *           names of files to be ignored (not deleted)
    * @return number of files deleted inside the directory
    * @throws IOException
    *            if files could not be deleted
    */
   public static int deleteFilesInDirectory(File dir,
         String[] notDeleteFileNames) throws IOException
   {
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);
      int deletedNumber = 0;

      if (dir.isDirectory())
      {
         File[] dirList = dir.listFiles();
         if (dirList == null)
         {
            throw new IOException("could not read " + dir.getAbsolutePath());
         }
         else if (dirList.length > 0)
         {
            for (int i = 0; i < dirList.length; i++)
            {
               if (dirList[i].isFile())
               {
                  // check whether this file should not be deleted
                  boolean delete = true;
                  // Matching is case-insensitive on the plain file name; a null array causes an
                  // exception at the first file.
                  for (int f = 0; f < notDeleteFileNames.length; f++)
                  {
                     String name = dirList[i].getName();
                     if (name.equalsIgnoreCase(notDeleteFileNames[f]))
                     {
                        delete = false;
                        break;
                     }
                  }
                  if (delete)
                  {
                     if (LOG.isDebugEnabled())
                     {
                        LOG.debug("deleting " + dirList[i].getAbsolutePath());
                     }
                     if (!dirList[i].delete())
                     {
                        throw new IOException(MSG_COULD_NOT_DELETE + " "
                              + dirList[i].getAbsolutePath());
                     }
                     deletedNumber++;
                  }
                  else
                  {
                     if (LOG.isDebugEnabled())
                     {
                        LOG.debug("not deleting " + dirList[i].getAbsolutePath());
                     }
                  }
               }
            }
         }
      }
      return deletedNumber;
   }

   /**
    * deletes a complete directory with all subdirectories<br>
    * <br>
    * All files found in the specified directory will be deleted and counted,
    * including the subdirectories and their subdirectories and so on. If dir is
    * not a directory (e.g. a file), then nothing is deleted.
    * 
    * @param dir
    *           the directory to be cleaned
    * @param retries
    *           when set to {@link #RETRIES_ON}, 3 retries are performed with
    *           increasing delay (500 ms, 1s, 5 s) to delete a file inside the
    *           directory tree
    * @return number of files deleted inside the directory
    * @throws IOException
    *            if files could not be deleted
    */
   public static int deleteDirWithSubdirs(File dir, int retries)
         throws IOException
   {
      int deletedNumber = 0;
      if (dir.isDirectory())
      {
         // A directory without parent is a file system root, which is refused; a relative path
         // such as "tmp" also has no parent when given without directories.
         if (dir.getParent() == null)
            throw new IOException("deleting a root directory is not allowed: "
                  + dir);
         File[] dirList = dir.listFiles();
         if (dirList == null)
         {
            throw new IOException("could not read " + dir.getAbsolutePath());
         }
         else if (dirList.length > 0)
         {
            for (int i = 0; i < dirList.length; i++)
            {
               // Symbolic links are removed without following them; anything else that is not a
               // regular file is treated as a directory and recursed into;
               // deleteDirWithSubdirs returns 0 for entries that are not directories.
               if (dirList[i].isFile())
               {
                  deleteFile(dirList[i], retries);
                  deletedNumber++;
               }
               else if (Files.isSymbolicLink(dirList[i].toPath()))
               {
                  if (!dirList[i].delete())
                     throw new IOException(MSG_COULD_NOT_DELETE + " "
                           + dirList[i].getAbsolutePath());
                  deletedNumber++;
               }
               else
               {
                  deletedNumber += deleteDirWithSubdirs(dirList[i], retries);
               }
            }
         }
         // The directory itself is deleted after its content, without retries; the count includes
         // files only, not directories.
         if (!dir.delete())
            throw new IOException("could not delete " + dir.getAbsolutePath());
      }
      return deletedNumber;
   }

   /**
    * creates a directory (ignores when it already exists), including given
    * subdirectories
    * 
    * @param dir
    *           directory to be created
    * @throws IOException
    *            if directory or subdirectories could not be created
    */
   public static void makeDirectories(File dir) throws IOException
   {
      if (dir.isFile())
      {
         throw new IOException(dir.getAbsolutePath()
               + " is a file, not a directory");
      }
      else
      {
         if (!dir.isDirectory())
         {
            if (!dir.mkdirs())
            {
               throw new IOException("could not create directory: "
                     + dir.getAbsolutePath());
            }
         }
      }
   }

   /**
    * creates a directory (ignores when it already exists), including given
    * subdirectories.<br>
    * <br>
    * This method is synchronized and can be used when several concurrent
    * threads create the (sub)directories at the same time.
    * 
    * @param dir
    *           directory to be created
    * @throws IOException
    *            if directory or subdirectories could not be created
    * @see #makeDirectories
    */
   public static synchronized void makeDirectoriesSync(File dir)
         throws IOException
   {
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);
      if (LOG.isDebugEnabled())
      {
         LOG.debug("makeDirectories with sync");
      }
      makeDirectories(dir);
   }

   /**
    * copies a source directory to a target directory.<br>
    * <br>
    * The source and target directories are only accepted when they are
    * different. All the files in the source directory are copied to the target
    * directory (overwriting existing files, when they are older). The
    * subdirectories are only copied to the target directory when requested.
    * If the source directory does not exist, nothing will be copied.
    * 
    * @param sourceDir
    *           the directory to be copied
    * @param destDir
    *           the target directory
    * @param copySubDirs
    *           true: also copy subdirectories to target<br>
    *           false: don't copy subdirectories
    * @throws IOException
    *            if directories could not be copied
    * @return file number of copied files
    */
   public static int copyDirectory(File sourceDir, File destDir,
         boolean copySubDirs) throws IOException
   {
      return copyDirectory(sourceDir, destDir, copySubDirs,
            COPY_OVERWRITE_OLDER);
   }

   /**
    * copies a source directory to a target directory.<br>
    * <br>
    * The source and target directories are only accepted when they are
    * different. All the files in the source directory are copied to the target
    * directory (depending on the overwriteMode). The subdirectories are only
    * copied to the target directory when requested. If the source directory
    * does not exist, nothing will be copied.
    * 
    * @param sourceDir
    *           the directory to be copied
    * @param destDir
    *           the target directory
    * @param copySubDirs
    *           true: also copy subdirectories to target<br>
    *           false: don't copy subdirectories
    * @param overwriteMode
    *           see copy overwrite modes above
    * @throws IOException
    *            if directories could not be copied
    * @return file number of copied files
    */
   public static int copyDirectory(File sourceDir, File destDir,
         boolean copySubDirs, int overwriteMode) throws IOException
   {
      File destFile;

      int filesCopied = 0;
      // A missing source or a source equal to the target copies nothing and returns 0.
      if ((sourceDir.isDirectory()) && (!sourceDir.equals(destDir)))
      {
         File[] fileList = sourceDir.listFiles();
         if (fileList == null)
         {
            throw new IOException("could not read " + sourceDir.getAbsolutePath());
         }
         else if (fileList.length == 0)
         {
            // no file found at all
            if (copySubDirs)
               makeDirectories(destDir);
         }
         else
         {
            // copy all files and subdirectories
            for (int i = 0; i < fileList.length; i++)
            {
               if (fileList[i].isFile())
               {
                  destFile = new File(destDir, fileList[i].getName());
                  // Only files actually copied are counted, as decided by the overwrite mode.
                  if (copyFile(fileList[i], destFile, overwriteMode))
                     filesCopied++;
               }
               else if (copySubDirs)
               {
                  File destSubDir = new File(destDir, fileList[i].getName());
                  int fileCount = copyDirectory(fileList[i], destSubDir, true, overwriteMode);
                  filesCopied += fileCount;
               }
            }
         }
      }

      return filesCopied;
   }

   /**
    * unzips a zip file, i.e. reads the zip file and stores the file inside, to
    * a given directory.<br>
    * 
    * @param zipFile
    *           the zip file to be unpacked
    * @param destDir
    *           target directory to where the files will be copied
    * @param overwriteMode
    *           overwrite mode specified in the parameters: either
    *           {@link #UNZIP_OVERWRITE_ALWAYS} or {@link #UNZIP_OVERWRITE_NEVER}
    * @param excludeEntries
    *           names of entries that are not extracted (case-insensitive)
    * @return number of extracted files
    * @throws IOException
    *            if the zip file could not be read, or a file could not be
    *            copied to the destination directory
    */
   public static int unpackZipFile(File zipFile, File destDir,
         int overwriteMode, String[] excludeEntries) throws IOException
   {
      boolean unpack;
      
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);
      int filesExtracted = 0;

      if (overwriteMode != UNZIP_OVERWRITE_ALWAYS
            && overwriteMode != UNZIP_OVERWRITE_NEVER)
         throw new IllegalArgumentException(
               "wrong call of unpackZipFile: invalid overwriteMode");
      
      if (zipFile.exists())
      {
         ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
         try
         {
            ZipEntry zentry;
            // entries must not be written outside of the target directory
            String destDirPath = destDir.getCanonicalPath();
            // The separator is appended so the prefix check cannot match a sibling directory
            // sharing the same leading name, e.g. "/data/out" must not accept "/data/out2/file".
            String destDirPrefix = destDirPath.endsWith(File.separator) ? destDirPath
                  : destDirPath + File.separator;
   
            while ((zentry = zis.getNextEntry()) != null)
            {
               String zentryName = zentry.getName();
               if (LOG.isDebugEnabled())
               {
                  LOG.debug("zentry: " + zentryName);
               }
               // The entry name is taken as given and resolved relative to destDir; only the
               // canonical check below keeps it inside the target.
               File destFile = new File(destDir, zentryName);
               String destFilePath = destFile.getCanonicalPath();
               // The canonical path resolves "..", "." and symbolic links, so an entry such as
               // "../x" ends up outside destDirPrefix and aborts the whole extraction with an
               // IOException; files already extracted before that entry stay on disk.
               if (!destFilePath.equals(destDirPath) && !destFilePath.startsWith(destDirPrefix))
                  throw new IOException("zip entry is outside of the target directory: " + zentryName);
               if (zentry.isDirectory())
               {
                  makeDirectories(destFile);
               }
               else
               {
                  // In UNZIP_OVERWRITE_NEVER mode an existing file is skipped before the exclude
                  // list is consulted, so such entries are neither extracted nor logged as
                  // excluded.
                  if ((overwriteMode == UNZIP_OVERWRITE_NEVER) && destFile.exists())
                     unpack = false;
                  else
                  {
                     // try to find this file in the list of entries to be ignored
                     // (names of the entries are case-insensitive)
                     unpack = true;
                     // Every exclude name is compared against the full entry name, including its
                     // directory part; the loop does not stop at the first match, which only
                     // affects logging.
                     for (int i=0; i<excludeEntries.length; i++)
                     {
                        if (zentryName.equalsIgnoreCase(excludeEntries[i]))
                        {
                           unpack = false;
                           if (LOG.isDebugEnabled())
                           {
                              LOG.debug(zentryName + " is not extracted");
                           }
                        }
                     }
                  }
                  
                  if (unpack)
                  {
                     if (LOG.isDebugEnabled())
                     {
                        LOG.debug("unpacking file " + destFile.getAbsolutePath());
                     }
                     // set the temp file to order to ensure that the other processes will
                     // never access a partial temp file, and delete it previously, if it
                     // exists externally
                     File tempFile = new File(destFile.getParent(), "temp-" + destFile.getName() + ".tmp");
                     if (tempFile.exists())
                     {
                        if (!tempFile.delete())
                        {
                           throw new IOException(MSG_COULD_NOT_DELETE + " "
                                 + tempFile.getAbsolutePath());
                        }
                     }
                     else
                     {
                        makeDirectories(tempFile.getParentFile());
                     }
                     // Taken from the entry before its data is read; ZipEntry.getTime returns -1
                     // when the entry has no time.
                     long sourceModifiedTime = zentry.getTime();
   
                     // unpack the compressed file to the temp file
                     OutputStream fos = new FileOutputStream(tempFile);
                     try
                     {
                        int nbytes;
                        byte[] buffer = new byte[BUFFER_SIZE];
                        // Reading from the ZipInputStream yields -1 at the end of the current
                        // entry only, not at the end of the archive.
                        while ((nbytes = zis.read(buffer)) != -1)
                           fos.write(buffer, 0, nbytes);
                     }
                     finally
                     {
                        fos.close();
                     }
                     
                     // now rename the temp file to its target name
                     renameFile(tempFile, destFile);
                     // set the modification time of the target file
                     destFile.setLastModified(sourceModifiedTime);
                     filesExtracted++;
                  }
               }
            }
         }
         finally
         {
            // Closing the zip stream also closes the underlying FileInputStream.
            zis.close();
         }
      }
      else
      {
         throw new IOException(zipFile.getAbsolutePath() + " does not exist");
      }

      return filesExtracted;
   }

   /**
    * unzips a zip file, i.e. reads the zip file and stores the file inside, to
    * a given directory.<br>
    * 
    * @param zipFile
    *           the zip file to be unpacked
    * @param destDir
    *           target directory to where the files will be copied
    * @param overwriteMode
    *           overwrite mode specified in the parameters: either
    *           {@link #UNZIP_OVERWRITE_ALWAYS} or {@link #UNZIP_OVERWRITE_NEVER}
    * @return number of extracted files
    * @throws IOException
    *            if the zip file could not be read, or a file could not be
    *            copied to the destination directory
    */
   public static int unpackZipFile(File zipFile, File destDir,
         int overwriteMode) throws IOException
   {
      // An empty array means no entry is excluded; passing null to the four-argument form would
      // fail once a file entry is reached.
      return unpackZipFile(zipFile, destDir, overwriteMode, new String[0]);
   }

   /**
    * unzips a zip file, i.e. reads the zip file and stores the file inside, to
    * a given directory.<br>
    * 
    * Existing files in the destination directory will always be overwritten.
    * 
    * @param zipFile
    *           the zip file to be unpacked
    * @param destDir
    *           target directory to where the files will be copied
    * @return number of extracted files
    * @throws IOException
    *            if the zip file could not be read, or a file could not be
    *            copied to the destination directory
    */
   public static int unpackZipFile(File zipFile, File destDir)
         throws IOException
   {
      return unpackZipFile(zipFile, destDir, UNZIP_OVERWRITE_ALWAYS,
            new String[0]);
   }

   /**
    * test whether the content of two files is equal
    * 
    * @param sourceFile
    *           the first file
    * @param destFile
    *           the second file
    * @return true, when the contents are equal, otherwise false
    */
   public static boolean compareContent(File sourceFile, File destFile)
   {
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);
      boolean result = true;
      
      if (!sourceFile.isFile() || !destFile.isFile())
         result = false;
      else
      {
         // Different lengths decide the result without reading either file.
         if (sourceFile.length() != destFile.length())
            result = false;
         else
         {            
            if (LOG.isDebugEnabled())
               LOG.debug("comparing content of " + sourceFile.getAbsolutePath() + " with " + destFile.getAbsolutePath());
   
            InputStream stream1 = null;
            InputStream stream2 = null;
            try
            {
               stream1 = new FileInputStream(sourceFile);
               stream2 = new FileInputStream(destFile);
               
               byte[] buffer1 = new byte[BUFFER_SIZE];
               byte[] buffer2 = new byte[BUFFER_SIZE];
               
               int nbytes1;
               // The loop ends when the source is exhausted or a difference is found; the lengths
               // were already checked equal.
               while (result && (nbytes1 = stream1.read(buffer1)) != -1)
               {
                  // A single read may return fewer bytes than requested even when the files are
                  // equal, which makes the comparison report a difference; equal results are
                  // always correct.
                  int nbytes2 = stream2.read(buffer2);
                  if (nbytes1 != nbytes2)
                     result = false;
                  else
                  {
                     for (int i=0; i<nbytes1; i++)
                     {
                        if (buffer1[i] != buffer2[i])
                        {
                           result = false;
                           break;
                        }
                     }
                  }
               }
            }
            catch (Exception ex)
            {
               result = false;
            }
            finally
            {
               try
               {
                  if (stream1 != null)
                     stream1.close();
               }
               catch (Exception ex)
               {}
               try
               {
                  if (stream2 != null)
                     stream2.close();
               }
               catch (Exception ex)
               {}
               
            }
         }
      }
      
      return result;
   }

   /**
    * Remove an extra leading dot in a file extension (exception when a dot is
    * intended in the search pattern).
    * 
    * @param extension
    *           File extension to be patched
    * @return File extension where a possible leading dot has been removed
    */
   public static String removeLeadingDotInExt(String extension)
   {
      String ext = extension;
      int length = ext.length();
      // Only a single leading dot is removed: ".txt" becomes "txt", while "..txt" and "" stay
      // unchanged and "." becomes "".
      if (length > 0 && ext.charAt(0) == '.'
            && (length <= 1 || ext.charAt(1) != '.'))
      {
         Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);
         LOG.debug("removing leading dot in file extension");
         ext = ext.substring(1);
      }
      return ext;
   }

   /**
    * tries to delete a file<br>
    * <br>
    * 
    * @param deleteFile
    *           file to be deleted
    * @param retries
    *           when set to {@link #RETRIES_ON}, 3 retries are performed with
    *           increasing delay (500 ms, 1s, 5 s)
    * @return true if the file has been deleted, false when the file does not
    *         exist
    * @throws IOException
    *            if the file has not been deleted, after the requested retries
    */
   public static boolean deleteFile(File deleteFile, int retries)
         throws IOException
   {
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);
      boolean isDeleted = false;

      // A missing file is not an error: false is returned and no retries happen.
      if (deleteFile.exists())
      {
         // Only files are deleted here; directories need deleteDirWithSubdirs.
         if (deleteFile.isDirectory())
            throw new IOException(deleteFile.getAbsolutePath()
                  + " is a directory, not a file");
         if (deleteFile.delete())
         {
            isDeleted = true;
            if (LOG.isDebugEnabled())
               LOG.debug("file deleted: " + deleteFile.getAbsolutePath());
         }
         else
         {
            // first deletion failed: use retries (500ms, 1s, 5s), if requested
            if (retries == RETRIES_OFF)
            {
               throw new IOException(MSG_COULD_NOT_DELETE + " "
                     + deleteFile.getAbsolutePath());
            }
            else
            {
               // With RETRIES_ON the worst case waits 6.5 seconds in total (500 + 1000 + 5000 ms)
               // before throwing.
               for (int i = 0; i < 3; i++)
               {
                  // sleep for 500ms, 1s, and 5s
                  try
                  {
                     if (i == 0)
                     {
                        if (LOG.isDebugEnabled())
                           LOG.debug("sleeping 500 ms until delete retry");
                        Thread.sleep(500);
                     }
                     else if (i == 1)
                     {
                        if (LOG.isDebugEnabled())
                           LOG.debug("sleeping 1 s until delete retry");
                        Thread.sleep(1000);
                     }
                     else
                     {
                        if (LOG.isDebugEnabled())
                           LOG.debug("sleeping 5 s until delete retry");
                        Thread.sleep(5000);
                     }
                  }
                  catch (InterruptedException ex)
                  {
                     throw new IOException(MSG_COULD_NOT_DELETE
                           + " (retry pause was interrupted) "
                           + deleteFile.getAbsolutePath());
                  }
                  if (!deleteFile.delete())
                  {
                     // retry again
                  }
                  else
                  {
                     // confirm the new deletion
                     if (LOG.isDebugEnabled())
                        LOG.debug("file deleted after delay");
                     isDeleted = true;
                     break;
                  }
               }
               if (!isDeleted)
               {
                  throw new IOException(MSG_COULD_NOT_DELETE + " "
                        + deleteFile.getAbsolutePath() + " after delay");
               }
            }
         }
      }

      return isDeleted;
   }

   /**
    * renames or moves a file<br>
    * <br>
    * If a simple rename fails, the file is moved using commons-io.
    * 
    * @param sourceFile
    *           the file to be moved
    * @param destFile
    *           the target file name
    * @param retries
    *           currently not used
    * @throws IOException
    *            if file could not be moved
    */
   private static void renameOrMoveFileIntern(File sourceFile, File destFile,
         int retries, boolean move) throws IOException
   {
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);

      // The move flag and retries are not evaluated here; both rename and move take the same path.
      if (!sourceFile.isFile())
      {
         throw new IOException("file does not exist: "
               + sourceFile.getAbsolutePath());
      }
      // File.renameTo can fail across file systems; FileUtils.moveFile then copies and deletes the
      // source, and throws if the target exists.
      if (sourceFile.renameTo(destFile))
      {
         if (LOG.isDebugEnabled())
         {
            LOG.debug("file renamed/moved");
         }
      }
      else
      {
         FileUtils.moveFile(sourceFile, destFile);
      }      
   }

   /**
    * renames a directory<br>
    * <br>
    * 
    * @param sourceDir
    *           the directory to be renamed
    * @param destDir
    *           the target directory name
    * @param retries
    *           when set to {@link #RETRIES_ON}, 3 retries are performed with
    *           increasing delay (500 ms, 1s, 5 s)
    * @throws IOException
    *            if directory could not be renamed
    */
   public static void renameDirectory(File sourceDir, File destDir, int retries)
         throws IOException
   {
      Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTools.class);

      if (!sourceDir.isDirectory())
      {
         throw new IOException("directory does not exist: "
               + sourceDir.getAbsolutePath());
      }
      // An existing target is never overwritten, unlike renameFile for files.
      if (destDir.exists())
         throw new IOException(destDir.getAbsolutePath() + " exists");
      if (sourceDir.renameTo(destDir))
      {
         if (LOG.isDebugEnabled())
         {
            LOG.debug("directory renamed");
         }
      }
      else
      {
         // rename was not successful
         if (retries == RETRIES_OFF)
         {
            throw new IOException("could not rename "
                  + sourceDir.getAbsolutePath() + " to "
                  + destDir.getAbsolutePath());
         }
         else
         {
            boolean success = false;
            // Retries are spaced 500 ms, 1 s and 5 s, at most 6.5 seconds before giving up; there
            // is no move fallback for directories.
            for (int i = 0; i < 3; i++)
            {
               // sleep for 500ms, 1s, and 5s
               try
               {
                  if (i == 0)
                  {
                     if (LOG.isDebugEnabled())
                        LOG.debug("sleeping 500 ms until retry");
                     Thread.sleep(500);
                  }
                  else if (i == 1)
                  {
                     if (LOG.isDebugEnabled())
                        LOG.debug("sleeping 1 s until retry");
                     Thread.sleep(1000);
                  }
                  else
                  {
                     if (LOG.isDebugEnabled())
                        LOG.debug("sleeping 5 s until retry");
                     Thread.sleep(5000);
                  }
               }
               catch (InterruptedException ex)
               {
                  throw new IOException("could not rename " + sourceDir.getAbsolutePath() + " to "
                        + destDir.getAbsolutePath() + " (retry was interrupted)");
               }
               if (!sourceDir.renameTo(destDir))
               {
                  // retry again
               }
               else
               {
                  // confirm the new rename action
                  if (LOG.isDebugEnabled())
                     LOG.debug("directory renamed after delay");
                  success = true;
                  break;
               }
            }
            if (!success)
            {
               throw new IOException("could not rename " + sourceDir.getAbsolutePath() + " to "
                     + destDir.getAbsolutePath() + " after delay");
            }
         }
      }
   }
}
