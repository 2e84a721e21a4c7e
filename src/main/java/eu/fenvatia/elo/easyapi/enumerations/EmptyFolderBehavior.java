package eu.fenvatia.elo.easyapi.enumerations;

/**
 * What to do with a folder level of the target path depending on whether it is empty.
 */
public enum EmptyFolderBehavior
{
    /**
     * Keep there, even if empty
     */
    Keep,

    /**
     * Ignore this folder, do not create a document here
     */
    Ignore,

    /**
     * Ignore this folder, if the value passed is empty, otherwise, keep it.
     */
    IgnoreIfNull,

    /**
     * A error will be thrown
     */
    ThrowError,

    /**
     * This folder is to ignore, but if documents exist in a sub-folder, will
     * be moved up to this level
     */
    SkipLevel
}
